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
        String data2 = fragment.gamePreferences.getString(fragment.m(), "game_type");

        if (data2.equals("Beginer Word Search")) {
            fragment.database.execSQL("update challenge set is_finish='0'  where word_size IN (2,3)");
        } else if (data2.equals("Easy Word Search")) {
            fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (4,5)");
        } else if (data2.equals("Hard Word Search")) {
            fragment.database.execSQL("update challenge set is_finish=0  where word_size IN (6,7,8)");
        }

        dialog.dismiss();
    }
}
