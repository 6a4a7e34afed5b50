/*
 * Stand-in for the Google Mobile Ads SDK, an ad service: a load fills at once unless the device is
 * offline, when it fails with a network error; shown full-screen ads close at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	/** The stand-in's answer to a load: null when the ad fills. */
	public LoadAdError loadError(Context context) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return network != null && network.isConnected() ? null : new LoadAdError(ERROR_CODE_NETWORK_ERROR);
	}

	/** The stand-in's load of a full-screen ad. */
	public <AdT> void load(Context context, AdT ad, AdLoadCallback<AdT> callback) {
		LoadAdError error = loadError(context);
		if (error == null) {
			callback.onAdLoaded(ad);
		} else {
			callback.onAdFailedToLoad(error);
		}
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
