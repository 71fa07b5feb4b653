// Stand-in for the ad service's request: carries its extras as request data.
package ads;

import android.os.Bundle;

public final class AdRequest {
   private final Bundle requestData;

   private AdRequest(Bundle requestData) {
      this.requestData = requestData;
   }

   public Bundle getRequestData() {
      return requestData;
   }

   public static final class Builder {
      private final Bundle extras = new Bundle();

      public AdRequest build() {
         return new AdRequest(new Bundle(extras));
      }
   }
}
