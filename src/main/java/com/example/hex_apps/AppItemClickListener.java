/*
 * Handles taps on the app list by opening the tapped app's Google Play details page through
 * ShareHelper.openUrl, with the activity as context.
 */
package com.example.hex_apps;

import android.view.View;
import android.widget.AdapterView;

import com.telvivo.util.ShareHelper;

import java.util.ArrayList;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final ShowListActivity activity;
    private final ArrayList<String> packageNames;

    AppItemClickListener(ShowListActivity showListActivity, ArrayList<String> packageNames) {
        this.activity = showListActivity;
        this.packageNames = packageNames;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String playStoreURL = "https://play.google.com/store/apps/details?id=";
        // The position indexes packageNames directly, so that list needs one name per row in row
        // order; row 2, for example, opens the third name.
        ShareHelper.openUrl(activity, playStoreURL + packageNames.get(position));
    }
}
