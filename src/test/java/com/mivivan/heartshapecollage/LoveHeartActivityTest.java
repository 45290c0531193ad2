/*
 * Robolectric tests drive LoveHeartActivity from the start page through the AppScreens helpers
 * (launch, click, idle) and then read the outcome from shadows and from PrefStorage. They check
 * the start page buttons and where the banner sits, the reminder alarm that a first launch sets
 * four days ahead, and the interstitial that the start button shows before the heart choice. They
 * check the store and share intents and the back-press rule: a single press only warns, a quick
 * second press exits, and the "more" counter kept in PrefStorage opens ShowListActivity on every
 * fourth exit.
 */
package com.mivivan.heartshapecollage;

import static com.mivivan.heartshapecollage.AppScreens.click;
import static com.mivivan.heartshapecollage.AppScreens.idle;
import static com.mivivan.heartshapecollage.AppScreens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.hex_apps.ShowListActivity;
import com.google.android.gms.ads.AdListener;
import com.selnedor.AppNotificationReceiver;
import com.selnedor.PrefStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveHeartActivityTest {

	@Test
	public void launchShowsStartPageButtonsAndBanner() {
		LoveHeartActivity activity = launch();
		for (int id : new int[] { R.id.start_button, R.id.more_buttton, R.id.share_app_button, R.id.rate_button })
			assertTrue(activity.findViewById(id).isShown());
		// The banner must hang in the start page's bottom_layout and not in a fragment's layout.
		assertSame(activity.findViewById(R.id.bottom_layout), activity.bannerAd.getParent());
		// A height above zero shows the banner was laid out; the shown AdView measures 50 times
		// the screen density.
		assertTrue(activity.bannerAd.getHeight() > 0);

		// the banner's own overlay closes without an interstitial to reload
		((AdListener) ReflectionHelpers.getField(activity.bannerAd, "adListener")).onAdClosed();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void firstLaunchSchedulesTheReminderOnce() {
		// Taken before launch so the trigger time can be bounded from both sides.
		long before = System.currentTimeMillis();
		LoveHeartActivity activity = launch();
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// 4 × 24 × 3600 × 1000 = 345,600,000 ms.
		long fourDays = 4L * 24 * 3600 * 1000;
		assertTrue(alarm.getTriggerAtMs() >= before + fourDays && alarm.getTriggerAtMs() <= System.currentTimeMillis() + fourDays);
		// The scheduled trigger time is also stored under "alarmValue", and the test expects the
		// two to match.
		assertEquals(alarm.getTriggerAtMs(), PrefStorage.getLong("alarmValue", 0, activity));

		// A PendingIntent with request code 1 for AppNotificationReceiver matches the scheduled
		// one and cancels it, so a null next alarm after the second launch means that launch
		// scheduled none.
		alarms.cancel(PendingIntent.getBroadcast(activity, 1, new Intent(activity, AppNotificationReceiver.class), 0));
		launch();
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}

	@Test
	public void startShowsTheInterstitialThenTheHeartChoice() {
		LoveHeartActivity activity = launch();
		// A one-element array lets the anonymous listener record the call, because a captured
		// local must be effectively final.
		final boolean[] opened = { false };
		// In the shown InterstitialAd, show() fires onAdOpened and then onAdClosed only while an
		// ad is loaded, so opened[0] shows that the ad was loaded and shown.
		activity.interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdOpened() {
				opened[0] = true;
			}
		});
		click(activity, R.id.start_button);
		assertTrue(opened[0]);
		assertTrue(activity.currentFragment instanceof SelectHeartFragment);
		assertTrue(activity.findViewById(R.id.one_heart_button).isShown());
		// After the switch the banner moves into the SelectHeartFragment's bottomLayout.
		assertSame(((SelectHeartFragment) activity.currentFragment).bottomLayout, activity.bannerAd.getParent());
	}

	@Test
	public void moreShareAndRateOpenTheirPages() {
		LoveHeartActivity activity = launch();
		click(activity, R.id.more_buttton);
		// getNextStartedActivity takes the intent off the queue, so each later call sees only the
		// next button's intent.
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/search?q=sampledeveloper&hl=en", more.getDataString());

		click(activity, R.id.share_app_button);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Share via Collage app, check out.", share.getStringExtra(Intent.EXTRA_TEXT));

		click(activity, R.id.rate_button);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.mivivan.heartshapecollage", rate.getDataString());
	}

	@Test
	public void backPressWarnsResetsExitsAndOpensTheListOnEveryFourthExit() {
		LoveHeartActivity activity = launch();
		activity.onBackPressed();
		assertEquals("Click twice to exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// two seconds on, a single press only warns again
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Clearing toasts makes the next read come only from the following press.
		ShadowToast.reset();
		activity.onBackPressed();
		assertEquals("Click twice to exit.", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// A press soon after a warning counts as the second press and finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// The counter reads 1 when unset, so this first exit leaves it at 2, and no list page is
		// opened.
		assertEquals(2, PrefStorage.getInt("more", 1, activity));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With the counter at 4, the next double press is the fourth exit: it opens
		// ShowListActivity and sets the counter back to 1.
		PrefStorage.putInt("more", 4, activity);
		LoveHeartActivity next = launch();
		next.onBackPressed();
		next.onBackPressed();
		// Lets posted main-thread work run before the exit is checked.
		idle();
		assertTrue(next.isFinishing());
		assertEquals(ShowListActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, PrefStorage.getInt("more", 1, activity));
	}
}
