/*
 * Checks under Robolectric that a new splash screen has started nothing and is not finishing. It
 * must then start ZombieUSA and finish itself, no sooner than two real seconds after the test
 * began.
 */
package com.g6677.android.ziu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void finishesAndStartsTheGameAfterTwoSeconds() throws Exception {
		// Instant reads the real clock: the app's package runs on Robolectric's.
		long start = Instant.now().toEpochMilli();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		assertNull(shadow.peekNextStartedActivity());
		assertFalse(splash.isFinishing());
		Intent next;
		// Polls every 50 ms for at most ten real seconds; on timeout next stays null, so the
		// class-name assertion below fails with a NullPointerException.
		while ((next = shadow.getNextStartedActivity()) == null && Instant.now().toEpochMilli() - start < 10000) {
			Thread.sleep(50);
		}
		assertTrue(Instant.now().toEpochMilli() - start >= 2000);
		assertEquals(ZombieUSA.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
