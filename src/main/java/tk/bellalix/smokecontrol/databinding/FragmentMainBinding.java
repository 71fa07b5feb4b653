package tk.bellalix.smokecontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tk.bellalix.smokecontrol.R;

/** The view binding of fragment_main.xml. */
public final class FragmentMainBinding {
  private final LinearLayout rootView;

  public final Chronometer mainFragmentChronometer;

  public final Button mainFragmentButtonAdd;

  public final Button mainFragmentButtonReset;

  public final Button mainFragmentButtonDetails;

  public final Button mainFragmentButtonStatistics;

  public final TextView mainFragmentTextViewTotalPrice;

  public final TextView mainFragmentTextViewResultsCount;

  public final TextView mainFragmentEmptyPrice;

  public final TextView mainFragmentStarterText;

  public final TextView mainFragmentTextViewLastSmokeTitle;

  public final TextView mainFragmentTextViewLastSmokeDays;

  public final TextView mainFragmentTextViewLastSmokeDaysText;

  public final TextView mainFragmentTextViewLastSmokeHours;

  public final TextView mainFragmentTextViewLastSmokeHoursText;

  public final TextView mainFragmentTextViewLastSmokeMinutes;

  public final TextView mainFragmentTextViewLastSmokeMinutesText;

  public final LinearLayout mainFragmentFirstGroup;

  public final LinearLayout mainFragmentSecondGroup;

  public final LinearLayout mainFragmentThirdGroup;

  public final LinearLayout mainFragmentFourthGroup;

  public final ProgressBar mainFragmentProgress;

  public final RecyclerView mainFragmentListLastResults;

  private FragmentMainBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.mainFragmentChronometer = rootView.findViewById(R.id.mainFragmentChronometer);
    this.mainFragmentButtonAdd = rootView.findViewById(R.id.mainFragmentButtonAdd);
    this.mainFragmentButtonReset = rootView.findViewById(R.id.mainFragmentButtonReset);
    this.mainFragmentButtonDetails = rootView.findViewById(R.id.mainFragmentButtonDetails);
    this.mainFragmentButtonStatistics = rootView.findViewById(R.id.mainFragmentButtonStatistics);
    this.mainFragmentTextViewTotalPrice = rootView.findViewById(R.id.mainFragmentTextViewTotalPrice);
    this.mainFragmentTextViewResultsCount = rootView.findViewById(R.id.mainFragmentTextViewResultsCount);
    this.mainFragmentEmptyPrice = rootView.findViewById(R.id.mainFragmentEmptyPrice);
    this.mainFragmentStarterText = rootView.findViewById(R.id.mainFragmentStarterText);
    this.mainFragmentTextViewLastSmokeTitle = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeTitle);
    this.mainFragmentTextViewLastSmokeDays = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeDays);
    this.mainFragmentTextViewLastSmokeDaysText = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeDaysText);
    this.mainFragmentTextViewLastSmokeHours = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeHours);
    this.mainFragmentTextViewLastSmokeHoursText = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeHoursText);
    this.mainFragmentTextViewLastSmokeMinutes = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeMinutes);
    this.mainFragmentTextViewLastSmokeMinutesText = rootView.findViewById(R.id.mainFragmentTextViewLastSmokeMinutesText);
    this.mainFragmentFirstGroup = rootView.findViewById(R.id.mainFragmentFirstGroup);
    this.mainFragmentSecondGroup = rootView.findViewById(R.id.mainFragmentSecondGroup);
    this.mainFragmentThirdGroup = rootView.findViewById(R.id.mainFragmentThirdGroup);
    this.mainFragmentFourthGroup = rootView.findViewById(R.id.mainFragmentFourthGroup);
    this.mainFragmentProgress = rootView.findViewById(R.id.mainFragmentProgress);
    this.mainFragmentListLastResults = rootView.findViewById(R.id.mainFragmentListLastResults);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentMainBinding((LinearLayout) root);
  }
}
