package tk.bellalix.smokecontrol;

import android.app.Application;

import repository.SmokeRepository;

import tk.bellalix.smokecontrol.database.BancoDeDados;

import y2.e_2;
import y2.f_2;

public final class SmokeApplication extends Application {
   /**
    * Both values come from lambdas bound to this application. The repository is built through
    * getDatabase, so its DAO belongs to the database returned there.
    */
   private final e_2 database = f_2.a(() -> createDatabase(this));
   private final e_2 repository = f_2.a(() -> createRepository(this));

   private static final BancoDeDados createDatabase(SmokeApplication application) {
      return BancoDeDados.Companion.getDatabase(application);
   }

   private static final SmokeRepository createRepository(SmokeApplication application) {
      return new SmokeRepository(application.getDatabase().smokeDao());
   }

   public final BancoDeDados getDatabase() {
      return (BancoDeDados)this.database.getValue();
   }

   public final SmokeRepository getRepository() {
      return (SmokeRepository)this.repository.getValue();
   }
}
