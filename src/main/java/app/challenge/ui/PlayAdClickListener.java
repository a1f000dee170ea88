/*
 * Exit button of the challenge screen, which can route through an interstitial ad before leaving.
 * Without a ready ad, it exits at once in the same way AdExitCallback does after the ad.
 */
package app.challenge.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.AdHolder;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

/**
 * Exit button. When AdHolder has an interstitialAd and a() is true, exit waits for AdExitCallback.
 */
public class PlayAdClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public PlayAdClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        // The double negative reads: an ad exists and its a() returns true.
        if (!(AdHolder.interstitialAd == null || !AdHolder.interstitialAd.a())) {
            AdHolder.interstitialAd.a.c();
            AdHolder.interstitialAd.a(new AdExitCallback(this));
        } else if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent = new Intent(owner.getActivity(), MainActivity.class);
            owner.getActivity().finish();
            owner.startActivity(intent);
        } else {
            owner.getActivity().finish();
        }
    }
}
