/*
 * Shows the header progress indicator while a contact save runs and passes the outcome back to the
 * activity. onBegin shows the spinner, and onSaveResult hides it before taking one of three
 * branches, so the spinner is cleared on every outcome.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.user.Contact;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.task.SaveContactTask;

class ContactSaveCallback implements SaveContactTask.ContactSaveListener {
   final HelpTougaoActivity activity;

   ContactSaveCallback(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   public void onBegin() {
      this.activity.findViewById(R.id.header_progress).setVisibility(View.VISIBLE);
   }

   public void onSaveResult(Exception exception, Contact contact) {
      this.activity.findViewById(R.id.header_progress).setVisibility(View.GONE);
      if(exception != null) {
         // The exception is checked first, so it is shown as a toast even if a contact was also
         // passed.
         ToastUtils.showException(this.activity.getActivity(), exception);
      } else if(contact == null) {
         // A save that raised nothing but returned no contact still counts as a failure.
         this.activity.showError(this.activity.getString(R.string.save_contact_failed));
      } else {
         this.activity.onContactSaved();
      }

   }
}
