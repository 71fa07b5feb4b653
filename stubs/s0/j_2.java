// Obfuscated name of androidx.room.coroutines.FlowUtil: createFlow over the named tables.
package s0;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class j_2 {
   private j_2() {
   }

   public static <R> Flow<R> a(RoomDatabase db, boolean inTransaction, String[] tableNames,
         Function1<y0.b_2, R> block) {
      return FlowUtil.createFlow(db, inTransaction, tableNames, connection -> block.invoke(new y0.b_2(connection)));
   }
}
