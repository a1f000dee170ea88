/*
 * Handles the continue button of the dialog it is given. It closes that dialog, saves board_size
 * and game_type through the fragment's prefs, and then replaces the current activity with a new
 * challenge_game_Activity that is told to play in NormalChallenge_ok mode.
 */
package app.challenge.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;

/**
 * Dismisses the dialog and starts the next level as a fresh activity in NormalChallenge_ok mode.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final ChallengeFragment owner;

    public final Dialog dialog;

    public ContinueClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        // Grid size and game type are stored before the new activity starts, so it can read them.
        owner.prefs.putInt(owner.context, "GRID", owner.board_size);
        owner.prefs.putString(owner.getActivity(), "game_type", owner.game_type);
        // Only logs the stored scoreboard value to standard output; nothing below depends on it.
        System.out.println(new StringBuilder("=====-----===hhh collect_data()======retry_game() continue_lay : ").append(owner.prefs.getString(owner.context, "scoreboard")).toString());
        Intent inew = new Intent(owner.getActivity(), challenge_game_Activity.class);
        inew.putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
        // The current activity is finished first, so the game is not left underneath the new one.
        owner.getActivity().finish();
        // finish() does not end the activity at once, so the fragment can still launch the new one
        // right after it.
        owner.startActivity(inew);
    }
}
