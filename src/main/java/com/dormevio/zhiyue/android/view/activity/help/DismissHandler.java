package com.dormevio.zhiyue.android.view.activity.help;

import android.content.DialogInterface;

class DismissHandler implements DialogInterface.OnDismissListener {
   final HelpTougaoActivity activity;

   DismissHandler(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   /**
    * Closing the dialog in any way still reports RESULT_OK (-1) to the caller.
    */
   public void onDismiss(DialogInterface dialog) {
      this.activity.setResult(-1);
      this.activity.onDialogDismissed();
   }
}
