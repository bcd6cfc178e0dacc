/*
 * onPrimaryAction posts the activity's draft as JSON to server_url plus "post" with this object as
 * the callback, and onResponse passes the reply string to submitListener only when the request
 * succeeded. onSecondaryAction reads contact_edit and starts a SaveContactTask reporting to the
 * contact listener.
 */
package com.dormevio.zhiyue.android.view.widget;

import android.widget.EditText;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.user.Contact;
import com.dormevio.zhiyue.android.view.activity.help.HelpTougaoActivity;
import com.dormevio.zhiyue.android.view.task.SaveContactTask;
import com.google.gson.Gson;
import com.okhttplib.HttpRequest;

/**
 * The help-post form's actions, and the callback of its submit request.
 */
public class SubmitWidget extends com.okhttplib.callback.ResultCallback<String> {
   public interface SubmitListener {
      void onSubmitted(String result);
   }

   final HelpTougaoActivity activity;
   final SubmitListener submitListener;
   final SaveContactTask.ContactSaveListener contactListener;

   public SubmitWidget(HelpTougaoActivity activity, SubmitListener submitListener, SaveContactTask.ContactSaveListener contactListener) {
      this.activity = activity;
      this.submitListener = submitListener;
      this.contactListener = contactListener;
   }

   public void onPrimaryAction() {
      String url = this.activity.getString(R.string.server_url) + "post";
      // getDraft runs at this moment, so the location known when submit is tapped is what gets
      // sent.
      new HttpRequest(url, new Gson().toJson(this.activity.getDraft())).send(this);
   }

   public void onSecondaryAction() {
      String phone = ((EditText)this.activity.findViewById(R.id.contact_edit)).getText().toString();
      // A new task per tap, since an AsyncTask instance can run only once.
      new SaveContactTask(this.activity, this.contactListener).execute(new Contact(phone));
   }

   public Class<String> parserResultBean() {
      return String.class;
   }

   public void onResponse(HttpRequest response) {
      if(response.isSuccessful()) {
         this.submitListener.onSubmitted((String)response.getData());
      }
   }
}
