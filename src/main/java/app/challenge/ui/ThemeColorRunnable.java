/*
 * When run, sets one grid cell's letter back to the current theme's base color, removing a
 * highlight without changing the selection.
 */
package app.challenge.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class ThemeColorRunnable implements Runnable {
    public final ChallengeGridView grid;
    public final View view;

    public ThemeColorRunnable(ChallengeGridView gridView, View view) {
        this.grid = gridView;
        this.view = view;
    }

    /**
     * The cell view must contain a TextView with id lbl_char. THEME is read when run executes, so
     * the color follows the preference at that moment, not at construction.
     */
    @Override
    public void run() {
        // light themes (0, 1, 3) use black letters, the others white
        if (grid.prefs.getInt(grid.getContext(), "THEME") == 0 || grid.prefs.getInt(grid.getContext(), "THEME") == 1 || grid.prefs.getInt(grid.getContext(), "THEME") == 3) {
            ((TextView) this.view.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
        } else {
            ((TextView) this.view.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
        }
    }
}
