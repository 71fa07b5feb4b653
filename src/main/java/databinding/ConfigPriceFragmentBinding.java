package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import tk.bellalix.smokecontrol.R;

/** The view binding of config_price_fragment.xml. */
public final class ConfigPriceFragmentBinding {
  private final LinearLayout rootView;

  public final EditText configPriceFragmentCigaretteValue;

  public final EditText configPriceFragmentCigarettePackQuantity;

  public final Button saveBtn;

  private ConfigPriceFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.configPriceFragmentCigaretteValue = rootView.findViewById(R.id.configPriceFragmentCigaretteValue);
    this.configPriceFragmentCigarettePackQuantity = rootView.findViewById(R.id.configPriceFragmentCigarettePackQuantity);
    this.saveBtn = rootView.findViewById(R.id.saveBtn);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfigPriceFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ConfigPriceFragmentBinding((LinearLayout) root);
  }
}
