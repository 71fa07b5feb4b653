// Obfuscated name of androidx.room.util.DBUtil: performSuspending and dropFtsSyncTriggers.
package w0;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class b_2 {
   private b_2() {
   }

   public static <R> Object d(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
         Function1<y0.b_2, R> block, Continuation<? super R> continuation) {
      return DBUtil.performSuspending(db, isReadOnly, inTransaction,
            connection -> block.invoke(new y0.b_2(connection)), continuation);
   }

   public static void a(y0.b_2 connection) {
      DBUtil.dropFtsSyncTriggers(connection.connection);
   }
}
