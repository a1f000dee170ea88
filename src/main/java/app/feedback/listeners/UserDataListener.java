/*
 * Callback implementation of p that converts each received value to a UserInfo and, when that
 * works, logs its email and name and clears the message and name fields of Send_message. The
 * failure callback only logs the error.
 */
package app.feedback.listeners;

import android.util.Log;

import c.b.e.e.b_2;
import c.b.e.e.c_2;
import c.b.e.e.p;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * Clears the input fields when the user data changes
 */
public class UserDataListener implements p {
    public final Send_message activity;

    @Override
    public void a(c_2 databaseError) {
        Log.e(Send_message.TAG, "Failed to read user", databaseError.a());
    }

    @Override
    public void a(b_2 dataSnapshot) {
        // Get user value
        UserInfo user = c.b.e.e.d.c.a.a_2.a(dataSnapshot.a.b_4.getValue(), UserInfo.class);

        // A null result is logged and returns early, so the fields keep whatever the user has
        // typed.
        if (user == null) {
            Log.e(Send_message.TAG, "User data is null!");
            return;
        }

        Log.e(Send_message.TAG, "User data is changed!" + user.email + ", " + user.name);

        // Clear the input fields
        activity.messageField.setText("");
        activity.nameField.setText("");
    }

    public UserDataListener(Send_message activity) {
        this.activity = activity;
    }
}
