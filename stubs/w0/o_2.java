// Obfuscated name of androidx.room.util.TableInfo: wraps Room's table layout, compared by value.
package w0;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class o_2 {
   public static final Companion e = new Companion();
   private final TableInfo info;

   private o_2(TableInfo info) {
      this.info = info;
   }

   public o_2(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys,
         Set<TableInfo.Index> indices) {
      Map<String, TableInfo.Column> roomColumns = new LinkedHashMap<>();
      for (Map.Entry<String, a_2> column : columns.entrySet()) {
         roomColumns.put(column.getKey(), column.getValue().column);
      }
      this.info = new TableInfo(name, roomColumns, foreignKeys, indices);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof o_2 && info.equals(((o_2) other).info);
   }

   @Override
   public int hashCode() {
      return info.hashCode();
   }

   @Override
   public String toString() {
      return info.toString();
   }

   public static final class a_2 {
      final TableInfo.Column column;

      public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
            String defaultValue, int createdFrom) {
         this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public o_2 a(y0.b_2 connection, String tableName) {
         return new o_2(TableInfo.read(connection.connection, tableName));
      }
   }
}
