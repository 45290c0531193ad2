/*
 * Starts activities from the given Activity: a view intent for a URL, a chooser over a plain-text
 * send intent, and a view intent for the store page built from this app's package name.
 */
package com.telvivo.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens addresses, shares text and opens the app's own store page.
 */
public class ShareHelper {

	public static void openUrl(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void shareText(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}

	public static void rateApp(Activity activity) {
		openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}
}
