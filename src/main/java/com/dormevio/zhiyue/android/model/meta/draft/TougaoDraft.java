/*
 * Carries what the form posts as JSON: the title, plus the location and address that getDraft
 * copies in before sending.
 */
package com.dormevio.zhiyue.android.model.meta.draft;

public class TougaoDraft {
   String title;
   String latLng;
   String address;

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setLatLng(String latLng) {
      this.latLng = latLng;
   }

   public void setAddress(String address) {
      this.address = address;
   }
}
