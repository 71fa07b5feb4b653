/*
 * Runs the data-access operations for cigarette prices and smoke records against
 * cigarette_price_table and control_smoke_table, using the database handle given to the
 * constructor. Inserts go to two adapter objects built once per instance. Each read or delete
 * prepares fixed SQL inside a lambda, binds any arguments at positions starting from 1, maps rows
 * into CigarettePrice or SmokeRecord, and closes the statement in a finally block. Methods taking
 * a Continuation return Object for coroutine callers. The observe methods return a Flow built from
 * the same mapping code plus the name of the table they read.
 */
package tk.bellalix.smokecontrol.database;

import java.util.ArrayList;
import java.util.List;

import data.CigarettePrice;
import data.SmokeRecord;

import kotlin.collections.CollectionsKt;

import q0.e_2;
import q0.t_2;

import w0.i_2;
import w0.j_2;

public final class SmokeDao_Impl implements data.SmokeDao {
  public static final Companion Companion = new Companion();

  /**
   * Database handle shared by every query, delete and insert in this class.
   */
  private final t_2 __db;

  /**
   * Both insert adapters are created once in the constructor and reused by each insert call; their
   * SQL fixes the conflict rule, abort for prices and ignore for records.
   */
  private final e_2<CigarettePrice> __insertAdapterOfCigarettePrice;

  private final e_2<SmokeRecord> __insertAdapterOfSmokeRecord;

  public SmokeDao_Impl(t_2 __db) {
    super();
    this.__db = __db;
    this.__insertAdapterOfCigarettePrice = new CigarettePriceInsertAdapter();
    this.__insertAdapterOfSmokeRecord = new SmokeRecordInsertAdapter();
  }

  /**
   * Hands the price to its adapter, whose INSERT OR ABORT makes a constraint conflict fail this
   * call rather than replace the stored row.
   */
  @Override
  public Object insertPrice(final CigarettePrice price, final kotlin.coroutines.Continuation $completion) {
    return w0.b_2.d(__db, false, true, (_connection) -> {
      return __insertAdapterOfCigarettePrice.c(_connection, price);
    }, $completion);
  }

  @Override
  public Object getLatestPrice(final kotlin.coroutines.Continuation $completion) {
    // Latest here means the highest uid, not the newest date: a row with a larger uid but an older
    // date still wins.
    final String _sql = "SELECT * FROM cigarette_price_table ORDER BY uid DESC LIMIT 1";
    return w0.b_2.d(__db, true, false, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfPrice = j_2.c(_stmt, "price");
        final int _columnIndexOfQtd = j_2.c(_stmt, "qtd");
        final int _columnIndexOfDate = j_2.c(_stmt, "date");
        final CigarettePrice _result;
        if (_stmt.d0()) {
          final int _tmpUid;
          // uid and qtd are read as long and narrowed to int, and price is read as double and
          // narrowed to float, to fit the int, float, int, long arguments of CigarettePrice's
          // constructor.
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final float _tmpPrice;
          _tmpPrice = (float) (_stmt.getDouble(_columnIndexOfPrice));
          final int _tmpQtd;
          _tmpQtd = (int) (_stmt.getLong(_columnIndexOfQtd));
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          _result = new CigarettePrice(_tmpUid,_tmpPrice,_tmpQtd,_tmpDate);
        } else {
          // The fallback result is null, so callers of this method must handle having no price.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeLatestPrice() {
    // Same query and row mapping as getLatestPrice; the table array names cigarette_price_table,
    // the only table this query reads.
    final String _sql = "SELECT * FROM cigarette_price_table ORDER BY uid DESC LIMIT 1";
    return s0.j_2.a(__db, false, new String[] {"cigarette_price_table"}, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfPrice = j_2.c(_stmt, "price");
        final int _columnIndexOfQtd = j_2.c(_stmt, "qtd");
        final int _columnIndexOfDate = j_2.c(_stmt, "date");
        final CigarettePrice _result;
        if (_stmt.d0()) {
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final float _tmpPrice;
          _tmpPrice = (float) (_stmt.getDouble(_columnIndexOfPrice));
          final int _tmpQtd;
          _tmpQtd = (int) (_stmt.getLong(_columnIndexOfQtd));
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          _result = new CigarettePrice(_tmpUid,_tmpPrice,_tmpQtd,_tmpDate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAllPrices(final kotlin.coroutines.Continuation $completion) {
    // Has no WHERE clause, so every price row is removed.
    final String _sql = "DELETE FROM cigarette_price_table";
    return w0.b_2.d(__db, false, true, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        _stmt.d0();
        return i_2.b(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertRecord(final SmokeRecord record, final kotlin.coroutines.Continuation $completion) {
    // INSERT OR IGNORE in the adapter means a record that conflicts with an existing row is
    // dropped, and the existing row is kept.
    return w0.b_2.d(__db, false, true, (_connection) -> {
      return __insertAdapterOfSmokeRecord.c(_connection, record);
    }, $completion);
  }

  @Override
  public Object deleteRecordByUid(final int uid, final kotlin.coroutines.Continuation $completion) {
    // Binds uid at position 1; a uid that matches no row deletes nothing.
    final String _sql = "DELETE FROM control_smoke_table WHERE uid = ?";
    return w0.b_2.d(__db, false, true, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        int _argIndex = 1;
        _stmt.h(_argIndex, uid);
        _stmt.d0();
        return i_2.b(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRecordsBetween(final long start, final long end,
      final kotlin.coroutines.Continuation $completion) {
    // BETWEEN includes both ends, so start 100 and end 200 return rows with horario 100 and 200,
    // and a start greater than end matches nothing. Results are ordered by uid, not by horario.
    final String _sql = "SELECT * FROM control_smoke_table WHERE horario BETWEEN ? AND ? ORDER BY uid DESC";
    return w0.b_2.d(__db, true, false, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        int _argIndex = 1;
        _stmt.h(_argIndex, start);
        _argIndex = 2;
        _stmt.h(_argIndex, end);
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfHorario = j_2.c(_stmt, "horario");
        final int _columnIndexOfCost = j_2.c(_stmt, "cost");
        // The list is created before the loop, so the method returns an empty list rather than
        // null when the loop adds nothing.
        final List<SmokeRecord> _result = new ArrayList<SmokeRecord>();
        while (_stmt.d0()) {
          final SmokeRecord _item;
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final long _tmpHorario;
          _tmpHorario = _stmt.getLong(_columnIndexOfHorario);
          final float _tmpCost;
          // cost is read as double and narrowed to float, and uid is narrowed from long to int, to
          // fit SmokeRecord's constructor.
          _tmpCost = (float) (_stmt.getDouble(_columnIndexOfCost));
          _item = new SmokeRecord(_tmpUid,_tmpHorario,_tmpCost);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getEarliestHorario(final kotlin.coroutines.Continuation $completion) {
    // Sorts ascending by horario, so this reads the oldest timestamp in the table.
    final String _sql = "SELECT horario FROM control_smoke_table ORDER BY horario ASC LIMIT 1";
    return w0.b_2.d(__db, true, false, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final long _result;
        if (_stmt.d0()) {
          _result = _stmt.getLong(0);
        } else {
          // The fallback of 0 cannot be told apart from a stored horario of 0.
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeRecordsSince(final long timestamp) {
    // The bound timestamp is inclusive (>=), and rows come back newest first by horario; the table
    // array names control_smoke_table, the table read.
    final String _sql = "SELECT * FROM control_smoke_table WHERE horario >= ? ORDER BY horario DESC";
    return s0.j_2.a(__db, false, new String[] {"control_smoke_table"}, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        int _argIndex = 1;
        _stmt.h(_argIndex, timestamp);
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfHorario = j_2.c(_stmt, "horario");
        final int _columnIndexOfCost = j_2.c(_stmt, "cost");
        final List<SmokeRecord> _result = new ArrayList<SmokeRecord>();
        while (_stmt.d0()) {
          final SmokeRecord _item;
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final long _tmpHorario;
          _tmpHorario = _stmt.getLong(_columnIndexOfHorario);
          final float _tmpCost;
          _tmpCost = (float) (_stmt.getDouble(_columnIndexOfCost));
          _item = new SmokeRecord(_tmpUid,_tmpHorario,_tmpCost);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeRecentFive() {
    // LIMIT 5 caps the list at five rows, newest horario first; it holds fewer when the table has
    // fewer rows.
    final String _sql = "SELECT * FROM control_smoke_table ORDER BY horario DESC LIMIT 5";
    return s0.j_2.a(__db, false, new String[] {"control_smoke_table"}, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfHorario = j_2.c(_stmt, "horario");
        final int _columnIndexOfCost = j_2.c(_stmt, "cost");
        final List<SmokeRecord> _result = new ArrayList<SmokeRecord>();
        while (_stmt.d0()) {
          final SmokeRecord _item;
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final long _tmpHorario;
          _tmpHorario = _stmt.getLong(_columnIndexOfHorario);
          final float _tmpCost;
          _tmpCost = (float) (_stmt.getDouble(_columnIndexOfCost));
          _item = new SmokeRecord(_tmpUid,_tmpHorario,_tmpCost);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeLatestRecord() {
    // Picks the row with the largest horario, unlike getLatestPrice, which orders by uid; the
    // fallback result is null.
    final String _sql = "SELECT * FROM control_smoke_table ORDER BY horario DESC LIMIT 1";
    return s0.j_2.a(__db, false, new String[] {"control_smoke_table"}, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final int _columnIndexOfUid = j_2.c(_stmt, "uid");
        final int _columnIndexOfHorario = j_2.c(_stmt, "horario");
        final int _columnIndexOfCost = j_2.c(_stmt, "cost");
        final SmokeRecord _result;
        if (_stmt.d0()) {
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final long _tmpHorario;
          _tmpHorario = _stmt.getLong(_columnIndexOfHorario);
          final float _tmpCost;
          _tmpCost = (float) (_stmt.getDouble(_columnIndexOfCost));
          _result = new SmokeRecord(_tmpUid,_tmpHorario,_tmpCost);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteAllRecords(final kotlin.coroutines.Continuation $completion) {
    // Has no WHERE clause, so every smoke record is removed.
    final String _sql = "DELETE FROM control_smoke_table";
    return w0.b_2.d(__db, false, true, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        _stmt.d0();
        return i_2.b(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getLatestUid(final kotlin.coroutines.Continuation $completion) {
    // Orders by horario, not uid, so the uid returned belongs to the newest timestamp: with rows
    // (uid 3, horario 100) and (uid 5, horario 90) it returns 3.
    final String _sql = "SELECT uid FROM control_smoke_table ORDER BY horario DESC LIMIT 1";
    return w0.b_2.d(__db, true, false, (_connection) -> {
      final y0.e_2 _stmt = _connection.l0(_sql);
      try {
        final int _result;
        if (_stmt.d0()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // The fallback is 0, the same uid value the insert adapter sends as NULL.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // This DAO needs no type converters.
  public static final class Companion {
    /**
     * The private constructor leaves the static Companion field as the only instance created in
     * the shown code.
     */
    private Companion() {
    }

    public List<Class<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
    }
  }
}
