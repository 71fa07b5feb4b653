// Stand-in for the consent service's listener that shows a form as soon as it has loaded.
package consentcore;

import android.app.Activity;

import app.consent.ConsentForm;

public final class ShowOnLoadListener implements ConsentFormLoader.OnLoadListener {
   private final Activity activity;
   private final ConsentForm.OnDismissListener listener;

   public ShowOnLoadListener(Activity activity, ConsentForm.OnDismissListener listener) {
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public void onLoaded(ConsentForm form) {
      form.show(activity, listener);
   }
}
