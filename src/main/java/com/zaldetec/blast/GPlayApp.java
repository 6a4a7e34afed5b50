/*
 * Application subclass that installs a GPlaySdk as the shared sdk.
 */
package com.zaldetec.blast;

import com.ralvivo.sdk.GameApp;

import sdk.GPlaySdk;

public class GPlayApp extends GameApp {
    @Override
    public void SetSdk(GameApp app){
        sdk = new GPlaySdk(this);
    }
}
