/*
 * Stand-in for the ChartBoost ad SDK (not rebuilt here): each call writes one log line.
 */
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

public class ChartBoost {
	private static final String TAG = "ChartBoost";
	private static ChartBoost shared;

	public static ChartBoost getSharedChartBoost(Context context) {
		Log.i(TAG, "getSharedChartBoost");
		if (shared == null) {
			shared = new ChartBoost();
		}
		return shared;
	}

	public void setAppId(String appId) {
		Log.i(TAG, "setAppId " + appId);
	}

	public void setAppSignature(String appSignature) {
		Log.i(TAG, "setAppSignature " + appSignature);
	}

	public void setReadTimeout(int timeout) {
		Log.i(TAG, "setReadTimeout " + timeout);
	}

	public void setConnectionTimeout(int timeout) {
		Log.i(TAG, "setConnectionTimeout " + timeout);
	}

	public void install() {
		Log.i(TAG, "install");
	}

	public void cacheInterstitial() {
		Log.i(TAG, "cacheInterstitial");
	}
}
