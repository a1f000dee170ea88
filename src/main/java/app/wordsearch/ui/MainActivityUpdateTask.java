/*
 * Runnable that calls the activity's applySettingsFonts when run, so that call can be handed
 * wherever a Runnable is accepted.
 */
package app.wordsearch.ui;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class MainActivityUpdateTask implements Runnable {

    public final MainActivity activity;

    public MainActivityUpdateTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.applySettingsFonts();
    }
}
