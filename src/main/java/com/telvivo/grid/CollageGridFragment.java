package com.telvivo.grid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.telvivo.thumbnail.ThumbnailAdapter;
import com.telvivo.thumbnail.ThumbnailLoadTask;
import com.telvivo.DisplayHelper;
import com.mivivan.heartshapecollage.AddFrameBase;
import com.mivivan.heartshapecollage.LoveHeartActivity;
import com.mivivan.heartshapecollage.R;
import com.mivivan.heartshapecollage.SelectHeartFragment;

import java.util.ArrayList;

@SuppressLint("CommitTransaction")
public abstract class CollageGridFragment extends Fragment {

	ArrayList frames = new ArrayList();

	public abstract void configure();

	public abstract void createFrame(int whichFrame);

	// id of all resources to display in the grid.
	int[] frameIds;

	/**
	 * Gets the ids of the frames. to display them in the grid of available frames.
	 * 
	 * @param context
	 *            the activity whose resources are looked up
	 * @param prefix
	 *            prefix of the resource id e..g "heart_three", "heart_four"
	 * @param count
	 *            the number of frames that are present in the resource directory. e.g 15. total number of frames
	 *            including different orientations of the frames.
	 * @return the drawable resource ids, numbered from 1
	 */
	public int[] getFrameIds(Activity context, String prefix, int count)
	{
		int[] items = new int[count];
		for (int i = 0; i < items.length; i++) {
			String imageName = prefix + (i + 1);
			// getIdentifier returns 0 for a missing name, so a count larger than the drawables
			// leaves 0 entries in the grid.
			items[i] = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
		}
		return items;
	}

	ThumbnailAdapter adapter;
	ThumbnailLoadTask loader;
	protected LoveHeartActivity activity;
	protected int frameCount = 0;
	protected String framePrefix = "";
	GridView gridView;
	SelectHeartFragment selectHeartPage;
	String pageName = "StartPage";
	AddFrameBase frame;
	boolean pending = false;

	public CollageGridFragment(SelectHeartFragment selectHeartPage) {
		super();
		this.selectHeartPage = selectHeartPage;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Not attached here; the fragment manager adds the view to the container.
		return inflater.inflate(R.layout.grid_view, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedState)
	{
		super.onViewCreated(view, savedState);

		// the activity
		activity = (LoveHeartActivity) getActivity();

		// Looked up through the activity, not through the given view, so it finds the first
		// grid_view in the activity.
		gridView = (GridView) activity.findViewById(R.id.grid_view);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
		params.width = (int) DisplayHelper.getPercentWidth(activity, 95);
		// Changed in place without setLayoutParams; this only takes effect because layout has not
		// yet run.
		params.height = (int) DisplayHelper.getPercentHeight(activity, 68);

		// Must run before getFrameIds, which reads the count and prefix that subclasses set here.
		configure();
		frameIds = getFrameIds(activity, framePrefix, frameCount);

		adapter = new ThumbnailAdapter(activity);
		gridView.setAdapter(adapter);

		loader = new ThumbnailLoadTask(adapter, frameIds);
		// Thumbnails arrive after this returns; the grid fills as each id is published.
		loader.execute();

		// Grid click listener.
		gridView.setOnItemClickListener(new FrameClickListener(this));

	}

}
