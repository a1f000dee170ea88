package app.challenge.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.AdManager;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

/**
 * Exit button. When AdManager has an instance and a() is true, exit waits for AdExitCallback.
 */
public class PlayAdClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public PlayAdClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        if (!(AdManager.instance == null || !AdManager.instance.a())) {
            AdManager.instance.a.c();
            AdManager.instance.a(new AdExitCallback(this));
        } else if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent = new Intent(owner.getActivity(), MainActivity.class);
            owner.getActivity().finish();
            owner.startActivity(intent);
        } else {
            owner.getActivity().finish();
        }
    }
}
