package com.selnedor;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {
	public static void scheduleAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent notificationIntent = new Intent(context, AppNotificationReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, notificationIntent, 0);
		// 1000 * 3600 * 24 * 4 = 345,600,000 ms, which fits in an int. Around 25 days the product
		// would overflow int.
		long time = System.currentTimeMillis() + 1000 * 3600 * 24 * 4;//Update for 4 days
		// Saved so AlarmBroadcastReceiver can re-arm the same time later.
		PrefStorage.putLong("alarmValue", time, context);
		alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
	}	
}
