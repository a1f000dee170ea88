/*
 * Click listener that does nothing. Setting it makes a view clickable while ignoring taps. The
 * activity argument is unused.
 */
package app.wordsearch.ui;

import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(View v) {
    }
}
