/*
 * Settings button: stops the countdown, sets dont_call and initialized on the fragment, writes
 * setting_show and lets the fragment prepare its settings. It then opens the setting dialog with
 * the Fall animation.
 */
package app.challenge.ui;

import android.view.View;

import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;

public class SettingClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public SettingClickListener(ChallengeFragment fragment) {
        owner = fragment;
    }

    public void onClick(View view) {
        // countDownTimer must be non-null here.
        owner.countDownTimer.cancel();
        owner.dont_call = "dont_call";
        owner.initialized = true;
        owner.prefs.putString(owner.getActivity(), "setting_show", "");
        owner.showSettings();

        final AnimatedDialog dialog = AnimatedDialog.create(owner.getActivity(), "setting");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.Fall;
        dialog.show();
    }
}
