/*
 * Reads the default display's metrics on every call and turns percentages of its pixel width or
 * height into pixels. setPosition uses those values to place a view by writing its left and top
 * margins, so the view's layout params must be MarginLayoutParams.
 */
package com.telvivo;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Display sizes in pixels, and view positions set as left and top margins.
 */
public class DisplayHelper {

	private static DisplayMetrics getMetrics(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	public static int getDisplayWidth(Activity activity) {
		return getMetrics(activity).widthPixels;
	}

	public static float getPercentWidth(Activity activity, float percent) {
		// Example: 25 percent of a 720-pixel width is 180.0, returned unrounded.
		return getMetrics(activity).widthPixels * percent / 100f;
	}

	public static float getPercentHeight(Activity activity, float percent) {
		return getMetrics(activity).heightPixels * percent / 100f;
	}

	public static void setPosition(Activity activity, View view, float xPercent, float yPercent) {
		setPositionPixels(activity, view, getPercentWidth(activity, xPercent), getPercentHeight(activity, yPercent));
	}

	public static void setPositionPixels(Activity activity, View view, float x, float y) {
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		// The cast truncates toward zero, so 180.9 becomes 180.
		params.leftMargin = (int) x;
		params.topMargin = (int) y;
		view.setLayoutParams(params);
	}
}
