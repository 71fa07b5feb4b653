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
	public final AdFormat adFormat;
	public final AdRequest adRequest;
	public final String adUnitId;
	public final LoadCallback callback;

	public AdLoadTask(Context context, AdFormat adFormat, AdRequest adRequest, String adUnitId, LoadCallback callback) {
		this.context = context;
		this.adFormat = adFormat;
		this.adRequest = adRequest;
		this.adUnitId = adUnitId;
		this.callback = callback;
	}

	@Override
	public void run() {
		// A null adRequest is allowed and sends null request data; each run builds a new
		// fo.
		new fo(context, adFormat, adRequest == null ? null : adRequest.getRequestData(), adUnitId).b(callback);
	}
}
