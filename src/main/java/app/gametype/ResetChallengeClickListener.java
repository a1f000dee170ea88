/*
 * Retry-button handler: clears the finished flags for the word sizes of the stored game type and
 * mode, then closes the retry dialog, so the next pick of that level finds unfinished words again.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class ResetChallengeClickListener implements View.OnClickListener{
    public final Dialog dialog;
    public final GameTypesChallengeFragment fragment;

    public ResetChallengeClickListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String gameType = fragment.gamePreferences.getString(fragment.getActivity(), "game_type");
        // Resets what ChallengeDismissHandler counts for the stored mode: English-to-Hindi keeps
        // its own is_finish_eng, and challenge Beginner counts word_size 4 too.
        String mode = fragment.gamePreferences.getString(fragment.getActivity(), "game_challenge");
        boolean engHindi = mode.equals("Eng_Hindi_challenge");

        // An unknown game type updates nothing, but the dialog still closes.
        if (gameType.equals("Beginer Word Search")) {
            if (engHindi) {
                fragment.database.execSQL("update challenge set is_finish_eng=0 where word_size IN (?,?)", new Object[]{2, 3});
            } else if (mode.equals("challenge")) {
                fragment.database.execSQL("update challenge set is_finish=0 where word_size IN (?,?,?)", new Object[]{2, 3, 4});
            } else {
                // Modes other than "challenge" and English-to-Hindi, such as "TargetA_challenge",
                // reset is_finish only for sizes 2 and 3.
                fragment.database.execSQL("update challenge set is_finish='0'  where word_size IN (2,3)");
            }
        } else if (gameType.equals("Easy Word Search")) {
            if (engHindi) {
                fragment.database.execSQL("update challenge set is_finish_eng=0 where word_size IN (?,?)", new Object[]{4, 5});
            } else {
                // Example: Easy with "TA_challenge" sets is_finish to 0 for every row of word_size
                // 4 or 5.
                fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (4,5)");
            }
        } else if (gameType.equals("Hard Word Search")) {
            if (engHindi) {
                fragment.database.execSQL("update challenge set is_finish_eng=0 where word_size IN (?,?,?)", new Object[]{6, 7, 8});
            } else {
                fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (6,7,8)");
            }
        }

        // Only the dialog closes here; the game is not restarted, so the player opens the selector
        // again to play.
        dialog.dismiss();
    }
}
