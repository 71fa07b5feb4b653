// Stand-in for the consent service's entry point: the consent state and form loader of an app.
package consentcore;

import android.content.Context;

import app.consent.ConsentInformation;

public final class ConsentServices {
   private final ConsentInformation information;

   private ConsentServices(Context context) {
      this.information = new ConsentInformation(context.getApplicationContext());
   }

   public static ConsentServices get(Context context) {
      return new ConsentServices(context);
   }

   public ConsentInformation getConsentInformation() {
      return information;
   }

   public ConsentFormLoader getFormLoader() {
      return new ConsentFormLoader(information);
   }
}
