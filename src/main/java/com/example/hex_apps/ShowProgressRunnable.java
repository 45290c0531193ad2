/*
 * Shows the LoadAppsTask's progress dialog when run; onPreExecute posts it.
 */
package com.example.hex_apps;

class ShowProgressRunnable implements Runnable {
    final LoadAppsTask task;

    ShowProgressRunnable(LoadAppsTask loadAppsTask) {
        this.task = loadAppsTask;
    }

    @Override
    public void run() {
        task.progressDialog.show();
    }
}
