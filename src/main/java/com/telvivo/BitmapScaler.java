/*
 * Decodes a drawable resource or an image file at a reduced sample size chosen from its real
 * dimensions, and renders a view onto a new ARGB bitmap. Each decode runs in two passes. A
 * bounds-only pass fills outWidth and outHeight, getSampleSize turns those into a power-of-two
 * inSampleSize, and a second pass decodes the pixels.
 */
package com.telvivo;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

/**
 * Decodes bitmaps no larger than needed, and draws views into bitmaps.
 */
public class BitmapScaler {

	/**
	 * The largest power of two that still keeps the decoded bitmap at least reqWidth by reqHeight.
	 */
	private static int getSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int sampleSize = 1;
		// Example: a 4000x3000 image requested at 500x500 goes from 1 to 2 to 4 and stops there,
		// because 3000/8 is 375, below 500. The decode is then 1000x750. An image already smaller
		// than requested keeps 1.
		while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight)
			sampleSize *= 2;
		return sampleSize;
	}

	public static Bitmap decodeSampledResource(Resources resources, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, the decode returns no bitmap and only fills the out fields
		// that getSampleSize reads.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(resources, resId, options);
		options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(resources, resId, options);
	}

	public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = getSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	public static Bitmap captureView(View view, String manufacturer, String model, int width, int height) {
		// The caller supplies the bitmap size, and the view draws at its current layout onto that
		// canvas.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
