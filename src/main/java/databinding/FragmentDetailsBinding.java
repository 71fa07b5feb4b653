package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chart.LineChartView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import tk.bellalix.smokecontrol.R;

/** The view binding of fragment_details.xml. */
public final class FragmentDetailsBinding {
  private final LinearLayout rootView;

  public final ChipGroup chipGroup;

  public final Chip chipAddictionFree;

  public final Chip chipWeek;

  public final Chip chipLastMonth;

  public final Chip chipLastYear;

  public final FrameLayout adViewContainer;

  public final TextView txtTotalRange;

  public final TextView txtTotalItems;

  public final TextView txtTotalCost;

  public final LineChartView fragmentDetailsChart;

  public final Button btnPrev;

  public final TextView txtDispayDate;

  public final Button btnNext;

  public final TextView fragmentDetailsTotalSmokedPerDay;

  public final TextView fragmentDetailsTotalSpentPerDay;

  public final TextView fragmentDetailsEmptyList;

  public final RecyclerView fragmentDetailsRecyclerView;

  private FragmentDetailsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.chipGroup = rootView.findViewById(R.id.chipGroup);
    this.chipAddictionFree = rootView.findViewById(R.id.chipAddictionFree);
    this.chipWeek = rootView.findViewById(R.id.chipWeek);
    this.chipLastMonth = rootView.findViewById(R.id.chipLastMonth);
    this.chipLastYear = rootView.findViewById(R.id.chipLastYear);
    this.adViewContainer = rootView.findViewById(R.id.adViewContainer);
    this.txtTotalRange = rootView.findViewById(R.id.txtTotalRange);
    this.txtTotalItems = rootView.findViewById(R.id.txtTotalItems);
    this.txtTotalCost = rootView.findViewById(R.id.txtTotalCost);
    this.fragmentDetailsChart = rootView.findViewById(R.id.fragmentDetailsChart);
    this.btnPrev = rootView.findViewById(R.id.btnPrev);
    this.txtDispayDate = rootView.findViewById(R.id.txtDispayDate);
    this.btnNext = rootView.findViewById(R.id.btnNext);
    this.fragmentDetailsTotalSmokedPerDay = rootView.findViewById(R.id.fragmentDetailsTotalSmokedPerDay);
    this.fragmentDetailsTotalSpentPerDay = rootView.findViewById(R.id.fragmentDetailsTotalSpentPerDay);
    this.fragmentDetailsEmptyList = rootView.findViewById(R.id.fragmentDetailsEmptyList);
    this.fragmentDetailsRecyclerView = rootView.findViewById(R.id.fragmentDetailsRecyclerView);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentDetailsBinding((LinearLayout) root);
  }
}
