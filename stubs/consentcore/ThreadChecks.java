// Stand-in for the consent service's thread checks.
package consentcore;

import android.os.Looper;

public final class ThreadChecks {
   private ThreadChecks() {
   }

   public static void checkMainThread() {
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Must be called from the main thread.");
      }
   }
}
