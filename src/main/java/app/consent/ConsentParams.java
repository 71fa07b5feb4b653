/*
 * Immutable consent settings made by the nested Builder, which keeps the application context, a
 * list of test device ids, a debug switch and flags.
 */
package app.consent;

import consentcore.DebugMode;
import consentcore.DeviceIds;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentParams {
	private final boolean enabled;
	private final int flags;

	ConsentParams(boolean enabled, Builder builder) {
		this.enabled = enabled;
		this.flags = Builder.getFlags(builder);
	}

	public int getFlags() {
		return this.flags;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public static class Builder {
		private final Context appContext;
		private final List testDeviceIds = new ArrayList();
		private boolean debugEnabled;
		/**
		 * Starts at 0 and is copied unchanged into the built params.
		 */
		private int flags = 0;

		public Builder(Context context) {
			this.appContext = context.getApplicationContext();
		}

		public ConsentParams build() {
			// Enabled is true if debug mode reports on, if this device's id is in the test list,
			// or if the debug switch is set.
			return new ConsentParams((DebugMode.isEnabled(true) || this.testDeviceIds.contains(DeviceIds.getDeviceId(this.appContext)) || this.debugEnabled), this);
		}

		static int getFlags(Builder builder) {
			return builder.flags;
		}
	}
}
