package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import tk.bellalix.smokecontrol.R;

/** The view binding of activity_privacy_policy.xml. */
public final class ActivityPrivacyPolicyBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ScrollView content;

  public final Button firstLinkButton;

  public final Button secondLinkButton;

  private ActivityPrivacyPolicyBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.appBar = rootView.findViewById(R.id.appBar);
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.content = rootView.findViewById(R.id.content);
    this.firstLinkButton = rootView.findViewById(R.id.firstLinkButton);
    this.secondLinkButton = rootView.findViewById(R.id.secondLinkButton);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
    return new ActivityPrivacyPolicyBinding((LinearLayout) inflater.inflate(R.layout.activity_privacy_policy, null, false));
  }
}
