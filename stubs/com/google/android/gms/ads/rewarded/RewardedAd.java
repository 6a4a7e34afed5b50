/* Part of the Google Mobile Ads stand-in: see AdRequest. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A shown ad grants its reward, then closes. */
public class RewardedAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
		request.load(context, new RewardedAd(), loadCallback);
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	/**
	 * Always grants without display; the real ad grants only once the user earns it.
	 */
	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		listener.onUserEarnedReward(new RewardItem() {
		});
		if (callback != null) {
			callback.onAdDismissedFullScreenContent();
		}
	}
}
