/*
 * Click handler for the Send_message screen that builds an intent for List_Activity, finishes the
 * current activity and then starts the list screen from it.
 */
package app.feedback.listeners;

import android.content.Intent;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.List_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * Opens List_Activity and finishes the current screen
 */
public class ListNavigationListener implements View.OnClickListener {
    /**
     * Screen whose finish and startActivity are called on each click.
     */
    public final Send_message activity;

    public ListNavigationListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, List_Activity.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
