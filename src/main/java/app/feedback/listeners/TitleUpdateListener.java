/*
 * Callback implementation of p whose data method logs an error-level message and converts the
 * received value to a String, while its failure method does nothing.
 */
package app.feedback.listeners;

import android.util.Log;

import c.b.e.e.b_2;
import c.b.e.e.c_2;
import c.b.e.e.p;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * App title update listener
 */
public class TitleUpdateListener implements p {
    /**
     * The activity argument is accepted but not stored.
     */
    public TitleUpdateListener(Send_message activity) {
    }

    @Override
    public void a(b_2 dataSnapshot) {
        Log.e(Send_message.TAG, "App title updated");
        String appTitle = c.b.e.e.d.c.a.a_2.a(dataSnapshot.a.b_4.getValue(), String.class);
    }

    @Override
    public void a(c_2 databaseError) {
        // Ignore
    }
}
