/*
 * Runnable that leaves the loading screen for MainActivity. It builds the intent, finishes the
 * loading activity and then starts the main one.
 */
package app.wordsearch.ui;

import android.content.Intent;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Loading_page;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class LoadingToMainTask implements Runnable {

    public final Loading_page activity;

    public LoadingToMainTask(Loading_page activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        // Finishing first keeps the loading screen off the back stack. The following startActivity
        // still works because finish only schedules the teardown.
        activity.finish();
        activity.startActivity(intent);
    }
}
