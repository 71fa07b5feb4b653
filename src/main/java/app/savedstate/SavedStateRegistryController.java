/*
 * Ties one SavedStateRegistry, created with the controller, to an owner's lifecycle. performAttach
 * must run while the lifecycle is still INITIALIZED; it adds a Recreator observer and attaches the
 * registry. performRestore attaches first if needed, then restores only while the owner is below
 * STARTED. performSave writes the registry's state into a bundle, and instances come from create
 * through the Companion.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class SavedStateRegistryController {
	public static final Companion Companion = new Companion();
	private final SavedStateRegistryOwner owner;
	private final SavedStateRegistry savedStateRegistry;
	private boolean attached;

	public static final class Companion {
		private Companion() {

		}

		public final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
			return new SavedStateRegistryController(owner);
		}
	}

	public static final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
		return Companion.create(owner);
	}

	public final SavedStateRegistry getSavedStateRegistry() {
		return this.savedStateRegistry;
	}

	public final void performAttach() {
		Lifecycle lifecycle = this.owner.getLifecycle();
		// Any later state, such as CREATED, throws, so attaching again after the lifecycle has
		// moved on also fails.
		if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
		lifecycle.addObserver(new Recreator(this.owner));
        this.savedStateRegistry.performAttach(lifecycle);
		// performRestore reads this flag to skip a second attach.
		this.attached = true;
	}

	public final void performRestore(Bundle savedState) {
		if (!this.attached) {
            performAttach();
        }
		Lifecycle lifecycle = this.owner.getLifecycle();
		// States below STARTED pass; STARTED and RESUMED throw.
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
		}
		this.savedStateRegistry.performRestore(savedState);
	}

	public final void performSave(Bundle outBundle) {
		this.savedStateRegistry.performSave(outBundle);
	}

	private SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
		this.owner = savedStateRegistryOwner;
		this.savedStateRegistry = new SavedStateRegistry();
	}

}
