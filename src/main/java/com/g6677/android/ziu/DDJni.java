package com.g6677.android.ziu;

/**
 * The game's JNI bridge: static calls into the native game library that ZombieUSA loads.
 */
public class DDJni {
	/**
	 * Tests replace this with ShadowDDJni, which only records the call.
	 */
	public static native void removeAD();
}
