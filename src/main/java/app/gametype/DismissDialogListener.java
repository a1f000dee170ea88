/*
 * Closes the dialog it was built with on any click, leaving the challenge fragment's preferences
 * unchanged.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

    private final Dialog dialog;

    public DismissDialogListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
