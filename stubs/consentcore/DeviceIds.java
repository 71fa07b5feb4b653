// Stand-in for the consent service's device id: the device's ANDROID_ID.
package consentcore;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIds {
   private DeviceIds() {
   }

   public static String getDeviceId(Context context) {
      return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
   }
}
