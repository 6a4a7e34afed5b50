package com.ralvivo.sdk;

import android.app.Application;

import com.zaldetec.core.UnityCoreActivity;

/**
 * The Application that hosts the game: it keeps the SDK that MuTaoBridge forwards to and the
 * running activity.
 */
public abstract class GameApp extends Application {
	private static GameApp app;

	public IMuTaoSdk sdk;
	public UnityCoreActivity ctx;

	public static GameApp instance() {
		return app;
	}

	public abstract void SetSdk(GameApp app);

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		SetSdk(this);
		sdk.OnAppCreate(this);
	}

	public void SetActivity(UnityCoreActivity activity) {
		ctx = activity;
		sdk.SetActivity(activity);
	}
}
