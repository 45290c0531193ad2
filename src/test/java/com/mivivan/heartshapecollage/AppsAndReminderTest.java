/*
 * Tests the list of other apps and the reminder notification. Fake packages installed through the
 * shadow package manager decide which candidate apps count as installed. openList reaches the list
 * by storing 4 under "more", pressing back twice on the start page and building the activity from
 * the intent that started. The alarm tests call the receiver directly or send a boot broadcast.
 * They then read notifications and alarms back from the shadow managers.
 */
package com.mivivan.heartshapecollage;

import static com.mivivan.heartshapecollage.AppScreens.idle;
import static com.mivivan.heartshapecollage.AppScreens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hex_apps.ShowListActivity;
import com.selnedor.AppNotificationReceiver;
import com.selnedor.PrefStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsAndReminderTest {
	static final String STORE = "https://play.google.com/store/apps/details?id=";
	/**
	 * The packages the notification may link to, in the same order as the titles checked in the
	 * alarm test.
	 */
	static final List<String> LISTED = Arrays.asList("com.mivivan.heartshapecollage", "com.hexagonstudio.love.frame",
			"com.mute.sketch.camera", "com.love.shapes.editor");

	static void install(String... packages) {
		for (String name : packages) {
			PackageInfo info = new PackageInfo();
			info.packageName = name;
			// Only the package name is set. That is enough for the shadow package manager to
			// report the package as installed.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
	}

	/** The list as the fourth exit from the start page opens it. */
	static ShowListActivity openList() {
		LoveHeartActivity activity = launch();
		// The test expects two back presses from the start page, with 4 stored under "more", to
		// start the list activity.
		PrefStorage.putInt("more", 4, activity);
		activity.onBackPressed();
		activity.onBackPressed();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		ShowListActivity list = Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
		idle();
		return list;
	}

	@Test
	public void theListShowsOnlyUninstalledAppsAndARowOpensItsStorePage() {
		install("com.hexagonstudio.love.frame", "com.mute.sketch.camera");
		ShowListActivity list = openList();
		assertEquals(R.drawable.next_bg, shadowOf(list.findViewById(R.id.container).getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, list.findViewById(R.id.install_layout).getVisibility());
		ListView apps = (ListView) list.findViewById(R.id.app_list);
		// Two of the four candidates are installed, so two rows remain. The second row's text,
		// icon and store link are checked.
		assertEquals(2, apps.getAdapter().getCount());
		View row = apps.getAdapter().getView(1, null, apps);
		assertEquals("Color Rainbow Camera", ((TextView) row.findViewById(R.id._name)).getText().toString());
		assertEquals("Apply color and gradient effects to your photos", ((TextView) row.findViewById(R.id._desc)).getText().toString());
		BitmapDrawable icon = (BitmapDrawable) ((ImageView) row.findViewById(R.id._icon)).getDrawable();
		assertEquals(R.drawable.rainbow_cam, shadowOf(icon).getCreatedFromResId());

		// A row click is expected to start a view intent for the store page of that row's package.
		apps.performItemClick(row, 1, 1);
		Intent store = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(STORE + "com.mute.color.rainbowcam", store.getDataString());
	}

	@Test
	public void withEveryAppInstalledTheInstallMessageShows() {
		// With every candidate installed no rows are left, so the list is hidden and the install
		// message is shown.
		install("com.hexagonstudio.love.frame", "com.mute.sketch.camera", "com.love.shapes.editor", "com.mute.color.rainbowcam");
		ShowListActivity list = openList();
		assertEquals(View.GONE, list.findViewById(R.id.app_list).getVisibility());
		assertTrue(list.findViewById(R.id.install_layout).isShown());
	}

	@Test
	public void theAlarmPostsANotificationForAnUninstalledAppAndSchedulesTheNext() {
		Application context = RuntimeEnvironment.getApplication();
		// none of the listed apps is installed, so the first pick is always one to offer
		shadowOf(context.getPackageManager()).removePackage(context.getPackageName());
		// before is taken ahead of onReceive, so the alarm scheduled inside it can be checked
		// against it.
		long before = System.currentTimeMillis();
		new AppNotificationReceiver().onReceive(context, new Intent());

		Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals(R.layout.notification, notification.contentView.getLayoutId());
		String url = shadowOf(notification.contentIntent).getSavedIntent().getDataString();
		assertTrue(url.startsWith(STORE));
		// pick is the linked package's index in LISTED, and the title must be the one at the same
		// index.
		int pick = LISTED.indexOf(url.substring(STORE.length()));
		// Applying the RemoteViews to a throwaway parent gives real views whose text can be read.
		View shown = notification.contentView.apply(context, new FrameLayout(context));
		String[] titles = { "Heart Shape Collage", "Love Frame", "Sketch Camera", "Love Shape Editor" };
		assertEquals(titles[pick], ((TextView) shown.findViewById(R.id.title)).getText().toString());

		ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		// 4L * 24 * 3600 * 1000 is four days, 345600000 ms, so the next reminder must come at
		// least four days after the receiver ran.
		assertTrue(next.getTriggerAtMs() >= before + 4L * 24 * 3600 * 1000);
	}

	@Test
	public void noNotificationWhenEveryListedAppIsInstalled() {
		// The remaining listed package is the app's own, which is present unless removed as in the
		// test above. Every listed app is therefore installed.
		install("com.hexagonstudio.love.frame", "com.mute.sketch.camera", "com.love.shapes.editor");
		Application context = RuntimeEnvironment.getApplication();
		new AppNotificationReceiver().onReceive(context, new Intent());
		assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
	}

	@Test
	public void aRebootReArmsTheAlarmAtTheStoredTime() {
		Application context = RuntimeEnvironment.getApplication();
		// The boot receiver is expected to arm the alarm at exactly the value stored under
		// "alarmValue", targeting the notification receiver.
		PrefStorage.putLong("alarmValue", 1234567890000L, context);
		context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(1234567890000L, alarm.getTriggerAtMs());
		assertEquals(AppNotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}
}
