// Obfuscated name of androidx.sqlite.SQLiteConnection: wraps the connection Room hands over.
package y0;

import androidx.sqlite.SQLiteConnection;

public final class b_2 {
   public final SQLiteConnection connection;

   public b_2(SQLiteConnection connection) {
      this.connection = connection;
   }

   public e_2 l0(String sql) {
      return new e_2(connection.prepare(sql));
   }
}
