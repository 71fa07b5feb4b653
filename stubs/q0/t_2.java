// Obfuscated name of androidx.room.RoomDatabase: hands each generated override on to Room.
package q0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

public abstract class t_2 extends RoomDatabase {
   protected abstract x_2 o();

   protected abstract InvalidationTracker n();

   public abstract List k(Map autoMigrationSpecs);

   public abstract Set y();

   protected abstract Map A();

   public final void K(y0.b_2 connection) {
      internalInitInvalidationTracker(connection.connection);
   }

   @Override
   protected RoomOpenDelegateMarker createOpenDelegate() {
      return o();
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      return n();
   }

   @Override
   public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
      return k(autoMigrationSpecs);
   }

   @Override
   public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
      return y();
   }

   @Override
   protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      return A();
   }

   @Override
   public void clearAllTables() {
      // Unlike Room's generated code, which passes true when any table has foreign keys, this stub
      // always passes false as the foreign-key flag.
      performClear(false, getInvalidationTracker().getTableNames$room_runtime_release());
   }
}
