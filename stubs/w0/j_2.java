// Obfuscated name of androidx.room.util.SQLiteStatementUtil: getColumnIndexOrThrow.
package w0;

import androidx.room.util.SQLiteStatementUtil;

public final class j_2 {
   private j_2() {
   }

   public static int c(y0.e_2 statement, String name) {
      return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
   }
}
