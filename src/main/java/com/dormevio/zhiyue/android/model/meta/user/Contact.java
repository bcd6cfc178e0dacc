/*
 * Wraps the phone number that SaveContactTask posts and reads back.
 */
package com.dormevio.zhiyue.android.model.meta.user;

public class Contact {
   String phone;

   public Contact(String phone) {
      this.phone = phone;
   }
}
