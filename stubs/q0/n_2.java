// Obfuscated name of androidx.room.Room: databaseBuilder(...), whose d() is build().
package q0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class n_2<T extends RoomDatabase> {
   private final RoomDatabase.Builder<T> builder;

   private n_2(RoomDatabase.Builder<T> builder) {
      this.builder = builder;
   }

   public static <T extends RoomDatabase> n_2<T> a(Context context, Class<T> type, String name) {
      return new n_2<>(Room.databaseBuilder(context, type, name));
   }

   public T d() {
      return builder.build();
   }
}
