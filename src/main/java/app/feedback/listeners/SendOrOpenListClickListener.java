/*
 * Guards navigation from Send_message to List_Activity behind the same non-empty message check
 * used by the submit listeners. It submits nothing itself: with a message present it finishes the
 * current screen and opens the list, otherwise it shows a toast and the screen stays open.
 */
package app.feedback.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.List_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/**
 * Opens List_Activity once a message has been entered
 */
public class SendOrOpenListClickListener implements View.OnClickListener {
    public final Send_message activity;

    public SendOrOpenListClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String messageText = activity.messageField.getText().toString();
        // A zero-length message returns here, so the screen and its typed input are kept.
        if (messageText.length() == 0) {
            Toast.makeText(activity,
                    "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(activity, List_Activity.class);
        activity.finish();
        activity.startActivity(intent);
    }
}
