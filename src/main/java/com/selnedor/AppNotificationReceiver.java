package com.selnedor;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.example.hex_apps.DrawableIds;
import com.example.hex_apps.ViewIds;
import com.example.hex_apps.LayoutIds;

import java.util.Random;

public class AppNotificationReceiver extends BroadcastReceiver {

	String tag = "AppNotificationReceiver";
	
	
	/**
	 * getPackageInfo throws NameNotFoundException when the package is absent, which is reported as
	 * false.
	 */
	private boolean isPackageInstalled(Context context, String name) {
		   PackageManager pm = context.getPackageManager();
		   try {
			pm.getPackageInfo(name, PackageManager.GET_ACTIVITIES);
				return true;
				} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
	}

	@SuppressLint("NewApi")
	public void showNotification(Context context, int id) {

		String title = "Caller ID";
		boolean cont = true;		

		NotificationManager notificationmanager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		RemoteViews rv = new RemoteViews(context.getPackageName(), LayoutIds.notification);

		// The four arrays are parallel: the same index picks an app's icon, title, package and
		// description, so they must keep equal length and order.
		int[] image = new int[] {
				DrawableIds.heart_shape,
				DrawableIds.love_frame,
				DrawableIds.sketch_app,
				DrawableIds.love_shape };
		String[] apptitle = new String[] { 
				"Heart Shape Collage", 
				"Love Frame", 
				"Sketch Camera", 
				"Love Shape Editor" };
		String[] appname = new String[] { 
				"com.mivivan.heartshapecollage",
				"com.hexagonstudio.love.frame", 
				"com.mute.sketch.camera",
				"com.love.shapes.editor" };
		String[] description = new String[] { 
				"Apply heart shapes frames to your photos",
				"Apply love frames to your and your loved ones photos", 
				"Convert or click your photos with live sketch effect",
				"Add love shapes frames to your and your loved ones photos" };
		
		// Pick a random app that is not installed yet, giving up after as many tries as there are apps
		Random r =  new Random();
		int pick = 0;
		int loop = 0;
		// Picks are drawn with replacement, so after four tries an uninstalled app may still be
		// missed. When cont stays true, every pick was installed and no notification is shown.
		while(cont){
			pick = r.nextInt(description.length);
			cont = this.isPackageInstalled(context, appname[pick]);
			loop++;
			// Caps the tries at the number of apps, so the loop ends even when all of them are
			// installed.
			if (loop == appname.length)
				break;
		}			


		if(!cont){
			rv.setImageViewResource(ViewIds.image, image[pick]);
			rv.setTextViewText(ViewIds.title, apptitle[pick]);
			rv.setTextViewText(ViewIds.message, description[pick]);
		
		    try  {	    
			    String url="https://play.google.com/store/apps/details?id="+appname[pick];	    
			    PendingIntent pendingIntent =
			    	    PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, 
					     Uri.parse(url)), 0);
			    
				NotificationCompat.Builder builder = new NotificationCompat.Builder(
						context);
				builder.setSmallIcon(image[pick])
						.setWhen(System.currentTimeMillis())
						.setContentTitle(title).setContentIntent(pendingIntent)
						.setOngoing(false);
		
				Notification notification = builder.build();
				// The custom layout replaces the builder's default content view.
				notification.contentView = rv;
				notification.contentIntent = pendingIntent;
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.defaults = Notification.DEFAULT_ALL;
				
				// The fixed id makes each new notification replace the previous one.
				notificationmanager.notify(id, notification);			
				
			} catch (Exception e) {
			} 
		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The next alarm is scheduled before the notification is shown, so the cycle continues
		// even if showing it fails.
		AlarmScheduler.scheduleAlarm(context);
		showNotification(context, 1);
	}

}
