/* Part of the Google Mobile Ads stand-in: see AdRequest. */
package com.google.android.gms.ads;

public class LoadAdError {
	private final int code;

	public LoadAdError(int code) {
		this.code = code;
	}
}
