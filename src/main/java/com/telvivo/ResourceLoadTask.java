/*
 * Fills an ImageAdapter with a fixed array of resource ids through AsyncTask. onPreExecute empties
 * the adapter before the background work starts, the background loop publishes each id, and every
 * progress update adds that id on the UI thread and refreshes the view; a last refresh follows
 * completion. No bitmaps are decoded here, since the adapter decodes them when drawing.
 */
package com.telvivo;

import android.os.AsyncTask;

public class ResourceLoadTask extends AsyncTask<Void, Integer, Void> {

	ImageAdapter adapter;
	int[] resourceIds;

	public ResourceLoadTask (ImageAdapter adapter, int[] resourceIds)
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
