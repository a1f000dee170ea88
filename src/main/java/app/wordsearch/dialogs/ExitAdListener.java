/*
 * Ends the relax game screen from a callback: when the overridden a() is called, it finishes the
 * relax_game_Activity given at construction.
 */
package app.wordsearch.dialogs;

import c.b.b.b.a.b_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

/**
 * Finishes relax_game_Activity when the exit ad is closed.
 */
public class ExitAdListener extends b_2 {

    public final relax_game_Activity activity;

    public ExitAdListener(relax_game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }
}
