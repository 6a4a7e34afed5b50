/* Part of the Google Mobile Ads stand-in: see AdRequest. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}
}
