// Obfuscated name of androidx.sqlite.SQLite: execSQL on a connection.
package y0;

import androidx.sqlite.SQLite;

public final class a_2 {
   private a_2() {
   }

   public static void a(b_2 connection, String sql) {
      SQLite.execSQL(connection.connection, sql);
   }
}
