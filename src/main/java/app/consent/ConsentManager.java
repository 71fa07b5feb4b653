/*
 * Static entry points over the consent services for an activity: they check whether ads may
 * already be requested, load and show the consent form, and read consent information.
 */
package app.consent;

import consentcore.ConsentFormLoader;
import consentcore.ConsentServices;
import consentcore.ShowOnLoadListener;
import consentcore.ThreadChecks;

import android.app.Activity;
import android.content.Context;

public abstract class ConsentManager {

	public static void requestConsentInfoUpdate(Activity activity, ConsentForm.OnDismissListener callback) {
		// If ads can already be requested, no form is loaded and the callback gets null at once.
		// Otherwise the load must run on the main thread and shows the form when it loads, and a
		// load error goes to the same callback.
		if (ConsentServices.get(activity).getConsentInformation().canRequestAds()) {
			callback.onDismissed(null);
			return;
		}

		ConsentFormLoader loader = ConsentServices.get(activity).getFormLoader();
		ThreadChecks.checkMainThread();

		loader.load(new ShowOnLoadListener(activity, callback), callback::onDismissed);
	}

	public static void showConsentForm(Activity activity, ConsentForm.OnDismissListener callback) {
		ConsentServices.get(activity).getFormLoader().show(activity, callback);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return ConsentServices.get(context).getConsentInformation();
	}

	public interface ConsentFormListener {
		void onFormDismissed(FormError formError);
	}

	public interface ConsentInfoListener {
		void onInfoUpdated(ConsentForm error);
	}

}
