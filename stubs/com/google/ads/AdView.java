/*
 * Stand-in for AdMob's banner view (an ad service, not rebuilt here): an empty View that can be
 * added to a layout; each call writes one log line.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private static final String TAG = "AdView";

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		Log.i(TAG, "AdView " + adUnitId);
	}

	/**
	 * Fetches nothing, unlike AdMob.
	 */
	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd");
	}
}
