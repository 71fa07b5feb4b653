package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Holds the state a component restored and hands it on when the component saves again.
 */
public final class SavedStateRegistry {
	private Bundle restoredState;

	/**
	 * The state kept here does not depend on the owner's lifecycle, so attaching only marks the
	 * start of the registry's use.
	 */
	public final void performAttach(Lifecycle lifecycle) {
	}

	public final void performRestore(Bundle savedState) {
		this.restoredState = savedState;
	}

	public final void performSave(Bundle outBundle) {
		if (this.restoredState != null) {
			outBundle.putAll(this.restoredState);
		}
	}
}
