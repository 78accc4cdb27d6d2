/*
 * Stand-in for the Flurry analytics SDK (not rebuilt here): each call writes one log line.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void setCatalogIntentName(String intentName) {
		Log.i(TAG, "setCatalogIntentName " + intentName);
	}

	public static void enableAppCircle() {
		Log.i(TAG, "enableAppCircle");
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "onStartSession " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "onEndSession");
	}
}
