/*
 * Wraps Google Mobile Ads for one activity. OnApplication initializes the library, and OnCreate
 * must run before any other call: it stores the activity, adds the hidden bottom banner, and
 * starts the first interstitial and rewarded loads. Each full-screen ad waits in a field until it
 * is shown. A show takes the ad out, so it plays once, and then starts the next load. Load and
 * close outcomes go to the IAdvertCB given at construction.
 */
package com.ralvivo.sdk_module_admob;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** AdMob ads for AdConfig's units. Views and loads go through the UI thread, as the game calls some on its own. */
public class AdmobAdvert {
	private final IAdvertCB cb;
	private Activity activity;
	private AdView banner;
	/**
	 * The load callbacks write these fields on the UI thread, and the game's calls read them on
	 * the game thread, hence volatile.
	 */
	private volatile InterstitialAd interstitial;
	private volatile RewardedAd reward;
	/**
	 * Stays true while a reward load is pending, so repeated badge checks or shows start no
	 * overlapping load; both load callbacks clear it.
	 */
	private volatile boolean rewardLoading;

	public AdmobAdvert(IAdvertCB cb) {
		this.cb = cb;
	}

	public void OnApplication(Application application) {
		MobileAds.initialize(application);
	}

	public void OnCreate(Activity activity) {
		this.activity = activity;
		banner = new AdView(activity);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId(AdConfig.AdUnitBanner);
		banner.setVisibility(View.GONE);
		banner.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				cb.OnAdBannerFill();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				cb.OnAdBannerNoFill();
			}
		});
		int wrap = FrameLayout.LayoutParams.WRAP_CONTENT;
		activity.addContentView(banner, new FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		banner.loadAd(new AdRequest.Builder().build());
		LoadInterstitial();
		LoadReward();
	}

	public void BannerShow() {
		banner.setVisibility(View.VISIBLE);
	}

	public void BannerHide() {
		activity.runOnUiThread(() -> banner.setVisibility(View.GONE));
	}

	public boolean InterstitialIsReady(String scene) {
		return interstitial != null;
	}

	public void InterstitialShow(final String scene) {
		// Clearing the field before showing means a second call cannot replay the same ad; with no
		// ad held, the owner hears a failed result at once.
		InterstitialAd ad = interstitial;
		interstitial = null;
		if (ad == null) {
			cb.OnInterstitialResult(false, scene);
		} else {
			ad.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					cb.OnInterstitialResult(true, scene);
				}
			});
			ad.show(activity);
		}
		LoadInterstitial();
	}

	public boolean RewardIsReady(String scene, String subScene) {
		return reward != null;
	}

	public void RewardShow(final String scene, final String subScene) {
		RewardedAd ad = reward;
		reward = null;
		if (ad == null) {
			cb.OnAdRewardNoFill();
		} else {
			// A one-slot array lets the reward lambda hand the item to the dismiss callback; a
			// dismissal with no earned item reports not completed.
			final RewardItem[] earned = new RewardItem[1];
			ad.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					cb.OnRewardResult(earned[0] != null, earned[0], scene, subScene);
				}
			});
			ad.show(activity, item -> earned[0] = item);
		}
		LoadReward();
	}

	/**
	 * Loads only when no ad is held; LoadReward itself returns early if a load is already in
	 * flight.
	 */
	public void RewardBadgeCheck(String scene, String subScene) {
		if (reward == null) {
			LoadReward();
		}
	}

	/**
	 * A failed load reports no fill and leaves the field unchanged.
	 */
	private void LoadInterstitial() {
		activity.runOnUiThread(() -> InterstitialAd.load(activity, AdConfig.AdUnitInterstitial,
				new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitial = ad;
					}

					@Override
					public void onAdFailedToLoad(LoadAdError error) {
						cb.OnAdInterstNoFill();
					}
				}));
	}

	private void LoadReward() {
		if (rewardLoading) {
			return;
		}
		rewardLoading = true;
		activity.runOnUiThread(() -> RewardedAd.load(activity, AdConfig.AdUnitReward,
				new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
					@Override
					public void onAdLoaded(RewardedAd ad) {
						reward = ad;
						rewardLoading = false;
					}

					@Override
					public void onAdFailedToLoad(LoadAdError error) {
						// A failed reward load is not reported here; the next RewardShow reports
						// no fill instead.
						rewardLoading = false;
					}
				}));
	}
}
