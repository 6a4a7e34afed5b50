/* Part of the Google Mobile Ads stand-in: see AdRequest. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
