package app.wordsearch.dialogs;

import android.view.View;

import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;

public class MoreCoinsClickListener implements View.OnClickListener {

    public final WordGameActivity activity;

    public MoreCoinsClickListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stores an empty string under "more_coin" before the dialog opens.
        activity.prefs.putString(activity.getActivity(), "more_coin", "");
        // Starts waiting for the answer before opening the More_Coins dialog. That dialog slides from
        // the bottom, runs for 500 and is dismissed by an outside tap.
        activity.handleMoreCoinReward();
        AnimatedDialog dialog = AnimatedDialog.create(activity.getActivity(), "More_Coins");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.SlideBottom;
        dialog.show();
    }
}
