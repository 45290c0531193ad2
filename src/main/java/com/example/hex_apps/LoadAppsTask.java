/*
 * Fills the activity's app list from an AsyncTask while a progress dialog is on screen that the
 * user cannot cancel. onPreExecute posts ShowProgressRunnable to show the dialog. The background
 * step does no work and returns null. onPostExecute hands over to onResultsReady, which posts
 * DismissProgressRunnable and then sets an AppListAdapter built from the three lists on
 * owner.appList.
 */
package com.example.hex_apps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.utils.AppListAdapter;

import java.util.ArrayList;

class LoadAppsTask extends AsyncTask<Void,Void,Void> {
    final ShowListActivity owner;
    Activity activity;
    ProgressDialog progressDialog;
    /**
     * These are raw lists, kept as given; the activity passes String titles, String descriptions
     * and Integer drawable ids, all index-aligned.
     */
    ArrayList descriptions, iconIds, titles;

    public LoadAppsTask(ShowListActivity showListActivity, Activity activity, ArrayList titles, ArrayList descriptions, ArrayList iconIds) {
        owner = showListActivity;
        this.activity = activity;
        this.descriptions = descriptions;
        this.iconIds = iconIds;
        this.titles = titles;
        // The dialog is built here so it exists before onPreExecute posts the runnable that shows
        // it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait for few seconds.");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.runOnUiThread(new ShowProgressRunnable(this));
    }

    protected Void loadInBackground(Void... voids) {
        return null;
    }

    protected void onResultsReady(Void result) {
        super.onPostExecute(result);
        activity.runOnUiThread(new DismissProgressRunnable(this));
        // Argument order is titles, descriptions, icons, the order the activity hands them in.
        AppListAdapter adapter = new AppListAdapter(activity, titles, descriptions, iconIds);
        owner.appList.setAdapter(adapter);
    }

    @Override
    protected Void doInBackground(Void... p) {
        return loadInBackground(p);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResultsReady(result);
    }
}
