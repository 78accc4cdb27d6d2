package com.g6677.android.ziu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game under Robolectric, its host here: the splash, then the activity that the splash
 * asks for, printing what is in front. Not a test: run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch() throws Exception {
		// Sends android.util.Log output to the console, so each SDK call's log line shows up in
		// the run.
		ShadowLog.stream = System.out;
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		show(splash);
		Intent next;
		// The splash starts the game later, not during setup, so poll with real sleeps until its
		// intent appears; this never ends if none is started.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		// The intent names the class only as a string, so load it to build the next activity with
		// that intent.
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		show(Robolectric.buildActivity(type, next).setup().get());
	}

	private static void show(Activity activity) {
		System.out.println("In front: " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	private static void print(View view, String indent) {
		// Views without an id print bare, as getResourceEntryName throws for NO_ID.
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + id);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
