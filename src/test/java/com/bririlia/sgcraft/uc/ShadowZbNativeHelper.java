/*
 * Robolectric shadow that replaces zbNativeHelper's three native setters. It stores their
 * arguments in static fields that tests read, with the latest call winning. reset() nulls them
 * before each test.
 */
package com.bririlia.sgcraft.uc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records what reaches the game's native side, which is not here. */
@Implements(zbNativeHelper.class)
public class ShadowZbNativeHelper {
	public static String channelName;
	public static Boolean loginState;
	public static String[] userData;

	public static void reset() {
		channelName = null;
		loginState = null;
		userData = null;
	}

	@Implementation
	protected static void SetChannelName(String name) {
		channelName = name;
	}

	@Implementation
	protected static void SetLoginState(boolean state) {
		loginState = state;
	}

	@Implementation
	protected static void SetLoginUserData(String userID, String sid, String userName) {
		userData = new String[] {userID, sid, userName};
	}
}
