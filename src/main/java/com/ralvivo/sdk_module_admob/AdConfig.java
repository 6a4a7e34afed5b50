package com.ralvivo.sdk_module_admob;

/** The AdMob unit ids, set by the build's SDK before AdmobAdvert is made. */
public class AdConfig {
	public static String AdUnitBanner;
	public static String AdUnitInterstitial;
	public static String AdUnitReward;
}
