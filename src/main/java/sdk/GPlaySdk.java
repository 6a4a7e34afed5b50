/*
 * Implements the sdk interface and the ad callback interface on top of an AdmobAdvert and an
 * AnalyFirebase. The constructor writes the ad unit IDs into AdConfig and builds the advert,
 * OnAppCreate passes the Application to both helpers, and SetActivity stores the game activity and
 * hands it on. Reward and interstitial results then flow back to that stored activity. Banner,
 * interstitial and reward calls forward empty scene strings and do not read the packet; native,
 * charge, oauth and most ranking calls do nothing.
 */
package sdk;

import android.app.Application;
import android.content.Intent;

import com.ralvivo.sdk.IMuTaoSdk;
import com.ralvivo.sdk_module_admob.AdConfig;
import com.ralvivo.sdk_module_admob.AdmobAdvert;
import com.ralvivo.sdk_module_admob.IAdvertCB;
import com.ralvivo.sdk_module_core.IGameActivity;
import com.ralvivo.sdk_module_core.advert.AdvertPacket;
import com.ralvivo.sdk_module_core.analy.AnalyPacket;
import com.ralvivo.sdk_module_core.charge.ChargePacket;
import com.ralvivo.sdk_module_core.oauth.OauthPacket;
import com.ralvivo.sdk_module_firebase.AnalyFirebase;

public class GPlaySdk implements IMuTaoSdk, IAdvertCB {

    private AdmobAdvert advert;
    private IGameActivity ctx;
    private AnalyFirebase firebase = new AnalyFirebase();


    public GPlaySdk(Application application) {
        // These static fields are written before AdmobAdvert is built, so they are in place for
        // anything it reads from AdConfig.
        AdConfig.AdUnitBanner         = "YOUR_ADMOB_BANNER_UNIT_ID";
        AdConfig.AdUnitInterstitial   = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        AdConfig.AdUnitReward         = "YOUR_ADMOB_REWARD_UNIT_ID";

        // Passing this as IAdvertCB routes ad results back to the On... methods below.
        this.advert = new AdmobAdvert(this);

    }

    @Override
    public void OnAppCreate(Application instance) {
        this.advert.OnApplication(instance);
        this.firebase.OnAppCreate(instance);
    }

    @Override
    public void SetActivity(IGameActivity activity) {
        // ctx must be set before any reward or interstitial result arrives, since those callbacks
        // call methods on it without a null check.
        this.ctx = activity;
        this.advert.OnCreate(activity.GetCtx());
        firebase.SetActivity(activity);
    }

    @Override
    public void AdvertBannerShow() {
        this.advert.BannerShow();
    }

    @Override
    public void AdvertNativeLoad(int x,int y) {
    }

    @Override
    public void AdvertNativeShow() {
    }

    @Override
    public void AdvertNativeHide() {
    }

    @Override
    public void AdvertBannerHide() {
        this.advert.BannerHide();
    }

    @Override
    public void AdvertInterstitialShow(AdvertPacket packet) {
        this.advert.InterstitialShow("");
    }

    @Override
    public boolean AdvertInterstitialIsReady(AdvertPacket packet) {
        return this.advert.InterstitialIsReady("");
    }

    @Override
    public void OnAdInterstNoFill() {

    }

    @Override
    public void OnAdSplashClose() {

    }

    @Override
    public void AdvertRewardShow(AdvertPacket packet) {
        this.advert.RewardShow("","");
    }

    @Override
    public boolean AdvertRewardIsReady(AdvertPacket packet) {
        return this.advert.RewardIsReady("","");
    }

    @Override
    public void AdvertRewardBadgeCheck(AdvertPacket packet) {
        this.advert.RewardBadgeCheck("", "");
    }

    @Override
    public int AdvertEliminateTime() {
       // A fixed value, whatever the ad state.
       return 90;
    }


    @Override
    public void AnalyLog(AnalyPacket packet) {
        this.firebase.AnalyLog(packet);
    }

    @Override
    public boolean SocialRankOpen(String packetId) {
        // Reports true without opening anything.
        return true;
    }

    @Override
    public void SocialRankUpload(String packetId, int value) {

    }

    @Override
    public void OnAdBannerFill() {

    }

    @Override
    public void OnAdBannerNoFill() {

    }

    @Override

    public void OnSplashClose() {

    }

    @Override
    public void OnAdRewardNoFill() {
        ctx.OnAdvertRewardNoFill();
    }

    @Override
    public void OnRewardResult(boolean completed, Object data,String scene,String subScene) {
        // Only completed decides the message: true sends reward-ok, false sends reward-close; data
        // and the scene strings are not read.
        if (completed) {
            ctx.OnAdvertRewardOk();
        } else {
            ctx.OnAdvertRewardClose();
        }
    }

    @Override
    public void OnInterstitialResult(boolean success,String scene) {
        // A failed interstitial sends nothing back to the activity.
        if(success){
            ctx.OnAdvertInterstitialOk();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void ChargeInit(ChargePacket packet) {

    }

    @Override
    public void ChargePay(ChargePacket packet) {

    }

    @Override
    public void ChargeConsume(ChargePacket packet) {

    }

    @Override
    public void ChargeOrderHandingQuery() {

    }

    @Override
    public void OauthInit(OauthPacket packet) {

    }

    @Override
    public void OauthLogin(OauthPacket packet) {

    }

    @Override
    public void OauthFriends(OauthPacket packet) {

    }

    @Override
    public void OauthInfo(OauthPacket packet) {

    }

    @Override
    public void OauthClear(OauthPacket packet) {

    }
}
