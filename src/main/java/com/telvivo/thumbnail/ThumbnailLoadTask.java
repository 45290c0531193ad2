/*
 * Loads the frame grid's resource ids into a ThumbnailAdapter; CollageGridFragment creates one
 * with its frame ids and executes it. onPreExecute empties the adapter before the background loop
 * starts, each id is then published and added on the UI thread with a refresh, and completion
 * refreshes once more. Decoding is left to the adapter.
 */
package com.telvivo.thumbnail;

import android.os.AsyncTask;

public class ThumbnailLoadTask extends AsyncTask<Void, Integer, Void> {

	ThumbnailAdapter adapter;
	int[] resourceIds;

	public ThumbnailLoadTask (ThumbnailAdapter adapter, int[] resourceIds)
	{
		this.adapter = adapter;
		this.resourceIds = resourceIds;
	}

	protected Void loadInBackground(Void... params)
	{
		// isCancelled is checked after each publish, so a cancel stops the loop before the next
		// id.
		for (int i : resourceIds) {
			this.publishProgress(i);

			// Escape early if cancel() is called
			if (isCancelled())
				break;
		}
		return null;
	}

	// refreshes the adapter once loading is done.
	protected void finishLoading(Void result)
	{
		adapter.notifyDataSetChanged();
		super.onPostExecute(result);
	}

	protected void addLoadedImage(Integer... values) 
    { 
		adapter.addItem(values[0]);
		adapter.notifyDataSetChanged();
		super.onProgressUpdate(values);
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result)
	{
		finishLoading(result);
	}

	@Override
	protected void onPreExecute()
	{
		// Clearing first means executing a new task shows only this task's ids, not ones left from
		// earlier loads.
		adapter.clearItems();
		adapter.notifyDataSetChanged();
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... values)
	{
		addLoadedImage(values);
	}

}
