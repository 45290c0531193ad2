/*
 * Tests the collage editor end to end through AppScreens. It covers filling cells from the gallery
 * and the camera, dragging and pinching a picture, tinting or masking the frame, the done, back,
 * save and share buttons, and the toast for empty cells. Pictures are flat-coloured JPEGs, so a
 * cell is checked by its centre pixel within a tolerance. Moves are checked through the image
 * matrix values. Native graphics mode makes pixels, decoding and compression real.
 */
package com.mivivan.heartshapecollage;

import static com.mivivan.heartshapecollage.AppScreens.cell;
import static com.mivivan.heartshapecollage.AppScreens.chooseSource;
import static com.mivivan.heartshapecollage.AppScreens.click;
import static com.mivivan.heartshapecollage.AppScreens.fillFromGallery;
import static com.mivivan.heartshapecollage.AppScreens.idle;
import static com.mivivan.heartshapecollage.AppScreens.launch;
import static com.mivivan.heartshapecollage.AppScreens.openEditor;
import static com.mivivan.heartshapecollage.AppScreens.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.telvivo.DisplayHelper;
import com.telvivo.TouchCollageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {

	static int centreColor(TouchCollageView cell) {
		Bitmap bitmap = ((BitmapDrawable) cell.imageView.getDrawable()).getBitmap();
		// OR-ing in 0xff000000 forces full alpha, so only the colour channels matter.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | 0xff000000;
	}

	static boolean near(int expected, int actual) {
		// Each channel may differ by up to 7, which absorbs JPEG rounding. For example, red 255
		// decoded as 250 still passes.
		return Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
	}

	@Test
	public void galleryAndCameraResultsFillOnlyTheSelectedCell() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 4, 0);

		// Cancel must close the source dialog. The title check confirms it was the picker dialog.
		chooseSource(cell(editor, 3), "Cancel");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pick Image", shadowOf(dialog).getTitle());
		assertFalse(dialog.isShowing());

		fillFromGallery(activity, cell(editor, 1), Color.RED);
		assertTrue(near(Color.RED, centreColor(cell(editor, 1))));
		// Once a picture is set, both the add icon and its overlay are gone.
		assertEquals(View.GONE, cell(editor, 1).addIcon.getVisibility());
		assertEquals(View.GONE, cell(editor, 1).addOverlay.getVisibility());

		// the camera writes where it is asked to (a file the media store names by a content Uri)
		// and answers with that Uri; another camera answers with a file Uri
		MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		// With a provider registered under the media authority, the output Uri's last segment
		// indexes media.paths, the file behind that Uri.
		chooseSource(cell(editor, 2), "Click from Camera");
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writePicture(new File(media.paths.get(Integer.parseInt(output.getLastPathSegment()))), Color.BLUE);
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(output));
		idle();

		chooseSource(cell(editor, 3), "Click from Camera");
		camera = shadowOf(activity).getNextStartedActivityForResult();
		// This camera ignores the requested output and returns a file Uri of its own.
		File shot = writePicture(new File(Environment.getExternalStorageDirectory(), "DCIM/shot.jpg"), Color.YELLOW);
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
		idle();

		// Each cell shows the colour of its own result. Cell 0, never filled, still has no
		// drawable and a visible overlay, so results reach only the selected cell.
		assertTrue(near(Color.BLUE, centreColor(cell(editor, 2))));
		assertTrue(near(Color.RED, centreColor(cell(editor, 1))));
		assertTrue(near(Color.YELLOW, centreColor(cell(editor, 3))));
		assertNull(cell(editor, 0).imageView.getDrawable());
		assertEquals(View.VISIBLE, cell(editor, 0).addOverlay.getVisibility());

		// a camera that answers with no intent leaves the picture in the file it was asked for
		chooseSource(cell(editor, 0), "Click from Camera");
		camera = shadowOf(activity).getNextStartedActivityForResult();
		output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writePicture(new File(media.paths.get(Integer.parseInt(output.getLastPathSegment()))), Color.GREEN);
		// With a null result intent, the test expects the editor to read the requested output
		// file.
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
		idle();
		assertTrue(near(Color.GREEN, centreColor(cell(editor, 0))));
	}

	static void touch(ImageView view, int action, float... xy) {
		// xy holds one x,y pair per pointer, so 50,100,250,100 makes two pointers with ids 0 and
		// 1.
		int pointers = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Dispatching through the view lets the image's touch listener handle it as a real touch.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static float[] values(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void dragMovesZoomScalesAndEditingOffFreezesThePicture() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 1, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		ImageView picture = cell(editor, 0).imageView;

		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 130, 90);
		touch(picture, MotionEvent.ACTION_UP, 130, 90);
		// A drag from (100,100) to (130,90) must translate the picture by (30,-10).
		assertEquals(30f, values(picture)[Matrix.MTRANS_X], 0.01f);
		assertEquals(-10f, values(picture)[Matrix.MTRANS_Y], 0.01f);

		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		// The pointer-index bits hold 1, marking the second finger as the one that went down.
		touch(picture, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		// The fingers go from 100 pixels apart to 200 apart, so the scale is 200/100 = 2.
		assertEquals(2f, values(picture)[Matrix.MSCALE_X], 0.01f);
		touch(picture, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 100, 250, 100);
		touch(picture, MotionEvent.ACTION_UP, 50, 100);

		// After Done, editing is off, and a later drag must leave every matrix value unchanged.
		click(activity, R.id.done_button);
		float[] before = values(picture);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 160, 160);
		assertTrue(java.util.Arrays.equals(before, values(picture)));
	}

	@Test
	public void aColourTapTintsTheFrame() {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 1, 0);
		click(activity, R.id.color_button);
		Gallery colours = (Gallery) activity.findViewById(R.id.color_gallery);
		assertEquals(View.VISIBLE, colours.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.pattern_gallery).getVisibility());
		assertEquals(55, colours.getAdapter().getCount());

		// Item 1 must tint the frame's opaque edge with that parsed colour while the transparent
		// middle keeps alpha 0.
		colours.performItemClick(null, 1, 0);
		assertEquals(Color.parseColor("#E32636"), editor.frameBitmap.getPixel(2, 2));
		assertEquals(0, Color.alpha(editor.frameBitmap.getPixel(100, 100)));
		// sameAs compares size, config and pixels, so the shown bitmap may be another object with
		// equal content.
		assertTrue(editor.frameBitmap.sameAs(((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap()));
	}

	@Test
	public void aPatternTapMasksTheFrame() {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 2, 0);
		click(activity, R.id.pattern_button);
		Gallery patterns = (Gallery) activity.findViewById(R.id.pattern_gallery);
		assertEquals(View.VISIBLE, patterns.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.color_gallery).getVisibility());
		assertEquals(25, patterns.getAdapter().getCount());

		patterns.performItemClick(null, 2, 0);
		Bitmap pattern = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pattern3);
		assertEquals(pattern.getWidth(), editor.frameBitmap.getWidth());
		assertEquals(pattern.getPixel(2, 2), editor.frameBitmap.getPixel(2, 2));
		assertEquals(0, Color.alpha(editor.frameBitmap.getPixel(50, 50)));
		// Unlike the colour test, the frame image must show the very same bitmap object.
		assertTrue(editor.frameBitmap == ((BitmapDrawable) editor.frameImage.getDrawable()).getBitmap());
	}

	@Test
	public void doneThenBackEditsAgainAndBackAgainReturnsToTheHeartChoice() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 1, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		click(activity, R.id.pattern_button);

		// Done shows the share controls, hides the pattern controls and turns off editing in each
		// cell.
		click(activity, R.id.done_button);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.share_button_view).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.pattern_button_view).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.pattern_gallery).getVisibility());
		assertFalse(cell(editor, 0).flag);

		// A first back from the done state returns to editing. A second back leaves for the heart
		// choice.
		activity.onBackPressed();
		assertEquals(View.GONE, activity.findViewById(R.id.share_button_view).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pattern_button_view).getVisibility());
		assertTrue(cell(editor, 0).flag);

		activity.onBackPressed();
		idle();
		assertTrue(activity.currentFragment instanceof SelectHeartFragment);

		editor = AppScreens.pickFrame(activity, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		click(activity, R.id.done_button);
		// The on-screen back button in the done state leaves the editor at once, unlike the system
		// back above.
		click(activity, R.id.bacK_button);
		assertTrue(activity.currentFragment instanceof SelectHeartFragment);
		assertTrue(activity.findViewById(R.id.one_heart_button).isShown());
	}

	@Test
	public void saveWritesATimestampedJpegOfTheDisplayWidthSquare() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 1, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		click(activity, R.id.done_button);
		click(activity, R.id.save_button);

		assertEquals("Image saved ", ShadowToast.getTextOfLatestToast());
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Collage").listFiles();
		assertEquals(1, saved.length);
		// The name is Collage_ plus a millisecond timestamp. The image must be a square JPEG whose
		// side is the display width.
		assertTrue(saved[0].getName().matches("Collage_\\d+\\.jpg"));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved[0].getPath(), options);
		assertEquals("image/jpeg", options.outMimeType);
		assertEquals(DisplayHelper.getDisplayWidth(activity), options.outWidth);
		assertEquals(DisplayHelper.getDisplayWidth(activity), options.outHeight);
	}

	@Test
	public void shareSendsTheSavedPictureWithItsText() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 1, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		click(activity, R.id.done_button);
		click(activity, R.id.share_photo_button);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The started activity is the chooser, and the send intent is read from its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Image created via Collage app", send.getStringExtra(Intent.EXTRA_TEXT));
		File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The shared picture is a dot-named temp file under Collage, written at the display width.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Collage/.temp.jpg"), file);
		assertEquals(DisplayHelper.getDisplayWidth(activity), BitmapFactory.decodeFile(file.getPath()).getWidth());
	}

	@Test
	public void doneSaveAndShareWithAnEmptyCellOnlyToast() throws Exception {
		LoveHeartActivity activity = launch();
		AddFrameBase editor = openEditor(activity, 2, 0);
		fillFromGallery(activity, cell(editor, 0), Color.GREEN);
		// Drops the gallery request left from filling, so the final null check sees only what the
		// buttons start.
		shadowOf(activity).clearNextStartedActivities();
		for (int button : new int[] { R.id.done_button, R.id.save_button, R.id.share_photo_button }) {
			// Reset before each click, so each assertion sees only that click's toast.
			ShadowToast.reset();
			click(activity, button);
			assertEquals("Fill all grid first.", ShadowToast.getTextOfLatestToast());
		}
		// With one of two cells empty, done leaves editing on, share starts nothing, and save
		// creates no Collage folder.
		assertEquals(View.GONE, activity.findViewById(R.id.share_button_view).getVisibility());
		assertTrue(cell(editor, 1).flag);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Collage").exists());
	}
}
