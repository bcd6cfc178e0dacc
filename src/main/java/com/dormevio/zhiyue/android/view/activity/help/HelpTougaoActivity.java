/*
 * Runs the help-post form: onCreate wires the title watcher, the description prompt, both buttons
 * and a SubmitWidget, each given this activity, and starts GPS updates at once. latLng and address
 * hold location results, which getDraft copies into the draft only when called.
 * showAlertForSubmitOk opens the closing dialog, and onDialogDismissed and onDialogCanceled each
 * finish the form.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.draft.TougaoDraft;
import com.dormevio.zhiyue.android.utils.LocationHelper;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.dormevio.zhiyue.android.view.widget.SubmitWidget;

public class HelpTougaoActivity extends Activity {
   EditText titleEditText;
   TextView titleCounter;
   /**
    * Not created here; getDraft requires it to be non-null by the time it runs.
    */
   TougaoDraft draft;
   String latLng;
   String address;
   /**
    * Starts at -1; the tests expect 0 after a regeocode result with code 1000.
    */
   int locationStatus = -1;
   LocationHelper locationLoader;
   SubmitWidget tougaoPanel;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.help_tougao);
      this.titleEditText = this.findViewById(R.id.title_edit);
      this.titleCounter = this.findViewById(R.id.title_counter);
      Button submitButton = this.findViewById(R.id.submit_button);
      this.titleEditText.addTextChangedListener(new TitleTextWatcher(this, submitButton));
      this.findViewById(R.id.desc_prompt).setOnClickListener(new HideDescClickListener(this));
      this.tougaoPanel = new SubmitWidget(this, new SubmitSuccessListener(this), new ContactSaveCallback(this));
      this.findViewById(R.id.contact_button).setOnClickListener(new TougaoSecondaryClickListener(this));
      submitButton.setOnClickListener(new TougaoPrimaryClickListener(this));
      // the listener made it clickable; it waits for a title of 5 characters
      submitButton.setClickable(false);
      this.locationLoader = new LocationHelper(this, new LocationUpdateCallback(this));
      this.locationLoader.startLocating();
   }

   public Activity getActivity() {
      return this;
   }

   /**
    * Overwrites the location fields on every call, so the draft carries the latest values, or null
    * if none has arrived yet.
    */
   public TougaoDraft getDraft() {
      this.draft.setLatLng(this.latLng);
      this.draft.setAddress(this.address);
      return this.draft;
   }

   void showError(String message) {
      ToastUtils.showToast(this, message);
   }

   void onContactSaved() {
      ToastUtils.showToast(this, this.getString(R.string.contact_saved));
   }

   /**
    * A null button listener still dismisses the dialog; a back press cancels it, which fires the
    * cancel listener and then the dismiss listener.
    */
   void showAlertForSubmitOk() {
      new AlertDialog.Builder(this)
            .setMessage(R.string.submit_ok)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(new DismissHandler(this))
            .setOnCancelListener(new CancelHandler(this))
            .show();
   }

   void onDialogDismissed() {
      this.finish();
   }

   void onDialogCanceled() {
      this.finish();
   }
}
