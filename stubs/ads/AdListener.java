// Stand-in for the ad service's banner listener.
package ads;

public abstract class AdListener {
   public void onAdFailedToLoad(AdLoadError error) {
   }

   public void onAdLoaded() {
   }
}
