/*
 * Retry button handler. It rereads game_type from preferences and sets is_finish back to 0 for
 * every row of the matching puzzle set. It then dismisses the dialog and calls retryGame. The
 * word-search modes clear relax_table rows by word_size, while any other type clears topics_table
 * rows for the stored category_name.
 */
package app.wordsearch.dialogs;

import android.app.Dialog;
import android.view.View;

public class RetryGameClickListener implements View.OnClickListener {

    public final WordGameActivity activity;
    public final Dialog dialog;

    public RetryGameClickListener(WordGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.gameType = activity.prefs.getString(activity.getActivity(), "game_type");
        // mark the puzzles of the current mode as unfinished again
        if(activity.gameType.equals("Easy Word Search")) {
            // Easy resets 2–3 letter puzzles, Beginner 3–4, Medium 4–5 and Hard 6–8.
            activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (2,3)");
        } else if(activity.gameType.equals("Beginner Word Search")) {
            // This branch passes 0, 3 and 4 as bound arguments instead of inline literals, and the
            // resulting update has the same effect as the literal form.
            activity.database.execSQL("update relax_table set is_finish=? where word_size IN (?,?)", new Object[]{0, 3, 4});
        } else if(activity.gameType.equals("Medium Word Search")) {
            activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (4,5)");
        } else if(activity.gameType.equals("Hard Word Search")) {
            activity.database.execSQL("update relax_table set is_finish=0  where word_size IN (6,7,8)");
        } else {
            // categoryName is reloaded from preferences before the update, so the stored category
            // is used rather than whatever value the field held.
            activity.categoryName = activity.prefs.getString(activity.getActivity(), "category_name");
            activity.database.execSQL("update topics_table set is_finish=0  where category=?", new Object[]{activity.categoryName});
        }
        dialog.dismiss();
        System.out.println("=====-----===hhh collect_data()======retry_game() retry_lay : " + activity.prefs.getString(activity.appContext, "scoreboard"));
        activity.retryGame();
    }
}
