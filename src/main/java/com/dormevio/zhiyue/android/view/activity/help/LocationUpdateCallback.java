/*
 * Takes a location fix, stops further locating, stores the position on the activity as a
 * "latitude,longitude" string and starts an asynchronous reverse-geocode, whose result
 * RegeocodeCallback writes back into the activity.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.dormevio.zhiyue.android.utils.LocationHelper.LocationUpdateListener;

class LocationUpdateCallback implements LocationUpdateListener {
   final HelpTougaoActivity activity;

   LocationUpdateCallback(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   public void onLocationChanged(AMapLocation location) {
      // Locating stops as soon as a fix arrives, so the lookup below works from this one position.
      this.activity.locationLoader.stopLocating();
      // For example, latitude 31.2 and longitude 121.4 give latLng "31.2,121.4", which is set
      // before any address is known.
      this.activity.latLng = location.getLatitude() + "," + location.getLongitude();
      GeocodeSearch search = new GeocodeSearch(this.activity);
      search.setOnGeocodeSearchListener(new RegeocodeCallback(this));
      // reverse-geocode the position within 100 meters
      RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 100.0F, GeocodeSearch.AMAP);
      search.getFromLocationAsyn(query);
   }

   public void onProviderDisabled(String provider) {
   }

   public void onProviderEnabled(String provider) {
   }

   public void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
