package com.okhttplib;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.callback.ResultCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for the okhttplib HTTP library's request and answer: a GET, or a POST of JSON; send()
 * parses the answer with Gson for the callback.
 */
public class HttpRequest extends AsyncTask<Void, Void, Void> {
   final String url;
   final String body;
   ResultCallback callback;
   boolean success;
   Object data;

   public HttpRequest(String url, String body) {
      this.url = url;
      this.body = body;
   }

   public boolean isSuccessful() {
      return this.success;
   }

   public Object getData() {
      return this.data;
   }

   public String fetch() throws IOException {
      HttpURLConnection connection = (HttpURLConnection)new URL(this.url).openConnection();
      if(this.body != null) {
         connection.setDoOutput(true);
         OutputStream out = connection.getOutputStream();
         out.write(this.body.getBytes("UTF-8"));
         out.close();
      }
      Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
      return scanner.hasNext() ? scanner.next() : "";
   }

   public void send(ResultCallback callback) {
      this.callback = callback;
      this.executeOnExecutor(THREAD_POOL_EXECUTOR);
   }

   protected Void doInBackground(Void... nothing) {
      try {
         Type type = this.callback.parserResultBean();
         if(this.callback.parserResultListOrMap() == List.class) {
            type = TypeToken.getParameterized(List.class, type).getType();
         }
         this.data = new Gson().fromJson(this.fetch(), type);
         this.success = true;
      } catch(Exception exception) {
         // isSuccessful() stays false
      }
      return null;
   }

   protected void onPostExecute(Void nothing) {
      try {
         this.callback.onResponse(this);
      } catch(IOException exception) {
         throw new RuntimeException(exception);
      }
   }
}
