package com.selnedor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Re-arms the alarm from the time saved by AlarmScheduler. If nothing is stored, the time is 0,
 * which is already past, so the alarm fires at once.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
	String tag = "MyBroadcastReceiver";
	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent notificationIntent = new Intent(context, AppNotificationReceiver.class);
		// Uses the same request code and intent as AlarmScheduler, so this alarm replaces the
		// pending one instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, notificationIntent, 0);
		long time = PrefStorage.getLong("alarmValue",0, context);
		PrefStorage.putLong("alarmValue", time, context);
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
	}
}
