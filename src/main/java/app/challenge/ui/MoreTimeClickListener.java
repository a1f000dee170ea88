/*
 * More-time button: writes the time_show preference, logs more_coin, stops the round countdown and
 * lets the fragment prepare its time-bonus action. It then opens the More_Time dialog, which
 * slides in from the bottom.
 */
package app.challenge.ui;

import android.view.View;

import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;

public class MoreTimeClickListener implements View.OnClickListener{

    public final ChallengeFragment owner;

    public MoreTimeClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.prefs.putString(owner.getActivity(), "time_show", "");
        System.out.println(new StringBuilder("*************ggg  coin_txt.setOnClickListener more_coin : ").append(owner.prefs.getString(owner.getActivity(), "more_coin")).toString());
        // countDownTimer must be non-null. The timer is cancelled and dont_call set before
        // showTimeBonusAction waits for the More_Time choice.
        owner.countDownTimer.cancel();
        owner.dont_call = "dont_call";
        owner.showTimeBonusAction();

        // The dialog uses a duration of 500 and can be cancelled by touching outside it, as the
        // setting and hint dialogs are.
        final AnimatedDialog dialog = AnimatedDialog.create(owner.getActivity(), "More_Time");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.SlideBottom;
        dialog.show();
    }
}
