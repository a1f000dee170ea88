/*
 * Recolors a grid letter when its cell gains or loses focus. While a drag is active, it also
 * extends the selection to the focused cell's centre. A letter outside the selection gets the
 * theme's base color, or the focus color when it is focused.
 */
package app.challenge.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.List;

public class FocusColorListener implements View.OnFocusChangeListener {
    public final ChallengeGridView grid;

    public FocusColorListener(ChallengeGridView gridView) {
        this.grid = gridView;
    }

    public void onFocusChange(View cell, boolean hasFocus) {
        // When focus arrives during a touch drag, the selection end moves to the centre of this
        // cell, using the rectangle from getViewRect.
        if (hasFocus && ChallengeGridView.isTouchActive(this.grid)) {
            Rect rect = ChallengeGridView.getViewRect(this.grid, cell);
            this.grid.updateSelection(rect.centerX(), rect.centerY());
        }
        int color = Color.BLACK;
        if (ChallengeGridView.isTouchActive(this.grid)) {
            List<View> selected = ChallengeGridView.getSelectedViews(this.grid);
            // When a drag is active but there is no selection list yet, the letter is left as it
            // is.
            if (selected == null) {
                return;
            }
            // letters that are part of the current selection keep their color
            for (View selectedView : selected) {
                if (selectedView.equals(cell)) {
                    return;
                }
            }
        }
        // Themes 0, 1 and 3 start from black and any other theme starts from white, and focus
        // replaces either with the same highlight color. For example, theme 2 without focus gives
        // white.
        if (grid.prefs.getInt(grid.getContext(), "THEME") == 0) {
            TextView letter = cell.findViewById(R.id.lbl_char);
            if (hasFocus) {
                color = -12627531;
            }

            letter.setTextColor(color);
        } else if (grid.prefs.getInt(grid.getContext(), "THEME") == 1) {
            TextView letter = cell.findViewById(R.id.lbl_char);
            int textColor = Color.BLACK;
            if (hasFocus) {
                textColor = -12627531;
            }
            letter.setTextColor(textColor);
        } else if (grid.prefs.getInt(grid.getContext(), "THEME") == 3) {
            TextView letter = cell.findViewById(R.id.lbl_char);
            if (hasFocus) {
                color = -12627531;
            }
            letter.setTextColor(color);
        } else {
            TextView letter = cell.findViewById(R.id.lbl_char);
            int otherColor = Color.WHITE;
            if (hasFocus) {
                otherColor = -12627531;
            }

            letter.setTextColor(otherColor);
        }
    }
}
