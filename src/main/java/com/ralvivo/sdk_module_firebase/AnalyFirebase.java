/*
 * Sends each AnalyPacket to Firebase Analytics. OnAppCreate must run first to fetch the instance.
 * AnalyLog then puts action, label and value into a Bundle and logs it under the packet's
 * category.
 */
package com.ralvivo.sdk_module_firebase;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvivo.sdk_module_core.IGameActivity;
import com.ralvivo.sdk_module_core.analy.AnalyPacket;

/** Sends the game's analytics to Firebase: one event a packet, named by its category. */
public class AnalyFirebase {
	private FirebaseAnalytics analytics;

	public void OnAppCreate(Application application) {
		analytics = FirebaseAnalytics.getInstance(application);
	}

	public void SetActivity(IGameActivity activity) {
	}

	public void AnalyLog(AnalyPacket packet) {
		Bundle params = new Bundle();
		params.putString("action", packet.action);
		params.putString("label", packet.label);
		// The packet's id and isSave are not sent.
		params.putLong("value", packet.value);
		analytics.logEvent(packet.category, params);
	}
}
