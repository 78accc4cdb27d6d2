/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, which the game's activity extends. The
 * engine is not rebuilt: this is a plain Activity that keeps the package name handed to it.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	private String packageName;

	protected void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
