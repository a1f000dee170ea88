/*
 * Subclass of b_2 whose a() override calls the activity's showLoadingPage. It keeps no state other
 * than that activity.
 */
package app.wordsearch.ui;

import c.b.b.b.a.b_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class ActivityUpdateCallback extends b_2 {

    public final MainActivity activity;

    public ActivityUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.showLoadingPage();
    }
}
