/*
 * Registers itself for GPS updates with no minimum time or distance, so every fix the
 * LocationManager reports reaches the listener, each wrapped in an AMapLocation. Updates continue
 * until stopLocating removes this same object; nothing here stops them on its own.
 */
package com.dormevio.zhiyue.android.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;

/**
 * Hands on each fix of the GPS provider as an AMapLocation.
 */
public class LocationHelper implements LocationListener {
   public interface LocationUpdateListener {
      void onLocationChanged(AMapLocation location);
   }

   final LocationManager locationManager;
   final LocationUpdateListener listener;

   public LocationHelper(Context context, LocationUpdateListener listener) {
      this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
      this.listener = listener;
   }

   public void startLocating() {
      this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, this);
   }

   public void stopLocating() {
      this.locationManager.removeUpdates(this);
   }

   public void onLocationChanged(Location location) {
      this.listener.onLocationChanged(new AMapLocation(location));
   }
}
