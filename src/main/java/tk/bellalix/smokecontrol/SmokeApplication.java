/*
 * Keeps one database and one repository per application process, each built only on the first call
 * to its getter. The repository's initializer calls getDatabase, so asking for the repository
 * first also builds the database. kotlin's lazy defaults to synchronized initialization, so
 * concurrent first calls still get a single instance of each.
 */
package tk.bellalix.smokecontrol;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

import repository.SmokeRepository;

import tk.bellalix.smokecontrol.database.BancoDeDados;

public final class SmokeApplication extends Application {
   private final Lazy<BancoDeDados> database = LazyKt.lazy(() -> createDatabase(this));
   private final Lazy<SmokeRepository> repository = LazyKt.lazy(() -> createRepository(this));

   private static final BancoDeDados createDatabase(SmokeApplication application) {
      return BancoDeDados.Companion.getDatabase(application);
   }

   private static final SmokeRepository createRepository(SmokeApplication application) {
      return new SmokeRepository(application.getDatabase().smokeDao());
   }

   public final BancoDeDados getDatabase() {
      return this.database.getValue();
   }

   public final SmokeRepository getRepository() {
      return this.repository.getValue();
   }
}
