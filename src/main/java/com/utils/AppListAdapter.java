/*
 * Shows one row per app from three parallel lists. The count comes from titles, so descriptions
 * and iconIds must hold at least as many entries. getView reuses a recycled row when one is passed
 * in; otherwise it inflates a row against the parent without attaching it. It then sets the icon,
 * name and description.
 */
package com.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivivan.heartshapecollage.R;

import java.util.ArrayList;

/**
 * Rows of apps, each with its icon, name and description; the three lists are parallel.
 */
public class AppListAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * These are raw lists: getView casts icon entries to Integer resource ids and text entries to
	 * String, so other element types throw ClassCastException.
	 */
	ArrayList titles, descriptions, iconIds;

	public AppListAdapter(Activity activity, ArrayList titles, ArrayList descriptions, ArrayList iconIds) {
		super();
		this.activity = activity;
		this.titles = titles;
		this.descriptions = descriptions;
		this.iconIds = iconIds;
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// All three fields are set on every call, so a recycled row never shows values from its
		// previous position.
		View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.adapter_app_list, parent, false);
		((ImageView) row.findViewById(R.id._icon)).setImageResource((Integer) iconIds.get(position));
		((TextView) row.findViewById(R.id._name)).setText((String) titles.get(position));
		((TextView) row.findViewById(R.id._desc)).setText((String) descriptions.get(position));
		return row;
	}
}
