/*
 * Feeds a list widget with one coloured square per hex string. Each row inflates the image layout,
 * sizes its image to 18 percent of the display width on both sides, and paints its background with
 * the parsed colour. The item is the hex string itself, and the id is its position.
 */
package com.telvivo;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivivan.heartshapecollage.R;

/**
 * Adapter of colours given as hex strings, each shown as a square of that colour, sized as
 * ImageAdapter sizes its items.
 */
public class ColorAdapter extends BaseAdapter {

	Activity activity;
	String[] hexColors;

	public ColorAdapter(Activity activity, String[] hexColors) {
		super();
		this.activity = activity;
		this.hexColors = hexColors;
	}

	@Override
	public int getCount()
	{
		return hexColors.length;
	}

	@Override
	public Object getItem(int position)
	{
		return hexColors[position];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		RelativeLayout view = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.adapter_image_view, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_view);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		// Both sides use the width percentage, so the cell stays square. On a 1080-pixel-wide
		// display, 194.4 is truncated to 194.
		params.width = (int) DisplayHelper.getPercentWidth(activity, 18);
		params.height = (int) DisplayHelper.getPercentWidth(activity, 18);
		imageView.setLayoutParams(params);
		// Color.parseColor throws IllegalArgumentException for a string it cannot read.
		imageView.setBackgroundColor(Color.parseColor(hexColors[position]));
		return view;
	}
}
