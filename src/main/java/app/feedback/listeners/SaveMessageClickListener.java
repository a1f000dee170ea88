/*
 * Submits feedback from the Send_message screen: it reads the message field and, when it holds
 * text, passes the name and message fields to Send_message.createUser. An empty message shows a
 * short toast and submits nothing.
 */
package app.feedback.listeners;

import android.view.View;
import android.widget.Toast;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * Click listener that submits the entered feedback
 */
public class SaveMessageClickListener implements View.OnClickListener {
    public final Send_message activity;

    public SaveMessageClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String messageText = activity.messageField.getText().toString();
        // Only a zero-length message is rejected; text made only of spaces has a length above zero
        // and is submitted.
        if (messageText.length() == 0) {
            Toast.makeText(activity,
                    "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The name is not checked, so an empty name is still passed on with a non-empty message.
        String name = activity.nameField.getText().toString();
        String message = activity.messageField.getText().toString();

        // Submit a new feedback
        Send_message.createUser(activity, name, message);
    }
}
