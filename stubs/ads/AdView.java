// Stand-in for the ad service's banner view (the ad service is not served here). A load with an
// ad unit id shows a plain placeholder; an empty id fails. Results are posted to the main looper.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
   private String adUnitId = "";
   private AdSize adSize;
   private AdListener adListener;

   public AdView(Context context) {
      super(context);
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void setAdSize(AdSize adSize) {
      this.adSize = adSize;
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(() -> {
         if (adUnitId == null || adUnitId.isEmpty()) {
            if (adListener != null) {
               adListener.onAdFailedToLoad(new AdLoadError(1, "Missing ad unit id"));
            }
            return;
         }
         TextView placeholder = new TextView(getContext());
         placeholder.setText("Ad");
         placeholder.setGravity(Gravity.CENTER);
         placeholder.setTextColor(Color.WHITE);
         placeholder.setBackgroundColor(Color.DKGRAY);
         float density = getResources().getDisplayMetrics().density;
         removeAllViews();
         addView(placeholder, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
         if (adListener != null) {
            adListener.onAdLoaded();
         }
      });
   }
}
