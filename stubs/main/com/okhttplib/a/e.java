package com.okhttplib.a;

import com.okhttplib.a_2;

import java.io.IOException;

/**
 * Stand-in for the okhttplib HTTP library's callback (see a_2).
 */
public abstract class e<T> {
   public abstract Class<T> parserResultBean();

   public Class parserResultListOrMap() {
      return null;
   }

   public void onResponse(a_2 response) throws IOException {
   }
}
