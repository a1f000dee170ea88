/*
 * Raises the dismiss_me flag on click, then opens the Send_message activity from the stored
 * context.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

public final class FeedbackClick implements View.OnClickListener {
    public final Context context;

    public FeedbackClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AppData.prefs.putInt(context, "dismiss_me", 1);
        // The flag is written before the activity starts, so it stays set even if startActivity
        // throws.
        Intent i = new Intent(context, Send_message.class);
        context.startActivity(i);
    }
}
