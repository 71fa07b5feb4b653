/*
 * Supplies the SQL and parameter binding used to insert one SmokeRecord row into
 * control_smoke_table.
 */
package tk.bellalix.smokecontrol.database;

import data.SmokeRecord;

import q0.e_2;

final class SmokeRecordInsertAdapter extends e_2<SmokeRecord> {
  @Override
  protected String b() {
    // OR IGNORE skips a conflicting row without failing, and nullif sends a uid of 0 as NULL.
    return "INSERT OR IGNORE INTO `control_smoke_table` (`uid`,`horario`,`cost`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void a(final y0.e_2 statement, final SmokeRecord entity) {
    statement.h(1, entity.getUid());
    statement.h(2, entity.getHorario());
    statement.f(3, entity.getCost());
  }
}
