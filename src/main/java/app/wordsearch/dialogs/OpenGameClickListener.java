/*
 * Dismisses its dialog and saves the current game type to preferences. For the Easy, Medium and
 * Hard modes it also saves the grid size under GRID. It then finishes this activity and launches
 * relax_game_Activity.
 */
package app.wordsearch.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

public class OpenGameClickListener implements View.OnClickListener {

    public final WordGameActivity activity;
    public final Dialog dialog;

    public OpenGameClickListener(WordGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Any other game type, Beginner included, leaves the stored GRID value unchanged.
        if(activity.gameType.equals("Easy Word Search") || activity.gameType.equals("Medium Word Search") || activity.gameType.equals("Hard Word Search")) {
            activity.prefs.putInt(activity.getContext(), "GRID", activity.gridSize);
        }
        activity.prefs.putString(activity.getActivity(), "game_type", activity.gameType);
        // No extras are put on the intent, so the chosen mode is carried only by the preferences
        // written above.
        Intent intent = new Intent(activity.getActivity(), relax_game_Activity.class);
        // The current activity is finished before startActivity(intent) is called.
        activity.getActivity().finish();
        activity.startActivity(intent);
    }
}
