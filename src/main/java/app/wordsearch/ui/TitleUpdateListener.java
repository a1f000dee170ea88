/*
 * Implements p with two a callbacks. The b_2 one logs under MainActivity.TAG and converts the
 * value of event.a.b_4 to a String. The c_2 one does nothing.
 */
package app.wordsearch.ui;

import android.util.Log;

import c.b.e.e.b_2;
import c.b.e.e.c_2;
import c.b.e.e.p;
import c.b.e.e.d.c.a.a_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class TitleUpdateListener implements p {

    public TitleUpdateListener(MainActivity context) {}

    @Override
    public void a(b_2 event) {
        Log.e(MainActivity.TAG, "App title updated");
        String appTitle = a_2.a(event.a.b_4.getValue(), String.class);
    }

    @Override
    public void a(c_2 event) {

    }
}
