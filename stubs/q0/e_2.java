// Obfuscated name of androidx.room.EntityInsertAdapter: b() is its SQL, a() binds, c() inserts.
package q0;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class e_2<T> {
   private final EntityInsertAdapter<T> adapter = new EntityInsertAdapter<T>() {
      @Override
      protected String createQuery() {
         return b();
      }

      @Override
      protected void bind(SQLiteStatement statement, T entity) {
         a(new y0.e_2(statement), entity);
      }
   };

   protected abstract String b();

   public abstract void a(y0.e_2 statement, T entity);

   public final long c(y0.b_2 connection, T entity) {
      return adapter.insertAndReturnId(connection.connection, entity);
   }
}
