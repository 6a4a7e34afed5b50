/*
 * Gives the game layer static entry points for ads, analytics, ranking, store rating, sharing and
 * Wi-Fi settings. Each call looks up the GameApp singleton and forwards to its sdk or its activity
 * (ctx). Calls that change views are posted to the UI thread with runOnUiThread, while calls that
 * must return a value run on the caller's thread. The On... methods carry events the other way,
 * sending a named message through the activity's SendMsgToUnity. No member checks for null, so
 * GameApp.instance() must already hold both an activity and an sdk before any call.
 */
package com.ralvivo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.ralvivo.sdk_module_core.advert.AdvertPacket;
import com.ralvivo.sdk_module_core.analy.AnalyPacket;

public class MuTaoBridge {
	public final static String TAG = "MuTaoBridge";

	/**
	 * Only logs; no SDK setup happens here.
	 */
	static public void     InitSdk() {
		Log.d(TAG, "InitSdk");

	}

	static public void     AdvertBannerShow() {
		Log.d(TAG, "AdvertBannerShow");
		// Posting to the activity's UI thread lets the game thread trigger a view change, and the
		// call returns before the banner is shown.
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameApp.instance().sdk.AdvertBannerShow();
			}
		});
	}

	static public void     AdvertNativeLoad(int x,int y) {
		Log.d(TAG, "AdvertNativeLoad");
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// x and y reach the sdk's native-ad load unchanged.
				GameApp.instance().sdk.AdvertNativeLoad(x,y);
			}
		});
	}

	static public void     AdvertNativeShow() {
		Log.d(TAG, "AdvertNativeShow");
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameApp.instance().sdk.AdvertNativeShow();
			}
		});
	}

	static public void     AdvertNativeHide() {
		Log.d(TAG, "AdvertNativeHide");
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameApp.instance().sdk.AdvertNativeHide();
			}
		});
	}

	static public void     AdvertBannerHide() {
		Log.d(TAG, "AdvertBannerHide");
		// Unlike the show call, this is not posted and runs on the caller's thread.
		GameApp.instance().sdk.AdvertBannerHide();
	}

	static public void     AdvertInterstitialShow(final String ScenePortal) {
		Log.d(TAG, "AdvertInterstitialShow " + ScenePortal);
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The packet carries the scene with an empty sub-scene; ScenePortal is final so
				// the runnable can capture it.
				GameApp.instance().sdk.AdvertInterstitialShow(new AdvertPacket("").setScene(ScenePortal,""));
			}
		});
	}

	static public boolean  AdvertInterstitialIsReady(String ScenePortal) {
		Log.d(TAG, "AdvertInterstitialIsReady " + ScenePortal);
		// This runs synchronously on the caller's thread because the answer must be returned; the
		// packet is built the same way as for the show call.
		return GameApp.instance().sdk.AdvertInterstitialIsReady(new AdvertPacket("").setScene(ScenePortal,""));
	}

	static public void     AdvertRewardShow(final String ScenePortal,final String SubPortal) {
		Log.d(TAG, "AdvertRewardShow " + ScenePortal);
		GameApp.instance().ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameApp.instance().sdk.AdvertRewardShow(new AdvertPacket("").setScene(ScenePortal,SubPortal));
			}
		});
	}

	static public boolean  AdvertRewardIsReady(String ScenePortal) {
		Log.d(TAG, "AdvertRewardIsReady " + ScenePortal);
		return GameApp.instance().sdk.AdvertRewardIsReady(new AdvertPacket("").setScene(ScenePortal,""));
	}

	static public void     AdvertRewardBadgeCheck(String ScenePortal,String SubPortal) {
		Log.d(TAG, "AdvertRewardBadgeCheck " + ScenePortal);
		// Runs on the caller's thread, and both scene values go into the packet.
		GameApp.instance().sdk.AdvertRewardBadgeCheck(new AdvertPacket("").setScene(ScenePortal,SubPortal));
	}

	static public int     AdvertEliminateTime() {
		Log.d(TAG, "AdvertEliminateTime ");

		// Returns whatever the sdk reports; GPlaySdk always answers 90.
		return GameApp.instance().sdk.AdvertEliminateTime();
	}

	static public void    AppGameExit() {
		Log.d(TAG, "AppGameExit");
		GameApp.instance().ctx.ExitGame();
	}

	static public void    AppSplashClose() {
		Log.d(TAG, "AppSplashClose");
		// MainActivity overrides HideSplash with an empty body, so with that activity this call
		// only logs.
		GameApp.instance().ctx.HideSplash();
	}


	static public void     AppStar() {
		Log.d(TAG, "AppStar");
		final Activity ctx = GameApp.instance().ctx;
		ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String pkgName = GameApp.instance().getPackageName();
				try {
					// The market scheme needs an installed store app; if no activity handles it,
					// startActivity throws and the catch opens the Play Store web page with the
					// same id query, e.g. package com.x gives details?id=com.x.
					ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
				} catch (Exception e) {
					ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
				}
			}
		});
	}

	static public void    AppShare(final String title,final String content) {
		Log.d(TAG, "AppShare " + content);
		final Activity ctx = GameApp.instance().ctx;
		ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Builds a plain-text ACTION_SEND intent holding only content; title labels the
				// chooser and is not part of the shared text.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, content);
				intent.setType("text/plain");
				ctx.startActivity(Intent.createChooser(intent, title));
			}
		});
	}

	/**
	 * Gate for AppOpenInternet: while false, its starting value, that method returns right after
	 * logging.
	 */
	public static boolean IsAppInternetShow = false;
	static public void AppOpenInternet(final boolean showUI){
		Log.d(TAG, "AppOpenInternet ");
		if(!IsAppInternetShow){
			return;
		}
		final Activity ctx = GameApp.instance().ctx;
		ctx.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// True asks the player first with a dialog; false goes straight to the Wi-Fi
				// settings screen.
				if(showUI){
					AlertDialog dialog = new AlertDialog.Builder(ctx)
							.setTitle("Connect Network")
							.setMessage("\nBetter Experience! More fun!\n")
							.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {

								}
							})
							.setNegativeButton("Confirm", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									OpenWifiSetting(ctx);
								}
							}).create();
					// Touches outside the dialog do not dismiss it, so the player has to pick a
					// button.
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}else{
					OpenWifiSetting(ctx);
				}
			}
		});
	}
	/**
	 * If no activity can show Wi-Fi settings, the exception is printed and swallowed, so the
	 * caller carries on.
	 */
	private static void OpenWifiSetting(Activity ctx){
		try {
			ctx.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Reports whether any Wi-Fi network is connected; the mobile state is queried but not used.
	private static boolean isWifiOpen(Activity context){
		boolean bWifiConnected = false;
		boolean bMobileConnected = false;
		try{
			ConnectivityManager connMan = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connMan == null) {
				return bWifiConnected;
			}

			// Below API 21 the loop is skipped and the result stays false.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				Network[] networks = connMan.getAllNetworks();
				for (int i = 0, length = networks.length; i < length; i++) {
					NetworkInfo info = connMan.getNetworkInfo(networks[i]);
					if (info.getType() == ConnectivityManager.TYPE_WIFI) {
						// The OR keeps the flag true once any Wi-Fi entry is connected, e.g. one
						// disconnected and one connected Wi-Fi network give true.
						bWifiConnected |= info.isConnected();
					}
					if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
						bMobileConnected |= info.isConnected();
					}
				}
			}
		}catch (Exception ex){
			ex.printStackTrace();
			// Any exception while querying gives false.
			return bWifiConnected;
		}
		return bWifiConnected;
	}



	static public void    AnalysisLog(String category, String action, String label, long value) {
		// Overload that passes isSave as false.
		AnalysisLog(category,action,label,value,false);
	}

	static public void    AnalysisLog(String category, String action, String label, long value,boolean isSave) {
		Log.d(TAG, "AnalysisLog category:" + category + " action:" + action + " label:" + label + " value:" + value);
		// The four values and isSave go into one packet; isSave is not written to the debug log.
		GameApp.instance().sdk.AnalyLog(new AnalyPacket("").SetData(category, action, label, value,isSave));
	}

	static public void    SocialRankUpload(String PacketId, int value) {
		Log.d(TAG, "SocialRankUpload");
		// Forwarded as is; GPlaySdk ignores uploads and always answers true to open.
		GameApp.instance().sdk.SocialRankUpload(PacketId,value);
	}

	static public boolean    SocialRankOpen(String PacketId) {
		Log.d(TAG, "SocialRankOpen");
		return GameApp.instance().sdk.SocialRankOpen(PacketId);
	}

	static public void     OnResumeFromHome()
	{
		Log.d(TAG, "OnResumeFromHome");
		// Each On... method sends the message named after itself with a null argument through the
		// activity.
		GameApp.instance().ctx.SendMsgToUnity("OnAppResumeFromHome",null);
	}

	static public void     OnAdvertRewardOk()
	{
		Log.d(TAG, "OnAdvertRewardOk");
		GameApp.instance().ctx.SendMsgToUnity("OnAdvertRewardOk",null);
	}

	static public void     OnAdvertRewardClose()
	{
		Log.d(TAG, "OnAdvertRewardClose");
		GameApp.instance().ctx.SendMsgToUnity("OnAdvertRewardClose",null);
	}

	static public void     OnAdvertRewardNoFill()
	{
		Log.d(TAG, "OnAdvertRewardNoFill");
		GameApp.instance().ctx.SendMsgToUnity("OnAdvertRewardNoFill",null);
	}

	static public void     OnAdvertInterstitialOk()
	{
		Log.d(TAG, "OnAdvertInterstitialOk");
		GameApp.instance().ctx.SendMsgToUnity("OnAdvertInterstitialOk",null);
	}
}
