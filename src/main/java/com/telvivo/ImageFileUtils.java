package com.telvivo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as files on external storage and shares them.
 */
public class ImageFileUtils {

	/** Path of the file that the last save wrote. */
	public static String lastSavedPath;

	public static String buildFilePath(Activity activity, String dirName, String extension, String fileName) {
		// Path is <external storage>/dirName/fileName.extension, e.g. "Collage", "jpg", "x" gives
		// <root>/Collage/x.jpg.
		File dir = new File(Environment.getExternalStorageDirectory(), dirName);
		return new File(dir, fileName + "." + extension).getPath();
	}

	/**
	 * Writes the bitmap to dirName/fileName.extension, replacing any file of that name; with
	 * addToGallery the file is handed to the media scanner.
	 */
	public static void saveBitmapNamed(Activity activity, Bitmap bitmap, String dirName, String fileName,
			String extension, Bitmap.CompressFormat format, int quality, boolean addToGallery) throws IOException {
		File file = new File(buildFilePath(activity, dirName, extension, fileName));
		// Creates dirName when missing; if that fails, the FileOutputStream below throws.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(format, quality, out);
		} finally {
			// Closed even when compress throws.
			out.close();
		}
		// Set only once the file is written and closed; a write that throws leaves the previous
		// path.
		lastSavedPath = file.getPath();
		if (addToGallery)
			MediaScannerConnection.scanFile(activity, new String[] { lastSavedPath }, null, null);
	}

	/**
	 * Like saveBitmapNamed, with the time in milliseconds after namePrefix, so saves don't overwrite
	 * each other.
	 */
	public static void saveBitmapWithTimestamp(Activity activity, Bitmap bitmap, String dirName, String namePrefix,
			String extension, Bitmap.CompressFormat format, int quality, boolean addToGallery) throws IOException {
		// e.g. "Collage" gives Collage_<millis>; two saves in the same millisecond share a name
		// and the second overwrites the first.
		saveBitmapNamed(activity, bitmap, dirName, namePrefix + "_" + System.currentTimeMillis(), extension, format,
				quality, addToGallery);
	}

	public static void shareImage(Activity activity, String path, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		// Shared as a file: Uri of the path.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}
}
