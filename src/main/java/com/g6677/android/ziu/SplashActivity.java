package com.g6677.android.ziu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {

	private Thread mSplashThread;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		final Activity activity = this;
		// Background thread, so the two-second pause does not block the UI thread during the
		// splash.
		mSplashThread = new Thread() {

			@Override
			public void run() {
				try {
					// wait() needs this thread's own monitor; an interrupt only ends the 2000 ms
					// pause early.
					synchronized (this) {
						// Wait given period of time
						wait(2000);
					}
				} catch (InterruptedException ex) {
				}

				// Finishing first keeps the splash out of the back stack, so Back from the game
				// does not return to it.
				finish();

				// Run next activity
				Intent intent = new Intent();
				intent.setClass(activity, ZombieUSA.class);
				startActivity(intent);
			}

		};

		mSplashThread.start();
	}
}
