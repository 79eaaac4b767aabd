// Stand-in for the AdWhirl ad service's configuration manager: it fetches no configuration.
package com.adwhirl;

public class AdWhirlManager {

	/**
	 * Ignored, unlike AdWhirl.
	 */
	public static void setConfigExpireTimeout(long timeout) {
	}
}
