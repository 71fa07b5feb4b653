// Stand-in for the ad service's signal callback: the result of one ad signal load.
package app.ads.load;

public interface LoadCallback {
   void onSuccess(String signal);

   void onFailure(String message);
}
