/*
 * Applies the stored "Grid" preference to the grid layout and then redraws it. A value of 0 shows
 * the grid, and any other value hides it.
 */
package app.wordsearch.dialogs;

import android.view.View;

public class GridToggleRunnable implements Runnable {

    public final WordGameActivity activity;

    public GridToggleRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.prefs.getInt(activity.getActivity(), "Grid") == 0) {
            // Visibility is only restored when gridHidden was set, so a grid that is already
            // visible is left as it is.
            if (activity.gridHidden) {
                activity.gridHidden = false;
                activity.gridLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.gridHidden = true;
            activity.gridLayout.setVisibility(View.GONE);
        }
        activity.refreshGrid();
    }
}
