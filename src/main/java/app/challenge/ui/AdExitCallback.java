/*
 * Exit step run through a() after PlayAdClickListener hands the exit to the ad: it finishes the
 * hosting activity, and in the Dailytest_ok mode it also starts MainActivity.
 */
package app.challenge.ui;

import android.content.Intent;

import c.b.b.b.a.b_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class AdExitCallback extends b_2 {

    public final PlayAdClickListener owner;

    public AdExitCallback(PlayAdClickListener playAdClickListener) {
        this.owner = playAdClickListener;
    }

    @Override
    public void a() {
        // This is the same mode test as PlayAdClickListener's path without an ad, so both ways out
        // end on the same screen.
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent = new Intent(owner.owner.getActivity(), MainActivity.class);
            owner.owner.getActivity().finish();
            owner.owner.startActivity(intent);
            return;
        }
        owner.owner.getActivity().finish();
    }
}
