/*
 * These are the callbacks AdmobAdvert raises for banner fill or no fill, failed full-screen loads
 * and closed ads.
 */
package com.ralvivo.sdk_module_admob;

/** What AdmobAdvert tells its owner. */
public interface IAdvertCB {
	void OnAdBannerFill();
	void OnAdBannerNoFill();
	void OnAdInterstNoFill();
	void OnInterstitialResult(boolean success, String scene);
	void OnAdRewardNoFill();
	void OnRewardResult(boolean completed, Object data, String scene, String subScene);
	void OnAdSplashClose();
	void OnSplashClose();
}
