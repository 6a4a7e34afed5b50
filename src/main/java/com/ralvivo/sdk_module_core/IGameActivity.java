package com.ralvivo.sdk_module_core;

import android.app.Activity;

/** The game's activity as the SDK sees it: the Android activity, and the answers to the game. */
public interface IGameActivity {
	Activity GetCtx();
	void OnAdvertRewardOk();
	void OnAdvertRewardClose();
	void OnAdvertRewardNoFill();
	void OnAdvertInterstitialOk();
}
