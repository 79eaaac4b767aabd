// Stand-in for the AdWhirl ad service's targeting settings: no ad is requested.
package com.adwhirl;

public class AdWhirlTargeting {

	/**
	 * Ignored, unlike AdWhirl.
	 */
	public static void setTestMode(boolean testMode) {
	}
}
