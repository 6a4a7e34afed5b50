package com.zaldetec.blast;

import static com.ralvivo.sdk.MuTaoBridge.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.ralvivo.sdk.GameApp;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import sdk.GPlaySdk;

/** What the app does, as the game calls MuTaoBridge on the launched app. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private ActivityController<MainActivity> controller;

	/** Launches the activity of the package's launch intent, as Android does. */
	static ActivityController<MainActivity> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails at once if the manifest's launcher is not MainActivity; setup then creates, starts
		// and resumes the activity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	private Activity start() {
		controller = launch();
		return controller.get();
	}

	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
	}

	private static List<String> sentToGame() {
		// Unity log lines read like MuTaoSdk.Method(arg); splitting on a dot or an open
		// parenthesis and keeping element 1 turns MuTaoSdk.OnAdvertRewardOk() into
		// OnAdvertRewardOk.
		return log(UnityPlayer.TAG).stream().map(msg -> msg.split("[.(]")[1]).toList();
	}

	private Intent started() {
		// Each call consumes one started intent, so the next call returns the following intent, or
		// null.
		return shadowOf(controller.get()).getNextStartedActivity();
	}

	private View content(int index) {
		// Index 0 is the UnityPlayer and index 1 the banner AdView, in the order they were added.
		return ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(index);
	}

	@Test
	public void startShowsFocusedUnityPlayer() {
		Activity activity = start();
		assertTrue(activity.getApplication() instanceof GPlayApp);
		assertTrue(content(0) instanceof UnityPlayer);
		assertTrue(content(0).isFocused());
		assertSame(activity, GameApp.instance().ctx);
	}

	@Test
	public void exitFinishesActivity() {
		Activity activity = start();
		AppGameExit();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateOpensStoreElseWebPage() {
		Activity activity = start();
		AppStar();
		assertEquals("market://details?id=" + BuildConfig.APPLICATION_ID, started().getDataString());
		String web = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
		// Once a web handler resolves and activity checks are on, the market URI has no handler,
		// so AppStar falls back to the web page.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
		shadowOf(activity.getApplication()).checkActivities(true);
		AppStar();
		assertEquals(web, started().getDataString());
	}

	@Test
	public void shareStartsChooserForText() {
		start();
		AppShare("Share score", "I scored 120");
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share score", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I scored 120", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void networkSettingsOnlyWhenAllowed() {
		start();
		AppOpenInternet(true);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(started());
		// While this static flag is false, AppOpenInternet shows nothing. It is set back at the
		// end so that later tests start with it false.
		IsAppInternetShow = true;
		AppOpenInternet(true);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Connect Network", shadowOf(dialog).getTitle());
		assertNull(started());
		// The negative button leads to Wi-Fi settings; idling the main looper runs the queued
		// click work before the check.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, started().getAction());
		AppOpenInternet(false);
		assertEquals(Settings.ACTION_WIFI_SETTINGS, started().getAction());
		IsAppInternetShow = false;
	}

	@Test
	public void backFromHomeTellsGame() {
		start();
		// Pause and stop alone send nothing; only the restart path reaches onRestart.
		controller.pause().stop();
		assertEquals(List.of(), sentToGame());
		controller.restart().start().resume();
		assertEquals(List.of("OnAppResumeFromHome"), sentToGame());
	}

	@Test
	public void bannerShowsAndHidesFromGameThread() throws Exception {
		start();
		assertTrue(content(1) instanceof AdView);
		assertEquals(View.GONE, content(1).getVisibility());
		AdvertBannerShow();
		assertEquals(View.VISIBLE, content(1).getVisibility());
		// BannerHide runs on another thread, as the game calls it, and posts to the UI thread, so
		// the banner stays visible until the main looper idles.
		Thread game = new Thread(() -> AdvertBannerHide());
		game.start();
		game.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, content(1).getVisibility());
	}

	@Test
	public void interstitialShownTellsGame() {
		start();
		assertTrue(AdvertInterstitialIsReady("level"));
		// The stub ad closes as soon as it is shown, so the OK message arrives before the call
		// returns.
		AdvertInterstitialShow("level");
		assertEquals(List.of("OnAdvertInterstitialOk"), sentToGame());
	}

	@Test
	public void rewardEarnedOrClosedTellsGame() {
		start();
		assertTrue(AdvertRewardIsReady("revive"));
		AdvertRewardShow("revive", "");
		((GPlaySdk) GameApp.instance().sdk).OnRewardResult(false, null, "revive", "");
		assertEquals(List.of("OnAdvertRewardOk", "OnAdvertRewardClose"), sentToGame());
	}

	@Test
	public void adsOfflineNotReadyUntilBadgeCheckOnline() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		// With no active network the stub loads fail, so neither ad is ready; the interstitial
		// show then sends nothing, while the reward show sends OnAdvertRewardNoFill.
		shadowOf(network).setActiveNetworkInfo(null);
		start();
		assertFalse(AdvertInterstitialIsReady("level"));
		assertFalse(AdvertRewardIsReady("revive"));
		AdvertInterstitialShow("level");
		AdvertRewardShow("revive", "");
		assertEquals(List.of("OnAdvertRewardNoFill"), sentToGame());
		shadowOf(network).setActiveNetworkInfo(online);
		// Back online, the badge check starts a reward load, which the stub completes at once.
		AdvertRewardBadgeCheck("revive", "");
		assertTrue(AdvertRewardIsReady("revive"));
	}

	@Test
	public void analyticsLogsOneEvent() {
		start();
		AnalysisLog("level", "win", "stage3", 120);
		// The stub logs the event name, then the parameters sorted by key.
		assertEquals(List.of("level {action=win, label=stage3, value=120}"), log("FirebaseAnalytics"));
	}
}
