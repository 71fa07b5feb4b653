// Stand-in for the consent service's form: showing it asks nothing and is dismissed at once,
// posted to the main looper, which records that the form was seen.
package app.consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentForm {
   private final ConsentInformation information;

   public ConsentForm(ConsentInformation information) {
      this.information = information;
   }

   public void show(Activity activity, OnDismissListener listener) {
      new Handler(Looper.getMainLooper()).post(() -> {
         information.onFormDismissed();
         listener.onDismissed(null);
      });
   }

   public interface OnDismissListener {
      void onDismissed(FormError error);
   }
}
