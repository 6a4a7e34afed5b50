/*
 * Activity that shows the player view from UnityCoreActivity, gives it focus and registers itself
 * with GameApp so bridge calls can reach it.
 */
package com.zaldetec.blast;

import android.os.Bundle;

import com.zaldetec.core.UnityCoreActivity;
import com.ralvivo.sdk.GameApp;

public class MainActivity extends UnityCoreActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.GetUnityPlayer());
        this.mUnityPlayer.requestFocus();
        GameApp.instance().SetActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void HideSplash() {
    }
}
