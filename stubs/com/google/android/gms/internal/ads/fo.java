// Stand-in for the ad service's signal loader: b() builds the ad signal for one format, request
// and ad unit, and posts it to the callback on the main looper; an empty ad unit id fails.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.AdFormat;

import app.ads.load.LoadCallback;

public final class fo {
   private final AdFormat format;
   private final Bundle requestData;
   private final String adUnitId;

   public fo(Context context, AdFormat format, Bundle requestData, String adUnitId) {
      this.format = format;
      this.requestData = requestData;
      this.adUnitId = adUnitId;
   }

   public void b(LoadCallback callback) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onFailure("Missing ad unit id");
         } else {
            callback.onSuccess(format + ":" + adUnitId + ":" + (requestData == null ? "{}" : requestData.keySet()));
         }
      });
   }
}
