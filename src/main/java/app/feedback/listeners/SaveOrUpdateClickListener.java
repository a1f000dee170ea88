/*
 * Handles the save/update button on Send_message: it checks that a message was entered, then
 * either creates a new feedback entry or updates the existing one. The choice rests on the key
 * returned by Send_message.getUserKey, so the same button does both jobs depending on whether a
 * key is present at click time.
 */
package app.feedback.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * Save/Update feedback button listener
 */
public class SaveOrUpdateClickListener implements View.OnClickListener {
    public final Send_message activity;

    public SaveOrUpdateClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String messageText = activity.messageField.getText().toString();
        // Only a zero-length message stops here with a toast; whitespace-only text goes on to be
        // saved.
        if (messageText.length() == 0) {
            Toast.makeText(activity,
                    "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String name = activity.nameField.getText().toString();
        String message = activity.messageField.getText().toString();

        // Get user key
        final String userKey = Send_message.getUserKey(activity);

        // Without a user key submit a new feedback, else update the current feedback
        if (TextUtils.isEmpty(userKey)) {
            // TextUtils.isEmpty treats both a null key and a zero-length key as missing, so either
            // case creates a new entry instead of updating.
            Send_message.createUser(activity, name, message);
        } else {
            Send_message.updateUserDetails(activity, name, message);
        }
    }
}
