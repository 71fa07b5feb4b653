// Obfuscated name of androidx.room.RoomOpenDelegate: creates, drops, opens and validates tables.
package q0;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public abstract class x_2 extends RoomOpenDelegate {
   public x_2(int version, String identityHash, String legacyIdentityHash) {
      super(version, identityHash, legacyIdentityHash);
   }

   public abstract void a(y0.b_2 connection);

   public abstract void b(y0.b_2 connection);

   public abstract void f(y0.b_2 connection);

   public abstract void g(y0.b_2 connection);

   public abstract void h(y0.b_2 connection);

   public abstract void i(y0.b_2 connection);

   public abstract a_2 j(y0.b_2 connection);

   @Override
   public void createAllTables(SQLiteConnection connection) {
      a(new y0.b_2(connection));
   }

   @Override
   public void dropAllTables(SQLiteConnection connection) {
      b(new y0.b_2(connection));
   }

   @Override
   public void onCreate(SQLiteConnection connection) {
      f(new y0.b_2(connection));
   }

   @Override
   public void onOpen(SQLiteConnection connection) {
      g(new y0.b_2(connection));
   }

   @Override
   public void onPostMigrate(SQLiteConnection connection) {
      h(new y0.b_2(connection));
   }

   @Override
   public void onPreMigrate(SQLiteConnection connection) {
      i(new y0.b_2(connection));
   }

   @Override
   public ValidationResult onValidateSchema(SQLiteConnection connection) {
      a_2 result = j(new y0.b_2(connection));
      return new ValidationResult(result.valid, result.message);
   }

   public static final class a_2 {
      final boolean valid;
      final String message;

      public a_2(boolean valid, String message) {
         this.valid = valid;
         this.message = message;
      }
   }
}
