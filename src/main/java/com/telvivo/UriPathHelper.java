package com.telvivo;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picture's Uri into a file path.
 */
public class UriPathHelper {

	/**
	 * A file: Uri gives its own path; any other is looked up in its provider's DATA column.
	 */
	public static String getPath(Activity activity, Uri uri) {
		// A file Uri needs no lookup.
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		// Works only for providers with a DATA column; getColumnIndexOrThrow throws
		// IllegalArgumentException otherwise.
		Cursor cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA },
				null, null, null);
		try {
			// Only the first row is read.
			cursor.moveToFirst();
			return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		} finally {
			cursor.close();
		}
	}
}
