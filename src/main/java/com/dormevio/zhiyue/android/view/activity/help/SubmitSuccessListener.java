package com.dormevio.zhiyue.android.view.activity.help;

import android.app.Activity;

import com.dormevio.zhiyue.android.view.widget.SubmitWidget.SubmitListener;

/**
 * A successful submit marks the result RESULT_OK before showing the confirmation.
 */
class SubmitSuccessListener implements SubmitListener {
   final HelpTougaoActivity activity;

   SubmitSuccessListener(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   public void onSubmitted(String result) {
      this.activity.setResult(Activity.RESULT_OK);
      this.activity.showAlertForSubmitOk();
   }
}
