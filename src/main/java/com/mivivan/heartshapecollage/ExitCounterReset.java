/*
 * Zeroes the activity's back-press counter when run; it is posted with a delay to close the exit
 * window.
 */
package com.mivivan.heartshapecollage;

class ExitCounterReset implements Runnable {
    final LoveHeartActivity activity;

    ExitCounterReset(LoveHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressCount = 0;
    }
}
