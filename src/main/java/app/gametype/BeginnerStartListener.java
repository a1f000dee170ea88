/*
 * Handles the beginner choice in the challenge dialog: it stores "game_type" and a grid size of 7
 * in the fragment's preferences, sets selectedChallenge to "go_game", then closes the dialog.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class BeginnerStartListener implements View.OnClickListener {

    private final GameTypesChallengeFragment fragment;
    private final Dialog dialog;

    public BeginnerStartListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.gamePreferences.putString(fragment.getActivity(), "game_type", "Beginer Word Search");
        fragment.selectedChallenge = "go_game";
        fragment.gamePreferences.putInt(fragment.getActivity(), "GRID", 7);

        dialog.dismiss();

    }
}
