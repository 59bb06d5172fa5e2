// Stand-in for the ad SDK, which no registry serves: it keeps the SDK name that tags a session.
package com.revmob.client;

public class RevMobClient
{
	private static String sdkName;

	public static void setSDKName(String name) {
		sdkName = name;
	}

	public static String getSDKName() {
		return sdkName;
	}
}
