package app.challenge.ui;

import android.view.View;

import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;
import util.StringBuilderHelper;

/**
 * Pauses the round and shows the more-time dialog.
 */
public class MoreTimeClickListener implements View.OnClickListener{

    public final ChallengeFragment owner;

    public MoreTimeClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.prefs.put(owner.getActivity(), "time_show", "");
        System.out.println(StringBuilderHelper.toBuilder("*************ggg  coin_txt.setOnClickListener more_coin : ").append(owner.prefs.get(owner.getActivity(), "more_coin")).toString());
        // countDownTimer must be non-null. The timer is cancelled and stopReason set before
        // showTimeBonus runs.
        owner.countDownTimer.cancel();
        owner.stopReason = "dont_call";
        owner.showTimeBonus();

        DialogAnimation animation4 = DialogAnimation.SlideBottom;
        // The dialog slides in from the bottom over 500 ms, and touching outside closes it.
        final AnimatedDialog dialog4 = AnimatedDialog.create(owner.getActivity(), "More_Time");
        dialog4.setCanceledOnTouchOutside(true);
        dialog4.duration = 500;
        dialog4.animation = animation4;
        dialog4.show();
    }
}
