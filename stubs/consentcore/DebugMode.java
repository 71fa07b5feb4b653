// Stand-in for the consent service's debug mode: on where allowed and the log tag ConsentDebug
// is set to DEBUG on the device.
package consentcore;

import android.util.Log;

public final class DebugMode {
   private DebugMode() {
   }

   public static boolean isEnabled(boolean allowed) {
      return allowed && Log.isLoggable("ConsentDebug", Log.DEBUG);
   }
}
