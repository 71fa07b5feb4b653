// Stand-in for the ad service's load error.
package ads;

public final class AdLoadError {
   public final int code;
   public final String message;

   public AdLoadError(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
