/*
 * Raises dismiss_me on click and records score_continue_game under the scoreboard key;
 * ScoreExitClick writes the same key with the exit value.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ScoreContinueClick implements View.OnClickListener {
    public final Context context;

    public ScoreContinueClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        AppData.prefs.putInt(context, "dismiss_me", 1);
        AppData.prefs.putString(context,"scoreboard","score_continue_game");
    }
}
