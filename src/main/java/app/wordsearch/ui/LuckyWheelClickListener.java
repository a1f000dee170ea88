/*
 * On click, writes morecoin_wheel, clears luckeywheel_show and sets today_luckey to 0. It then
 * calls the activity's showLuckeyWheel and opens the LuckeyWheel AnimatedDialog, which slides in
 * from the right over 500 ms.
 */
package app.wordsearch.ui;

import android.view.View;

import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class LuckyWheelClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LuckyWheelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.putString(activity, "morecoin_wheel", "morecoin_wheel");
        activity.preferences.putString(activity, "luckeywheel_show", "");
        activity.preferences.putInt(activity, "today_luckey", 0);
        activity.showLuckeyWheel();
        AnimatedDialog dialog = AnimatedDialog.create(activity, "LuckeyWheel");
        // A touch outside the dialog closes it, so the user is not forced to use a button inside
        // it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.Slideright;
        dialog.show();
    }
}
