// Obfuscated name of androidx.sqlite.SQLiteStatement: wraps a prepared statement.
package y0;

import androidx.sqlite.SQLiteStatement;

public final class e_2 {
   public final SQLiteStatement statement;

   public e_2(SQLiteStatement statement) {
      this.statement = statement;
   }

   public void h(int index, long value) {
      statement.bindLong(index, value);
   }

   public void f(int index, double value) {
      statement.bindDouble(index, value);
   }

   public boolean d0() {
      return statement.step();
   }

   public long getLong(int index) {
      return statement.getLong(index);
   }

   public double getDouble(int index) {
      return statement.getDouble(index);
   }

   public void close() {
      statement.close();
   }
}
