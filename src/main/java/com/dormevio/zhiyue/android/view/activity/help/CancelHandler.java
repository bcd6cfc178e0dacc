package com.dormevio.zhiyue.android.view.activity.help;

import android.app.Activity;
import android.content.DialogInterface;

class CancelHandler implements DialogInterface.OnCancelListener {
   final HelpTougaoActivity activity;

   CancelHandler(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   /**
    * Cancelling the dialog also reports RESULT_OK, the same result as dismissing it.
    */
   public void onCancel(DialogInterface dialog) {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.onDialogCanceled();
   }
}
