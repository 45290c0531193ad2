/*
 * Backs a list or grid view with drawable resource ids: callers fill the items list through
 * addItem, clearItems or removeItem, then call notifyDataSetChanged so the view redraws. For each
 * position, getView inflates a new cell and makes its image square using
 * DisplayHelper.getPercentWidth(activity, 18) for both sides. It then decodes the resource at
 * about 150 by 150 through BitmapScaler.
 */
package com.telvivo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivivan.heartshapecollage.R;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<Integer> items = new ArrayList<Integer>();

	public ImageAdapter(Activity activity) {
		super();
		this.activity = activity;
	}

	void clearItems()
	{
		items.clear();
	}

	//add a single item to the list
	void addItem (int resourceId)
	{
		items.add(resourceId);
	}

	void removeItem(int position) {
		// Because position is an int, this removes by index, not by value.
		items.remove(position);
	}

	@Override
	public int getCount()
	{
		return this.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is ignored, so every call inflates a fresh layout.
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.adapter_image_view, null);

		ImageView imageView = (ImageView) view.findViewById(R.id.img_view);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
		params.width = (int) DisplayHelper.getPercentWidth(activity, 18);
		params.height = (int) DisplayHelper.getPercentWidth(activity, 18);
		imageView.setLayoutParams(params);

		// A position past the end of the list leaves the image empty instead of failing.
		if (this.items.size() > position) {
			imageView.setImageBitmap(BitmapScaler.decodeSampledResource(activity.getResources(),
					items.get(position), 150, 150));
		}

		return view;
	}
	
	

}
