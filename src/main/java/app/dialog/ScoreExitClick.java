/*
 * Raises dismiss_me on click and records score_exit_game under the scoreboard key, the counterpart
 * of ScoreContinueClick's continue value.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class ScoreExitClick implements View.OnClickListener {
    public final Context context;

    public ScoreExitClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        AppData.prefs.putInt(context, "dismiss_me", 1);
        AppData.prefs.putString(context,"scoreboard","score_exit_game");
    }
}
