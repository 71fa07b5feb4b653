package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * Holds the state a component restored and hands it on when the component saves again.
 */
public final class SavedStateRegistry {
	private Bundle restoredState;
	private boolean attached;
	private boolean restored;

	public final void performAttach(Lifecycle lifecycle) {
		if (this.attached) {
			throw new IllegalStateException("SavedStateRegistry was already attached.");
		}
		this.attached = true;
	}

	public final void performRestore(Bundle savedState) {
		if (!this.attached) {
			throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
		}
		if (this.restored) {
			throw new IllegalStateException("SavedStateRegistry was already restored.");
		}
		this.restoredState = savedState;
		this.restored = true;
	}

	public final void performSave(Bundle outBundle) {
		if (this.restoredState != null) {
			outBundle.putAll(this.restoredState);
		}
	}
}
