/*
 * Drives ZombieUSA through its lifecycle under Robolectric with two shadows. One records the
 * amounts and photo paths the activity hands to the game; the other sets a static flag when
 * DDJni.removeAD runs. The stubbed SDKs write one log line per call, so the tests read ShadowLog
 * by tag to check which ad, analytics and promotion calls happened and in what order. Work posted
 * to the main looper only runs when a test idles it, so the tests idle before asserting on coins
 * and dialogs.
 */
package com.g6677.android.ziu;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tapjoy.TapjoyConnect;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ZombieUSATest.ShadowZombieUSA.class, ZombieUSATest.ShadowDDJni.class})
public class ZombieUSATest {
	/** Records the game's native calls. */
	@Implements(ZombieUSA.class)
	public static class ShadowZombieUSA extends ShadowActivity {
		/**
		 * Each list keeps its arguments in call order; the shadow belongs to one activity, so both
		 * lists start empty for every activity built.
		 */
		final List<Integer> money = new ArrayList<>();
		final List<String> photos = new ArrayList<>();

		@Implementation
		protected void changeTotalMoney(int money) {
			this.money.add(money);
		}

		@Implementation
		protected void nativePhotoIsPickedWithPath(String path) {
			photos.add(path);
		}
	}

	@Implements(DDJni.class)
	public static class ShadowDDJni {
		/**
		 * Static, so it outlives a test; the start test resets it to false before building the
		 * activity, so a value left by another test cannot pass its assertion.
		 */
		static boolean removedAD;

		@Implementation
		protected static void removeAD() {
			removedAD = true;
		}
	}

	// Gives the messages logged under the tag, in logging order, dropping level and tag.
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	// Works because the class's @Config registers ShadowZombieUSA for ZombieUSA.
	private static ShadowZombieUSA shadow(ZombieUSA activity) {
		return Shadow.extract(activity);
	}

	@Test
	public void startShowsTheGameScreenWithItsServices() {
		// Must be set before setup: the stubbed SpreadUtil reads ANDROID_ID as the device id, and
		// the test expects that same value as Tapjoy's userID.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		ShadowDDJni.removedAD = false;
		ZombieUSA activity = Robolectric.buildActivity(ZombieUSA.class).setup().get();

		assertSame(activity, PubShareService.getInstance().getGameHandler());
		assertEquals("device-7", ReflectionHelpers.getField(TapjoyConnect.getTapjoyConnectInstance(), "userID"));
		assertEquals(Arrays.asList("startSpread", "showUpdateAlert", "showNormalAlert"), logs("SpreadApi"));
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Masking with both flags ignores any other window flags, so the check passes only when
		// both are set.
		int flags = FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON;
		assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
		assertEquals("com.g6677.android.ziu", ReflectionHelpers.getField(activity, "packageName"));
		View glView = activity.findViewById(R.id.game_gl_surfaceview);
		assertSame(activity.findViewById(R.id.textField), ReflectionHelpers.getField(glView, "textField"));
		// The ad layout must be the last child of its parent, which a ViewGroup draws last, above
		// its siblings.
		View ads = activity.findViewById(R.id.adParentLayout);
		ViewGroup parent = (ViewGroup) ads.getParent();
		assertSame(ads, parent.getChildAt(parent.getChildCount() - 1));
		assertTrue(ShadowDDJni.removedAD);
	}

	@Test
	public void freeCoinsAreSpentAndGrantedOnce() {
		// Stops after start so the 25 points can be awarded before onResume, where the test
		// expects the balance to be read.
		ActivityController<ZombieUSA> controller = Robolectric.buildActivity(ZombieUSA.class).create().start();
		TapjoyConnect.getTapjoyConnectInstance().awardTapPoints(25);
		ZombieUSA activity = controller.resume().get();
		shadowOf(Looper.getMainLooper()).idle();

		// Awarding 25 must give exactly one changeTotalMoney(25), not several partial grants.
		assertEquals(Arrays.asList(25), shadow(activity).money);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Free Coins!", shadowOf(dialog).getTitle());
		assertEquals("Congratulations! You have earned 25 coins!", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		// The spend callback is driven by hand with a balance of 0; after another pause, resume
		// and idle the recorded amounts must still be just the one 25, so coins are not granted
		// twice.
		activity.getSpendPointsResponse("points", 0);
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(25), shadow(activity).money);
	}

	@Test
	public void zeroBalanceGrantsNothing() {
		ZombieUSA activity = Robolectric.buildActivity(ZombieUSA.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(shadow(activity).money.isEmpty());
		// Null means no alert dialog at all was shown, not only no coins dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void promotionAlertComesAgainAfterThirtySecondsAway() {
		ActivityController<ZombieUSA> controller = Robolectric.buildActivity(ZombieUSA.class).setup().pause();
		// 29999 ms is one millisecond under thirty seconds and must not bring the alert back; the
		// second absence of exactly 30 s must.
		ShadowSystemClock.advanceBy(Duration.ofMillis(29999));
		controller.resume();
		assertFalse(logs("SpreadApi").contains("showNormalAlertAgain"));

		controller.pause();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
		controller.resume();
		assertTrue(logs("SpreadApi").contains("showNormalAlertAgain"));
	}

	@Test
	public void pickedPhotoPathGoesToTheGame() {
		ZombieUSA activity = Robolectric.buildActivity(ZombieUSA.class).setup().get();
		Uri photo = Uri.parse("content://com.g6677.test/photos/1");
		RoboCursor cursor = new RoboCursor();
		// One row whose second column holds the path; setCursor makes queries for the photo URI
		// return this cursor.
		cursor.setResults(new Object[][] {{1, "/sdcard/zombie.jpg"}});
		shadowOf(activity.getContentResolver()).setCursor(photo, cursor);
		ShadowActivity shadow = shadowOf(activity);

		// Robolectric only records the intent; getNextStartedActivity takes it so receiveResult
		// can match its request code.
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK), ZombieUSA.REQUEST_SELECT_PHOTO);
		// A cancelled pick with null data must hand nothing to the game.
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertTrue(shadow(activity).photos.isEmpty());

		activity.startActivityForResult(new Intent(Intent.ACTION_PICK), ZombieUSA.REQUEST_SELECT_PHOTO);
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(Arrays.asList("/sdcard/zombie.jpg"), shadow(activity).photos);
	}

	@Test
	public void everyStartOpensAnalyticsAndAdsAndStopEndsTheSession() {
		ActivityController<ZombieUSA> controller = Robolectric.buildActivity(ZombieUSA.class).create().start();
		// The Flurry calls and their exact arguments that each start must log, in this order.
		List<String> flurryStart = Arrays.asList("setCatalogIntentName com.g6677.android.ziu.Flurry", "enableAppCircle", "onStartSession YOUR_FLURRY_API_KEY");
		assertEquals(flurryStart, logs("FlurryAgent"));
		assertEquals(Arrays.asList("getSharedChartBoost", "setAppId YOUR_CHARTBOOST_APP_ID", "setAppSignature YOUR_CHARTBOOST_APP_SIGNATURE",
				"setReadTimeout 100000", "setConnectionTimeout 100000", "install", "cacheInterstitial"), logs("ChartBoost"));

		controller.stop();
		// Index 3 is the line right after the three start lines, so stop logs the end of the
		// session once.
		assertEquals("onEndSession", logs("FlurryAgent").get(3));
		controller.restart();
		// After restart, lines five to seven repeat the start calls, so every start opens a new
		// session.
		assertEquals(flurryStart, logs("FlurryAgent").subList(4, 7));
	}

	@Test
	public void handedWorkRunsOnTheUiThread() throws Exception {
		Robolectric.buildActivity(ZombieUSA.class).setup();
		PubShareService service = PubShareService.getInstance();
		// Two calls give one shared object, the one the worker thread uses.
		assertSame(service, PubShareService.getInstance());
		AtomicReference<Thread> ranOn = new AtomicReference<>();
		// Posts from a non-main thread; joining makes sure the post is queued before the main
		// looper is idled, so the runnable has run when ranOn is read.
		Thread worker = new Thread(() -> service.getGameHandler().loadHandlerPostMethod(() -> ranOn.set(Thread.currentThread())));
		worker.start();
		worker.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Looper.getMainLooper().getThread(), ranOn.get());
	}
}
