/*
 * Drives word selection on the grid from touch events. A press resets the previously focused
 * letter and picks the next highlight color, a move extends the selection, and up or cancel ends
 * it. Each event's raw screen point is also mapped into grid space through the inverse of the
 * grid's matrix and kept in the shared touchPoint.
 */
package app.challenge.ui;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.Random;

public class GridTouchListener implements View.OnTouchListener {
    public final ChallengeGridView grid;

    public GridTouchListener(ChallengeGridView gridView) {
        this.grid = gridView;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        Matrix matrix = new Matrix();
        // Inverting the grid matrix turns screen coordinates back into the grid's own coordinates,
        // undoing whatever scale or translation that matrix applies.
        ChallengeGridView.getMatrix(this.grid).invert(matrix);
        ChallengeGridView.touchPoint = new float[]{motionEvent.getRawX(), motionEvent.getRawY()};
        matrix.mapPoints(ChallengeGridView.touchPoint);
        int action = motionEvent.getAction();

        // Both up and cancel finish the selection. Any other action is ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.grid.updateSelection(motionEvent.getX(), motionEvent.getY());
                    return true;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
            }
            this.grid.finishSelection();
        } else {
            // On a press, the letter that held focus loses its animation and goes back to its
            // theme color: black for themes 0, 1 and 3, white for any other.
            if (grid.focusedView != null) {
                grid.focusedView.findViewById(R.id.lbl_char).clearAnimation();
                if (grid.prefs.getInt(grid.getContext(), "THEME") == 0) {
                    ((TextView) grid.focusedView.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
                } else if (grid.prefs.getInt(grid.getContext(), "THEME") == 1) {
                    ((TextView) grid.focusedView.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
                } else if (grid.prefs.getInt(grid.getContext(), "THEME") == 3) {
                    ((TextView) grid.focusedView.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
                } else {
                    ((TextView) grid.focusedView.findViewById(R.id.lbl_char)).setTextColor(Color.WHITE);
                }
            }

            new Random();
            // cycle through the highlight colors
            grid.colorIndex = grid.colorIndex + 1;
            // colorIndex steps forward and wraps from 19 back to 0, so colors needs at least 20
            // entries.
            if (grid.colorIndex == 20) {
                grid.colorIndex = 0;
            }
            // Both paints are replaced with the next highlight color.
            ChallengeGridView.setLinePaint(this.grid, new Paint(Paint.ANTI_ALIAS_FLAG));

            ChallengeGridView.getLinePaint(this.grid).setColor(Color.parseColor(this.grid.colors[this.grid.colorIndex]));
            ChallengeGridView.setSelectPaint(this.grid, new Paint(Paint.ANTI_ALIAS_FLAG));

            ChallengeGridView.getSelectPaint(this.grid).setColor(Color.parseColor(this.grid.colors[this.grid.colorIndex]));
        }

        // Every event is consumed, so the grid view's own onTouchEvent is not called.
        return true;
    }
}
