/*
 * Robolectric tests cover the heart-choice page that the start button opens. For each heart count
 * they check that the grid holds the 15 frame drawables whose names start with that count's
 * prefix, and that only that count's button is marked. They check which AddFrameBase layout a
 * frame pick opens, including the per-position layouts for three hearts. They also check that a
 * rotation or a back press lands on the start page, and how the grid follows a thumbnail load in
 * progress. AppScreens helpers move between screens, and idle lets queued main-thread work finish
 * between steps.
 */
package com.mivivan.heartshapecollage;

import static com.mivivan.heartshapecollage.AppScreens.click;
import static com.mivivan.heartshapecollage.AppScreens.launch;
import static com.mivivan.heartshapecollage.AppScreens.openEditor;
import static com.mivivan.heartshapecollage.AppScreens.pickFrame;
import static com.mivivan.heartshapecollage.AppScreens.showHearts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.telvivo.layouts.FourHeartsLayout;
import com.telvivo.layouts.SingleHeartLayout;
import com.telvivo.layouts.ThreeHeartsLayout;
import com.telvivo.layouts.ThreeHeartsSideLayout;
import com.telvivo.layouts.ThreeHeartsTallLayout;
import com.telvivo.layouts.ThreeHeartsWideLayout;
import com.telvivo.layouts.TwoVertHeartLayout;
import com.telvivo.thumbnail.ThumbnailAdapter;
import com.telvivo.thumbnail.ThumbnailLoadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectHeartFragmentTest {
	/**
	 * Drawable names are a prefix plus a 1-based number, e.g. count 2, position 0 → "heart_two1".
	 */
	static final String[] PREFIXES = { "heart_one", "heart_two", "heart_three", "heart_four" };
	/**
	 * These are ordered like PREFIXES, so index count - 1 is the button for that count.
	 */
	static final int[] BUTTONS = { R.id.one_heart_button, R.id.two_heart_button, R.id.three_heart_button, R.id.four_heart_button };

	@Test
	public void eachCountShowsItsOwnFifteenFramesAndMarksItsButton() {
		LoveHeartActivity activity = launch();
		for (int count = 1; count <= 4; count++) {
			showHearts(activity, count);
			ListAdapter adapter = ((GridView) activity.findViewById(R.id.grid_view)).getAdapter();
			assertEquals(15, adapter.getCount());
			for (int i = 0; i < 15; i++) {
				// The adapter's items are drawable resource ids, compared against the id that the
				// name resolves to.
				int expected = activity.getResources().getIdentifier(PREFIXES[count - 1] + (i + 1), "drawable", activity.getPackageName());
				assertEquals(expected, adapter.getItem(i));
			}
			for (int b = 0; b < 4; b++) {
				BitmapDrawable background = (BitmapDrawable) activity.findViewById(BUTTONS[b]).getBackground();
				// Only the button at index count - 1 should come from btnbg_active; each other
				// button should come from btnbg_normal.
				assertEquals(b == count - 1 ? R.drawable.btnbg_active : R.drawable.btnbg_normal,
						shadowOf(background).getCreatedFromResId());
			}
		}
	}

	@Test
	public void tappingTheShownCountToasts() {
		LoveHeartActivity activity = launch();
		showHearts(activity, 2);
		click(activity, R.id.two_heart_button);
		assertEquals("2. Heart shapes already shown.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFramePickOpensTheEditorWithItsLayout() {
		LoveHeartActivity activity = launch();
		// Index 2 is null because three hearts picks a layout per position, which the next test
		// covers; the loop skips count 3.
		Class<?>[] layouts = { SingleHeartLayout.class, TwoVertHeartLayout.class, null, FourHeartsLayout.class };
		for (int count : new int[] { 1, 2, 4 }) {
			AddFrameBase editor = openEditor(activity, count, 5);
			assertSame(layouts[count - 1], editor.getClass());
			assertEquals(count, editor.gridCells.size());
			// Position 5 is the sixth frame, so its drawable name ends in 6.
			int frame = activity.getResources().getIdentifier(PREFIXES[count - 1] + 6, "drawable", activity.getPackageName());
			assertTrue(editor.frameImage.getDrawable() != null);
			// sameAs compares pixels, so the editor must hold this exact frame bitmap.
			assertTrue(editor.frameBitmap.sameAs(((BitmapDrawable) activity.getResources().getDrawable(frame)).getBitmap()));
			// Back and idle return to the grid before the next count is opened.
			activity.onBackPressed();
			AppScreens.idle();
		}
	}

	@Test
	public void threeHeartPositionsPickTheirLayouts() {
		LoveHeartActivity activity = launch();
		showHearts(activity, 3);
		// There is one letter per grid position: P is ThreeHeartsLayout, T is Tall, S is Side, W
		// is Wide. For example, position 4 → 'T' → ThreeHeartsTallLayout.
		String picks = "PPPPTPTSSWSPPPS";
		for (int position = 0; position < 15; position++) {
			AddFrameBase editor = pickFrame(activity, position);
			Class<?> expected = picks.charAt(position) == 'P' ? ThreeHeartsLayout.class
					: picks.charAt(position) == 'T' ? ThreeHeartsTallLayout.class
					: picks.charAt(position) == 'W' ? ThreeHeartsWideLayout.class : ThreeHeartsSideLayout.class;
			assertSame(expected, editor.getClass());
			assertEquals(3, editor.gridCells.size());
			activity.onBackPressed();
			AppScreens.idle();
		}
		// every seventh pick ran the ad path and started the count again
		assertEquals(1, activity.resetValue);
	}

	@Test
	public void aRotationStartsAgainOnTheStartPage() {
		// AsyncTasks run inline, so thumbnails load during setup without stepping the looper.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		ActivityController<LoveHeartActivity> controller = Robolectric.buildActivity(LoveHeartActivity.class).setup();
		showHearts(controller.get(), 2);
		// recreate destroys the activity and builds a new one, so the test must take it from the
		// controller again.
		controller.recreate();
		AppScreens.idle();
		LoveHeartActivity activity = controller.get();
		assertTrue(activity.currentFragment instanceof StartPageFragment);
		showHearts(activity, 2);
		// After the rotation, choosing two hearts again fills the grid with all 15 frames.
		assertEquals(15, ((GridView) activity.findViewById(R.id.grid_view)).getCount());
	}

	@Test
	public void reloadingTheShownGridTellsTheGridOfEachChange() {
		LoveHeartActivity activity = launch();
		showHearts(activity, 1);
		GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		ThumbnailAdapter adapter = (ThumbnailAdapter) grid.getAdapter();
		// A second load task feeds two ids into the adapter that the grid is already showing.
		new ThumbnailLoadTask(adapter, new int[] { R.drawable.heart_one1, R.drawable.heart_one2 }).execute();
		// scrolled before the ids arrive, the grid asks only for what the adapter holds
		grid.scrollListBy(200);
		// Queued main-thread tasks run one at a time until the first id arrives, so the grid can
		// be checked partway through the load.
		while (adapter.getCount() == 0)
			shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(1, grid.getCount());
		AppScreens.idle();
		// After idle, the second id has also reached the grid.
		assertEquals(2, grid.getCount());
	}

	@Test
	public void backReturnsToTheStartPageWithTheBanner() {
		LoveHeartActivity activity = launch();
		showHearts(activity, 1);
		activity.onBackPressed();
		AppScreens.idle();
		assertTrue(activity.currentFragment instanceof StartPageFragment);
		assertTrue(activity.findViewById(R.id.start_button).isShown());
		// The banner moves back from the fragment into the start page's bottom_layout.
		assertSame(activity.findViewById(R.id.bottom_layout), activity.bannerAd.getParent());
	}
}
