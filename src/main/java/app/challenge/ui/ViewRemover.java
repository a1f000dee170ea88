/*
 * When run, removes the given label from the fragment's shared board layout, so the removal can be
 * scheduled for later.
 */
package app.challenge.ui;

import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;

public class ViewRemover implements Runnable {

    public final TextView label;

    public ViewRemover(ChallengeGridView gridView, final TextView label) {
        this.label = label;
    }

    public void run() {
        ChallengeFragment.boardLayout.removeView(this.label);
    }
}
