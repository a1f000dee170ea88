/*
 * Runnable that calls the activity's showLuckeyWheel when run, so that call can be handed wherever
 * a Runnable is accepted.
 */
package app.wordsearch.ui;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class ActivityRefreshTask implements Runnable {

    public final MainActivity activity;

    public ActivityRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLuckeyWheel();
    }
}
