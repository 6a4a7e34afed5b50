/*
 * Declares the calls that the game side makes on a build's SDK. GameApp calls OnAppCreate from its
 * onCreate, right after SetSdk, and calls SetActivity when an activity registers. The remaining
 * calls cover adverts, analytics, social ranks, charging and login, and each takes either a packet
 * or plain values.
 */
package com.ralvivo.sdk;

import android.app.Application;
import android.content.Intent;

import com.ralvivo.sdk_module_core.IGameActivity;
import com.ralvivo.sdk_module_core.advert.AdvertPacket;
import com.ralvivo.sdk_module_core.analy.AnalyPacket;
import com.ralvivo.sdk_module_core.charge.ChargePacket;
import com.ralvivo.sdk_module_core.oauth.OauthPacket;

/** What MuTaoBridge and GameApp call on the SDK of a build. */
public interface IMuTaoSdk {
	void OnAppCreate(Application instance);
	/**
	 * Receives the UnityCoreActivity passed to GameApp.SetActivity, seen here only through the
	 * SDK's activity interface.
	 */
	void SetActivity(IGameActivity activity);
	void AdvertBannerShow();
	void AdvertBannerHide();
	void AdvertNativeLoad(int x, int y);
	void AdvertNativeShow();
	void AdvertNativeHide();
	void AdvertInterstitialShow(AdvertPacket packet);
	boolean AdvertInterstitialIsReady(AdvertPacket packet);
	void AdvertRewardShow(AdvertPacket packet);
	boolean AdvertRewardIsReady(AdvertPacket packet);
	void AdvertRewardBadgeCheck(AdvertPacket packet);
	int AdvertEliminateTime();
	void AnalyLog(AnalyPacket packet);
	boolean SocialRankOpen(String packetId);
	void SocialRankUpload(String packetId, int value);
	/**
	 * The parameters match those of Android's Activity.onActivityResult.
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data);
	void ChargeInit(ChargePacket packet);
	void ChargePay(ChargePacket packet);
	void ChargeConsume(ChargePacket packet);
	void ChargeOrderHandingQuery();
	void OauthInit(OauthPacket packet);
	void OauthLogin(OauthPacket packet);
	void OauthFriends(OauthPacket packet);
	void OauthInfo(OauthPacket packet);
	void OauthClear(OauthPacket packet);
}
