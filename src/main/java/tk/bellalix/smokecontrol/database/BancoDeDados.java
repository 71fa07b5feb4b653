/*
 * Declares the abstract database type with a SmokeDao accessor and a process-wide cached instance.
 * Companion.getDatabase returns the cached instance or, when none is set yet, builds one from the
 * application context under the companion's lock and stores it.
 */
package tk.bellalix.smokecontrol.database;

import android.content.Context;

import data.SmokeDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import q0.n_2;
import q0.t_2;

public abstract class BancoDeDados extends t_2 {
   public static final Companion Companion = new Companion(null);
   /**
    * volatile makes an instance stored by one thread visible to the unsynchronized read in
    * getDatabase on every other thread.
    */
   private static volatile BancoDeDados instance;

   public static final BancoDeDados getInstance() {
      return instance;
   }

   public static final void setInstance(BancoDeDados database) {
      instance = database;
   }

   public abstract SmokeDao smokeDao();

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Builds the shared database on first use and caches it.
      public final BancoDeDados getDatabase(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         BancoDeDados instance = BancoDeDados.getInstance();
         if (instance == null) {
            BancoDeDados database;
            synchronized (this) {
               // The application context is used so that the cached database, which outlives any
               // activity, never holds on to the caller's activity.
               Context applicationContext = context.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
               // The name string, this class and the context are passed to n_2.a, and d() on its
               // result produces the instance that is cached and returned.
               database = (BancoDeDados) n_2.a(applicationContext, BancoDeDados.class, "smoke-control-database").d();
               BancoDeDados.setInstance(database);
            }
            return database;
         }
         return instance;
      }
   }
}
