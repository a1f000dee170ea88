/*
 * Resets progress when the retry control is tapped: it reads game_type from the fragment's
 * PreferenceStore, sets is_finish to 0 on the matching relax_table rows, then dismisses the
 * dialog. The four relax game types map to the same word-size ranges the relax cards query, so the
 * next tap on that card finds unfinished rows again.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class ResetProgressClickListener implements View.OnClickListener {

    private final RelaxGameTypeFragment fragment;
    private final Dialog dialog;

    public ResetProgressClickListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String gameType = fragment.settings.getString(fragment.getActivity(), "game_type");

        if (gameType.equals("Easy Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (2,3)");
        } else if (gameType.equals("Beginner Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=? where word_size IN (?,?)", new Object[]{0, 3, 4});
        } else if (gameType.equals("Medium Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (4,5)");
        } else if (gameType.equals("Hard Word Search")) {
            fragment.database.execSQL("update relax_table set is_finish=0  where word_size IN (6,7,8)");
        } else {
            String cateName = fragment.settings.getString(fragment.getActivity(), "category_name");
            fragment.database.execSQL("update topics_table set is_finish=0  where category=?", new Object[]{cateName});
        }
        dialog.dismiss();


    }
}
