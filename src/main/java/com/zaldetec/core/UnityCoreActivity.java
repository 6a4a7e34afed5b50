/*
 * Base activity of the game. It creates the Unity player, forwards the SDK's advert outcomes to
 * MuTaoBridge, and sends messages to the game object named by UnityReceiver.
 */
package com.zaldetec.core;

import android.app.Activity;
import android.os.Bundle;

import com.ralvivo.sdk.MuTaoBridge;
import com.ralvivo.sdk_module_core.IGameActivity;
import com.unity3d.player.UnityPlayer;

/** Holds the Unity player and passes the SDK's answers on to the game. */
public class UnityCoreActivity extends Activity implements IGameActivity {
	/** The game object for SDK messages. */
	public static final String UnityReceiver = "MuTaoSdk";

	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		mUnityPlayer = new UnityPlayer(this);
	}

	/** Back from Home. */
	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only when a stopped activity starts again, as on return from Home, and
		// not on first launch; AppTest expects the game to receive OnAppResumeFromHome at that
		// point.
		MuTaoBridge.OnResumeFromHome();
	}

	public UnityPlayer GetUnityPlayer() {
		return mUnityPlayer;
	}

	public void ExitGame() {
		finish();
	}

	public void HideSplash() {
	}

	public void SendMsgToUnity(String method, String arg) {
		// A null argument is sent as an empty string.
		UnityPlayer.UnitySendMessage(UnityReceiver, method, arg == null ? "" : arg);
	}

	@Override
	public Activity GetCtx() {
		return this;
	}

	@Override
	public void OnAdvertRewardOk() {
		MuTaoBridge.OnAdvertRewardOk();
	}

	@Override
	public void OnAdvertRewardClose() {
		MuTaoBridge.OnAdvertRewardClose();
	}

	@Override
	public void OnAdvertRewardNoFill() {
		MuTaoBridge.OnAdvertRewardNoFill();
	}

	@Override
	public void OnAdvertInterstitialOk() {
		MuTaoBridge.OnAdvertInterstitialOk();
	}
}
