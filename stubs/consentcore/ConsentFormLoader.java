// Stand-in for the consent service's form loader: the form loads at once, posted to the main looper.
package consentcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentForm;
import app.consent.ConsentInformation;
import app.consent.FormError;

public final class ConsentFormLoader {
   private final ConsentInformation information;

   ConsentFormLoader(ConsentInformation information) {
      this.information = information;
   }

   public void load(OnLoadListener onLoaded, OnLoadFailureListener onFailure) {
      new Handler(Looper.getMainLooper()).post(() -> onLoaded.onLoaded(new ConsentForm(information)));
   }

   public void show(Activity activity, ConsentForm.OnDismissListener listener) {
      new ConsentForm(information).show(activity, listener);
   }

   public interface OnLoadListener {
      void onLoaded(ConsentForm form);
   }

   public interface OnLoadFailureListener {
      void onLoadFailure(FormError error);
   }
}
