/*
 * Supplies the SQL and parameter binding used to insert one CigarettePrice row into
 * cigarette_price_table.
 */
package tk.bellalix.smokecontrol.database;

import data.CigarettePrice;

import q0.e_2;

final class CigarettePriceInsertAdapter extends e_2<CigarettePrice> {
  @Override
  protected String b() {
    // OR ABORT fails the insert on a constraint conflict, and nullif sends a uid of 0 as NULL.
    return "INSERT OR ABORT INTO `cigarette_price_table` (`uid`,`price`,`qtd`,`date`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void a(final y0.e_2 statement, final CigarettePrice entity) {
    statement.h(1, entity.getUid());
    statement.f(2, entity.getPrice());
    statement.h(3, entity.getQtd());
    statement.h(4, entity.getDate());
  }
}
