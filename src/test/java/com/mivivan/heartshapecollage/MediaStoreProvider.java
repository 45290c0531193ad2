/*
 * A ContentProvider keeps a list of file paths for the tests. Each call() adds its argument and
 * answers with a content Uri whose last segment is that path's index. query() turns the segment
 * back into the path in a one-column DATA cursor. Insert, update, delete and getType do nothing.
 */
package com.mivivan.heartshapecollage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store, as far as the camera path needs it: a scanned file gets a content Uri
 * whose DATA column is the file's path.
 */
public class MediaStoreProvider extends ContentProvider {
	/**
	 * A path's index in this list is the id at the end of its Uri.
	 */
	final List<String> paths = new ArrayList<>();

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		paths.add(arg);
		Bundle out = new Bundle();
		out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/" + (paths.size() - 1)));
		return out;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
		// The projection and selection are ignored. A segment that is not a number, or an id past
		// the list, throws instead of returning an empty cursor.
		cursor.addRow(new Object[] { paths.get(Integer.parseInt(uri.getLastPathSegment())) });
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
