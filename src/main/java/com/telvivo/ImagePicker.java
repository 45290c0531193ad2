package com.telvivo;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Starts the camera or the gallery for a result on a fragment; each is asked to write its picture
 * to a file on external storage.
 */
public class ImagePicker {

	/**
	 * Always a .jpg under dirName; the directory is made here so the other app has somewhere to
	 * write.
	 */
	private static Uri getOutputUri(Fragment fragment, String dirName, String fileName) {
		File file = new File(ImageFileUtils.buildFilePath(fragment.getActivity(), dirName, "jpg", fileName));
		file.getParentFile().mkdirs();
		return Uri.fromFile(file);
	}

	public static void startCameraCompat(Fragment fragment, String dirName, String defaultFileName, int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri(fragment, dirName, defaultFileName));
		fragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * The picked picture is to be written to temp/temp.jpg, the file AddFrameBase reads on a gallery
	 * result.
	 */
	public static void pickFromGallery(Fragment fragment, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Always temp/temp.jpg, so each pick replaces the file of the last.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri(fragment, "temp", "temp"));
		fragment.startActivityForResult(intent, requestCode);
	}
}
