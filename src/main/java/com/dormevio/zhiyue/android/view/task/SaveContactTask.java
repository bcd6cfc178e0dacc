/*
 * Posts one Contact as JSON to server_url plus "contact" off the UI thread and parses the reply
 * back into a Contact. onBegin runs before the work starts; onSaveResult then gets either the
 * caught exception with a null contact, or no exception and the parsed reply.
 */
package com.dormevio.zhiyue.android.view.task;

import android.content.Context;
import android.os.AsyncTask;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.user.Contact;
import com.google.gson.Gson;
import com.okhttplib.HttpRequest;

public class SaveContactTask extends AsyncTask<Contact, Void, Contact> {
   public interface ContactSaveListener {
      void onBegin();

      void onSaveResult(Exception exception, Contact contact);
   }

   final String url;
   final ContactSaveListener listener;
   Exception exception;

   public SaveContactTask(Context context, ContactSaveListener listener) {
      this.url = context.getString(R.string.server_url) + "contact";
      this.listener = listener;
   }

   protected void onPreExecute() {
      this.listener.onBegin();
   }

   protected Contact doInBackground(Contact... contacts) {
      try {
         Gson gson = new Gson();
         // Only the first contact is sent; a reply of JSON null parses to null with no exception.
         return gson.fromJson(new HttpRequest(this.url, gson.toJson(contacts[0])).fetch(), Contact.class);
      } catch(Exception exception) {
         this.exception = exception;
         return null;
      }
   }

   protected void onPostExecute(Contact contact) {
      this.listener.onSaveResult(this.exception, contact);
   }
}
