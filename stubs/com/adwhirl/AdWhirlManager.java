// Stand-in for the AdWhirl ad service's configuration manager: it fetches no configuration.
package com.adwhirl;

public class AdWhirlManager {

	static long configExpireTimeout;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
