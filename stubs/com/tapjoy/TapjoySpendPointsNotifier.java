/*
 * Stand-in for Tapjoy's spend callback (an ad service, not rebuilt here).
 */
package com.tapjoy;

public interface TapjoySpendPointsNotifier {
	void getSpendPointsResponse(String currencyName, int pointTotal);

	void getSpendPointsResponseFailed(String error);
}
