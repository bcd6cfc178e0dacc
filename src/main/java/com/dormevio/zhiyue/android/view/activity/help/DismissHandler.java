package com.dormevio.zhiyue.android.view.activity.help;

import android.app.Activity;
import android.content.DialogInterface;

class DismissHandler implements DialogInterface.OnDismissListener {
   final HelpTougaoActivity activity;

   DismissHandler(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   /**
    * Closing the dialog in any way still reports RESULT_OK to the caller.
    */
   public void onDismiss(DialogInterface dialog) {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.onDialogDismissed();
   }
}
