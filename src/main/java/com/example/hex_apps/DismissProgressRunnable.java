/*
 * Closes the LoadAppsTask's progress dialog when run; the task posts it once loading ends.
 */
package com.example.hex_apps;

class DismissProgressRunnable implements Runnable {
    final LoadAppsTask task;

    DismissProgressRunnable(LoadAppsTask loadAppsTask) {
        this.task = loadAppsTask;
    }

    @Override
    public void run() {
        task.progressDialog.dismiss();
    }
}
