/*
 * Opens the animated setting dialog. It marks the grid hidden, writes setting_show to preferences
 * and redraws the grid. It then shows the dialog with a 500 fall animation that an outside tap
 * dismisses.
 */
package app.wordsearch.dialogs;

import android.view.View;

import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;

public class SettingClickListener implements View.OnClickListener {

    public final WordGameActivity activity;

    public SettingClickListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // gridHidden is set before refreshGrid, so the redraw already sees the hidden state.
        activity.gridHidden = true;
        activity.prefs.putString(activity.getActivity(), "setting_show", "");
        activity.refreshGrid();
        AnimatedDialog dialog = AnimatedDialog.create(activity.getActivity(), "setting");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.Fall;
        dialog.show();
    }
}
