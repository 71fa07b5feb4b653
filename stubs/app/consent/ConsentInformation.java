// Stand-in for the consent service's consent state (the consent service is not served here):
// ads may be requested once the consent form was shown and dismissed. Kept in the app's preferences.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
   private static final String KEY_FORM_DISMISSED = "form_dismissed";
   private final SharedPreferences preferences;

   public ConsentInformation(Context context) {
      this.preferences = context.getSharedPreferences("consentcore", Context.MODE_PRIVATE);
   }

   public boolean canRequestAds() {
      return preferences.getBoolean(KEY_FORM_DISMISSED, false);
   }

   void onFormDismissed() {
      preferences.edit().putBoolean(KEY_FORM_DISMISSED, true).apply();
   }
}
