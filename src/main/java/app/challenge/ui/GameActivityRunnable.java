/*
 * Wraps the game activity's handleExit in a Runnable so it can be scheduled; run does nothing
 * else.
 */
package app.challenge.ui;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;

public class GameActivityRunnable implements Runnable {
    public final challenge_game_Activity activity;

    public GameActivityRunnable(challenge_game_Activity game_Activity) {
        this.activity = game_Activity;
    }

    public void run() {
        activity.handleExit();
    }
}
