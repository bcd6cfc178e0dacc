/*
 * Receives the reverse-geocode answer that LocationUpdateCallback requested and writes a readable
 * place name into the activity through that callback's activity reference. Only
 * onRegeocodeSearched does anything, and forward geocode results are ignored. A usable answer sets
 * address and resets locationStatus to 0.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

class RegeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {
   final LocationUpdateCallback locationCallback;

   RegeocodeCallback(LocationUpdateCallback locationCallback) {
      this.locationCallback = locationCallback;
   }

   public void onGeocodeSearched(GeocodeResult result, int code) {
   }

   public void onRegeocodeSearched(RegeocodeResult result, int code) {
      // For any code other than CODE_AMAP_SUCCESS (1000), or an empty result, the address and
      // locationStatus stay unchanged.
      if(code == AMapException.CODE_AMAP_SUCCESS) {
         if(result != null && result.getRegeocodeAddress() != null) {
            // prefer the building, then the neighborhood, then the full address
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            // A null or empty building falls through to the neighborhood, and if that is also
            // empty the formatted address is stored, even when it is empty too.
            if(TextUtils.isEmpty(regeocodeAddress.getBuilding())) {
               String neighborhood = regeocodeAddress.getNeighborhood();
               if(TextUtils.isEmpty(neighborhood)) {
                  this.locationCallback.activity.address = regeocodeAddress.getFormatAddress();
               } else {
                  this.locationCallback.activity.address = neighborhood;
               }
            } else {
               this.locationCallback.activity.address = result.getRegeocodeAddress().getBuilding();
            }

            // locationStatus changes only here, after a success code and a non-null address have
            // produced a chosen name.
            this.locationCallback.activity.locationStatus = 0;
         }
      }

   }
}
