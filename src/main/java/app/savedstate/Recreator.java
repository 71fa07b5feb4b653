package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the owner's lifecycle until its creation, then stops watching.
 */
final class Recreator implements LifecycleEventObserver {
	private final SavedStateRegistryOwner owner;

	Recreator(SavedStateRegistryOwner owner) {
		this.owner = owner;
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event != Lifecycle.Event.ON_CREATE) {
			throw new AssertionError("Next event must be ON_CREATE");
		}
		source.getLifecycle().removeObserver(this);
	}
}
