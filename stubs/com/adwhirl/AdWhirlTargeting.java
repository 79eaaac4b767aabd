// Stand-in for the AdWhirl ad service's targeting settings: no ad is requested.
package com.adwhirl;

public class AdWhirlTargeting {

	static boolean testMode;

	public static void setTestMode(boolean testMode) {
		AdWhirlTargeting.testMode = testMode;
	}
}
