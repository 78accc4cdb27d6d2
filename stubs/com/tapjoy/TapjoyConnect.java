/*
 * Stand-in for Tapjoy's virtual-currency offers (an ad service, not rebuilt here). Nothing is
 * earned here, so the point balance starts at 0 and only a test's own call to awardTapPoints
 * raises it.
 */
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {
	private static final String CURRENCY = "points";
	private static TapjoyConnect instance;
	private String userID;
	private int tapPoints;

	/**
	 * Ignores both ids and contacts no server, unlike Tapjoy.
	 */
	public static void requestTapjoyConnect(Context context, String appID, String secretKey) {
		instance = new TapjoyConnect();
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public void awardTapPoints(int amount) {
		tapPoints += amount;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, tapPoints);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		if (amount > tapPoints) {
			notifier.getSpendPointsResponseFailed("Balance too low");
			return;
		}
		tapPoints -= amount;
		notifier.getSpendPointsResponse(CURRENCY, tapPoints);
	}
}
