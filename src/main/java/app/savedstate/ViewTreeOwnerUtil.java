/*
 * Stores a saved-state owner on a view as a tag keyed by ViewTreeIds.tagResId.
 */
package app.savedstate;

import android.view.View;

public abstract class ViewTreeOwnerUtil {
	public static final void setViewTreeSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
		view.setTag(ViewTreeIds.tagResId, owner);
	}

}
