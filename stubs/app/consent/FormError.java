// Stand-in for the consent service's form error.
package app.consent;

public final class FormError {
   public final String message;

   public FormError(String message) {
      this.message = message;
   }
}
