/*
 * Builds an adaptive banner inside a FrameLayout, showing a spinner while it loads and a retry
 * button when it fails. loadBannerWhenAttached waits until the container is attached and then
 * posts the work. loadBanner then replaces the container's children and starts the request. The ad
 * listener and the retry click handler switch the same two views, so at most one of them is
 * visible after any callback.
 */
package app.ads.banner;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ads.AdListener;
import ads.AdLoadError;
import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tk.bellalix.smokecontrol.R;

public abstract class BannerLoader {

	public static final void loadBannerWhenAttached(FrameLayout container, Context context, String adUnitId) {
		// Posting moves the load to a later pass of the main looper instead of running it inside
		// this call, which gives the container a chance to be measured first.
		if (container.isAttachedToWindow()) {
			container.post(() -> loadBannerNow(container, context, adUnitId));
		} else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private static void loadBannerAfterLayout(FrameLayout container, Context context, String adUnitId) {
                    loadBanner(container, context, adUnitId);
                }

                public void onViewAttachedToWindow(View v) {
                    // The listener removes itself first, so the load runs on the first attach only
                    // and not on every later re-attach.
                    container.removeOnAttachStateChangeListener(this);
                    container.post(() -> {
                        loadBannerAfterLayout(container, context, adUnitId);
                    });
                }

                public void onViewDetachedFromWindow(View v) {
                }
            });
		}
	}

	private static final void loadBannerNow(FrameLayout container, Context context, String adUnitId) {
		loadBanner(container, context, adUnitId);
	}

	public static final void loadBanner(FrameLayout container, Context context, String adUnitId) {
		int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
		// An unmeasured container reports width 0, so the full screen width in pixels is used
		// instead.
		int containerWidth = container.getWidth() > 0 ? container.getWidth() : screenWidth;
		// Pixels become dp through the system density, truncated: 1080 px at density 2.75 gives
		// 392 dp.
		int adWidthDp = (int) (containerWidth / Resources.getSystem().getDisplayMetrics().density);

		AdView adView = new AdView(context);
		adView.setAdUnitId(adUnitId);
		adView.setAdSize(AdSize.getAdaptiveSize(context, adWidthDp));

		// Spinner
		float density = context.getResources().getDisplayMetrics().density;
		// 48 dp in pixels through the context's density, e.g. 144 px at density 3; the retry
		// button reuses this size.
		int spinnerSize = (int) (48 * density);
		CircularProgressIndicator spinner = new CircularProgressIndicator(context);
		spinner.setIndeterminate(true);
		spinner.setLayoutParams(new FrameLayout.LayoutParams(spinnerSize, spinnerSize, Gravity.CENTER));
		spinner.setVisibility(View.GONE);
		spinner.setIndicatorColor(ContextCompat.getColor(context, R.color.accent));

		// Retry ImageButton
		ImageButton retryButton = new ImageButton(context);
		retryButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.retryIcon));
		retryButton.setBackground(null);
		retryButton.setColorFilter(ContextCompat.getColor(context, R.color.accent));
		retryButton.setContentDescription(context.getString(R.string.retryLabel));
		FrameLayout.LayoutParams retryParams = new FrameLayout.LayoutParams(spinnerSize, spinnerSize, Gravity.CENTER);
		// This padding is in raw pixels, not dp.
		retryButton.setPadding(32, 32, 32, 32);
		retryButton.setLayoutParams(retryParams);
		retryButton.setVisibility(View.GONE);

		// Layout
		container.removeAllViews();
		// FrameLayout draws children in the order they are added, so the ad view, added last, sits
		// above the centred spinner and retry button.
		container.addView(spinner);
		container.addView(retryButton); // Add retry button
		container.addView(adView);

		spinner.setVisibility(View.VISIBLE);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Each retry sends a fresh request and restores the loading state, which the listener
		// resolves again.
		retryButton.setOnClickListener(v -> {
            retryButton.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        });

		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			// On failure the spinner gives way to the retry button, and on success both are
			// hidden.
			@Override
			public void onAdFailedToLoad(AdLoadError error) {
				spinner.setVisibility(View.GONE);
				retryButton.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdLoaded() {
                spinner.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);

			}
		});
	}
}
