/*
 * Stand-in for the maker's cross-promotion SDK, an ad service whose server can't be had here:
 * each call writes one log line.
 */
package com.g6677.spread;

import android.content.Context;
import android.util.Log;

public class SpreadApi {
	private static final String TAG = "SpreadApi";

	public static void startSpread(Context context) {
		Log.i(TAG, "startSpread");
	}

	public static void showUpdateAlert() {
		Log.i(TAG, "showUpdateAlert");
	}

	public static void showNormalAlert() {
		Log.i(TAG, "showNormalAlert");
	}

	public static void showNormalAlertAgain(Context context) {
		Log.i(TAG, "showNormalAlertAgain");
	}
}
