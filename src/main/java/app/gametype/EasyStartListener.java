/*
 * Handles the easy choice for the challenge fragment: it stores game type "Easy Word Search" and a
 * grid size of 9, sets selectedChallenge to "go_game", then dismisses the dialog.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class EasyStartListener implements View.OnClickListener {

    private final GameTypesChallengeFragment fragment;
    private final Dialog dialog;

    public EasyStartListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.gamePreferences.putString(fragment.getActivity(), "game_type", "Easy Word Search");
        fragment.selectedChallenge = "go_game";
        fragment.gamePreferences.putInt(fragment.getActivity(), "GRID", 9);

        dialog.dismiss();

    }
}
