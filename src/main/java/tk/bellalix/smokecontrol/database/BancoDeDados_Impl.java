/*
 * Gives the concrete database for BancoDeDados: it creates a lazily built SmokeDao_Impl and
 * supplies the schema hooks used on the base type. The object returned by o carries the create and
 * drop statements and the callbacks that run on a connection. Its check method j compares the
 * expected columns of control_smoke_table and cigarette_price_table with what the connection
 * reports. n builds an androidx.room InvalidationTracker over those same two tables, and A maps
 * SmokeDao to the converters its implementation needs.
 */
package tk.bellalix.smokecontrol.database;

import androidx.room.InvalidationTracker;

import data.SmokeDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import q0.x_2;

import w0.o_2;

public final class BancoDeDados_Impl extends BancoDeDados {
   /**
    * The DAO is built at most once per database object, so every smokeDao call returns the same
    * SmokeDao_Impl.
    */
   private final Lazy<SmokeDao_Impl> dao = LazyKt.lazy(() -> createDao(this));

   private static final SmokeDao_Impl createDao(BancoDeDados_Impl database) {
      return new SmokeDao_Impl(database);
   }

   /**
    * This static bridge lets the anonymous object in o call K on this database with the connection
    * it receives in g.
    */
   public static final void callOnCreate(BancoDeDados_Impl database, y0.b_2 connection) {
      database.K(connection);
   }

   @Override
   public List k(Map autoMigrationSpecs) {
      Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
      // The list is always empty and the map is never read, so no automatic migrations are
      // supplied.
      return new ArrayList();
   }

   @Override
   public Set y() {
      return new LinkedHashSet();
   }

   @Override
   protected Map A() {
      LinkedHashMap _result = new LinkedHashMap();
      // There is exactly one entry, keyed by SmokeDao's Kotlin class and holding the converter
      // list reported by SmokeDao_Impl's companion.
      _result.put(Reflection.getOrCreateKotlinClass(SmokeDao.class), SmokeDao_Impl.Companion.getRequiredConverters());
      return _result;
   }

   @Override
   public SmokeDao smokeDao() {
      return this.dao.getValue();
   }

   @Override
   protected x_2 o() {
      // The first string passed here is the same identity hash that the create callback writes
      // into room_master_table.
      return new x_2(3, "349dfff990e8e1a9188b34f16a20e587", "37e49a8ce3d78ae177d8103e1720e4c4") {
         @Override
         public void a(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Each statement uses IF NOT EXISTS, so running it against a file that already has
            // these tables leaves their rows in place.
            y0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `control_smoke_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `horario` INTEGER NOT NULL, `cost` REAL NOT NULL)");
            y0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `cigarette_price_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` REAL NOT NULL, `qtd` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            y0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The master row always uses id 42 with INSERT OR REPLACE, so the table holds a single
            // identity row that rewriting replaces instead of duplicating.
            y0.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '349dfff990e8e1a9188b34f16a20e587')");
         }

         @Override
         public void b(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Only the two data tables are dropped; room_master_table is left in place.
            y0.a_2.a(connection, "DROP TABLE IF EXISTS `control_smoke_table`");
            y0.a_2.a(connection, "DROP TABLE IF EXISTS `cigarette_price_table`");
         }

         @Override
         public void f(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
         }

         @Override
         public void g(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // g hands the connection to callOnCreate, which forwards it to K on the enclosing
            // database.
            BancoDeDados_Impl.callOnCreate(BancoDeDados_Impl.this, connection);
         }

         @Override
         public void h(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
         }

         @Override
         public void i(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // i passes the connection to w0.b_2.a; the other hooks only check that it is not null.
            w0.b_2.a(connection);
         }

         // Compares the expected table layout with the one found in the database.
         @Override
         public x_2.a_2 j(y0.b_2 connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Each column entry gives the name, the SQL type and true for NOT NULL; the fourth
            // argument is 1 only for uid, which is the column the CREATE statement declares
            // PRIMARY KEY.
            Map _columnsControlSmokeTable = new LinkedHashMap();
            _columnsControlSmokeTable.put("uid", new o_2.a_2("uid", "INTEGER", true, 1, null, 1));
            _columnsControlSmokeTable.put("horario", new o_2.a_2("horario", "INTEGER", true, 0, null, 1));
            _columnsControlSmokeTable.put("cost", new o_2.a_2("cost", "REAL", true, 0, null, 1));
            Set _foreignKeysControlSmokeTable = new LinkedHashSet();
            Set _indicesControlSmokeTable = new LinkedHashSet();
            o_2 _infoControlSmokeTable = new o_2("control_smoke_table", _columnsControlSmokeTable, _foreignKeysControlSmokeTable, _indicesControlSmokeTable);
            o_2 _existingControlSmokeTable = o_2.e.a(connection, "control_smoke_table");
            // control_smoke_table is checked first, and a mismatch returns at once with both
            // layouts in the message, so cigarette_price_table is then never read.
            if (!_infoControlSmokeTable.equals(_existingControlSmokeTable)) {
               return new x_2.a_2(false, "control_smoke_table(tk.bellalix.smokecontrol.database.Tabela).\n Expected:\n" + _infoControlSmokeTable + "\n Found:\n" + _existingControlSmokeTable);
            } else {
               Map _columnsCigarettePriceTable = new LinkedHashMap();
               _columnsCigarettePriceTable.put("uid", new o_2.a_2("uid", "INTEGER", true, 1, null, 1));
               _columnsCigarettePriceTable.put("price", new o_2.a_2("price", "REAL", true, 0, null, 1));
               _columnsCigarettePriceTable.put("qtd", new o_2.a_2("qtd", "INTEGER", true, 0, null, 1));
               _columnsCigarettePriceTable.put("date", new o_2.a_2("date", "INTEGER", true, 0, null, 1));
               Set _foreignKeysCigarettePriceTable = new LinkedHashSet();
               Set _indicesCigarettePriceTable = new LinkedHashSet();
               o_2 _infoCigarettePriceTable = new o_2("cigarette_price_table", _columnsCigarettePriceTable, _foreignKeysCigarettePriceTable, _indicesCigarettePriceTable);
               o_2 _existingCigarettePriceTable = o_2.e.a(connection, "cigarette_price_table");
               // Success is reported only when both tables match, and it carries a null message.
               return !_infoCigarettePriceTable.equals(_existingCigarettePriceTable) ? new x_2.a_2(false, "cigarette_price_table(tk.bellalix.smokecontrol.database.CigarretePrice).\n Expected:\n" + _infoCigarettePriceTable + "\n Found:\n" + _existingCigarettePriceTable) : new x_2.a_2(true, null);
            }
         }
      };
   }

   @Override
   protected InvalidationTracker n() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // Both maps are empty, so the tracker watches just the two named tables, with no shadow
      // tables or views.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "control_smoke_table", "cigarette_price_table");
   }
}
