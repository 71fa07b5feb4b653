package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import tk.bellalix.smokecontrol.R;

/** The view binding of manual_entry.xml. */
public final class ManualEntryBinding {
  private final LinearLayout rootView;

  public final EditText dateField;

  public final EditText timeField;

  public final Button clearButton;

  public final Button saveButton;

  private ManualEntryBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.dateField = rootView.findViewById(R.id.dateField);
    this.timeField = rootView.findViewById(R.id.timeField);
    this.clearButton = rootView.findViewById(R.id.clearButton);
    this.saveButton = rootView.findViewById(R.id.saveButton);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ManualEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manual_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ManualEntryBinding((LinearLayout) root);
  }
}
