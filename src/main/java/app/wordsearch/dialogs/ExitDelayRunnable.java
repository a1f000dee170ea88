/*
 * Holds the activity given at construction and calls its exitGame every time it runs, so the
 * activity can keep posting it with a delay.
 */
package app.wordsearch.dialogs;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

/**
 * Lets relax_game_Activity.exitGame() re-check the Game_Exit answer after 500 ms.
 */
public class ExitDelayRunnable implements Runnable {

    public final relax_game_Activity activity;

    public ExitDelayRunnable(relax_game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitGame();
    }
}
