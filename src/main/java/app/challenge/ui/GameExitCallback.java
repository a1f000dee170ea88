/*
 * Exit step run through a() for the game activity: it drops every pending task on the fragment's
 * shared handler, then finishes the activity, and in the Dailytest_ok mode it also starts
 * MainActivity.
 */
package app.challenge.ui;

import android.content.Intent;
import android.os.Handler;

import c.b.b.b.a.b_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class GameExitCallback extends b_2 {

    public final challenge_game_Activity activity;

    public GameExitCallback(challenge_game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Handler handler = ChallengeFragment.handler;
        if (handler != null) {
            // A null token removes all callbacks and messages, so no queued fragment work runs
            // after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (challenge_game_Activity.gamePlayMode.equals("Dailytest_ok")) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.finish();
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }
}
