/*
 * Runnable that calls the activity's handleMoreCoinReward when run, so that call can be handed
 * wherever a Runnable is accepted.
 */
package app.wordsearch.ui;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class ActivityCallbackTask implements Runnable {

    public final MainActivity activity;

    public ActivityCallbackTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleMoreCoinReward();
    }

}
