/* Part of the Google Mobile Ads stand-in: see AdRequest. A loaded banner is a solid block. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Answers at once, before returning, and ignores the unit id; the real AdView loads
	 * asynchronously.
	 */
	public void loadAd(AdRequest request) {
		LoadAdError error = request.loadError(getContext());
		if (error != null) {
			listener.onAdFailedToLoad(error);
			return;
		}
		setBackgroundColor(Color.rgb(255, 193, 7));
		listener.onAdLoaded();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
