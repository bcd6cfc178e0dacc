package com.okhttplib.callback;

import com.okhttplib.HttpRequest;

import java.io.IOException;

/**
 * Stand-in for the okhttplib HTTP library's callback (see HttpRequest).
 */
public abstract class ResultCallback<T> {
   public abstract Class<T> parserResultBean();

   public Class parserResultListOrMap() {
      return null;
   }

   public void onResponse(HttpRequest response) throws IOException {
   }
}
