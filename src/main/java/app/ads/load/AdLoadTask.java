package app.ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.fo;

import ads.AdFormat;
import ads.AdRequest;

/**
 * Holds everything one load needs, so a single load can be handed to an executor or thread as a
 * Runnable.
 */
public final class AdLoadTask implements Runnable {
	public final Context context;
	public final AdFormat adRequest;
	public final AdRequest adRequestProvider;
	public final String adUnitId;
	public final LoadCallback callback;

	public AdLoadTask(Context context, AdFormat adRequest, AdRequest adRequestProvider, String adunitId, LoadCallback callback) {
		this.context = context;
		this.adRequest = adRequest;
		this.adRequestProvider = adRequestProvider;
		this.adUnitId = adunitId;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A null adRequestProvider is allowed and sends null request data; each run builds a new
		// fo.
		new fo(context, adRequest, adRequestProvider == null ? null : adRequestProvider.getRequestData(), adUnitId).b(callback);
	}
}
