/*
 * Test helpers that drive the app through Robolectric the way a user taps through it. They launch
 * the heart activity, reach the heart-count page, open a frame editor, tap a cell's overlay,
 * answer the source dialog and fake a gallery result. Each step that clicks ends with idle, so
 * posted main-looper work runs before the next assertion.
 */
package com.mivivan.heartshapecollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.telvivo.TouchCollageView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** Walks the app's pages as a user does, for the tests. */
final class AppScreens {

	static LoveHeartActivity launch() {
		// Async tasks run inline, so their results are in place once idle returns.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		LoveHeartActivity activity = Robolectric.setupActivity(LoveHeartActivity.class);
		idle();
		return activity;
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** From the start page: Start, then the button of that count. */
	static void showHearts(LoveHeartActivity activity, int count) {
		// Skips Start when already on the heart choice, and skips the count button when that count
		// is already selected. The helper therefore works from either page.
		if (!(activity.currentFragment instanceof SelectHeartFragment))
			click(activity, R.id.start_button);
		int[] buttons = { R.id.one_heart_button, R.id.two_heart_button, R.id.three_heart_button, R.id.four_heart_button };
		if (activity.startValue != count)
			click(activity, buttons[count - 1]);
	}

	static AddFrameBase pickFrame(LoveHeartActivity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		// The click uses a null view. The new fragment is current only after the looper idles.
		grid.performItemClick(null, position, 0);
		idle();
		return (AddFrameBase) activity.currentFragment;
	}

	static AddFrameBase openEditor(LoveHeartActivity activity, int count, int position) {
		showHearts(activity, count);
		return pickFrame(activity, position);
	}

	static TouchCollageView cell(AddFrameBase editor, int index) {
		return editor.gridCells.get(index);
	}

	/** Taps the cell and picks the dialog item of that label. */
	static void chooseSource(TouchCollageView cell, String label) {
		cell.addOverlay.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		CharSequence[] items = shadowOf(dialog).getItems();
		// Every item with a matching label is clicked. A label that matches nothing clicks
		// nothing.
		for (int i = 0; i < items.length; i++)
			if (items[i].equals(label))
				shadowOf(dialog).clickOnItem(i);
		idle();
	}

	static File writePicture(File file, int color) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		return file;
	}

	/** Fills the cell as the gallery does: the picture written where the picker is asked to. */
	static void fillFromGallery(LoveHeartActivity activity, TouchCollageView cell, int color) throws Exception {
		chooseSource(cell, "Pick from Gallery");
		// No gallery runs. The picture is written to the path that the request's EXTRA_OUTPUT
		// names, then an OK result with an empty intent is delivered for that request.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writePicture(new File(output.getPath()), color);
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		idle();
	}
}
