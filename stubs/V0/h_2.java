// Stand-in for the chart library's line data: holds one data set.
package V0;

public final class h_2 {
   private final i_2 dataSet;

   public h_2(i_2 dataSet) {
      this.dataSet = dataSet;
   }

   public i_2 getDataSet() {
      return dataSet;
   }
}
