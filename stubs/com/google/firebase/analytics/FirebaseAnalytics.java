/* Stand-in for Google's analytics service, whose client does not resolve here: logs each event. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics {
	private static final FirebaseAnalytics instance = new FirebaseAnalytics();

	public static FirebaseAnalytics getInstance(Context context) {
		return instance;
	}

	public void logEvent(String name, Bundle params) {
		Map<String, Object> values = new TreeMap<>();
		for (String key : params.keySet()) {
			values.put(key, params.get(key));
		}
		Log.i("FirebaseAnalytics", name + " " + values);
	}
}
