package app.challenge.ui;

import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * Resets one cell's letter to its theme's base color. The theme preference is read up to three
 * times, so each read must return the same value.
 */
public class ThemeColorRunnable implements Runnable {
    public final ChallengeGridView grid;
    public final View view;

    public ThemeColorRunnable(ChallengeGridView gridView, View view) {
        this.grid = gridView;
        this.view = view;
    }

    /**
     * -16777216 is opaque black and -1 is opaque white as Android color ints.
     */
    @Override
    public void run() {
        // light themes (0, 1, 3) use black letters, the others white
        if (grid.prefs.getInt(grid.getContext(), "THEME") == 0 || grid.prefs.getInt(grid.getContext(), "THEME") == 1 || grid.prefs.getInt(grid.getContext(), "THEME") == 3) {
            ((TextView) this.view.findViewById(R.id.lbl_char)).setTextColor(-16777216);
        } else {
            ((TextView) this.view.findViewById(R.id.lbl_char)).setTextColor(-1);
        }
    }
}
