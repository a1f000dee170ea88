/*
 * Runnable that finishes the given activity when run, so closing it can be deferred to whatever
 * executes the Runnable.
 */
package app.wordsearch.ui;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class FinishActivityTask implements Runnable {

    public final MainActivity activity;

    public FinishActivityTask(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        activity.finish();
    }
}
