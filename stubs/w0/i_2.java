// Obfuscated name of androidx.room.util.SQLiteConnectionUtil: getTotalChangedRows.
package w0;

import androidx.room.util.SQLiteConnectionUtil;

public final class i_2 {
   private i_2() {
   }

   public static int b(y0.b_2 connection) {
      return SQLiteConnectionUtil.getTotalChangedRows(connection.connection);
   }
}
