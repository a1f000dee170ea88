/*
 * Handles the hard choice for the challenge fragment: it stores game type "Hard Word Search" and a
 * grid size of 12, sets selectedChallenge to "go_game", then dismisses the dialog.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class HardStartListener implements View.OnClickListener {

    private final GameTypesChallengeFragment fragment;
    private final Dialog dialog;

    public HardStartListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.gamePreferences.putString(fragment.getActivity(), "game_type", "Hard Word Search");
        fragment.selectedChallenge = "go_game";
        fragment.gamePreferences.putInt(fragment.getActivity(), "GRID", 12);

        dialog.dismiss();

    }
}
