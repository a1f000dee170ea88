package app.challenge.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog and then shows the current coins in the coin label.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final ChallengeFragment owner;

    public final Dialog dialog;

    public DialogCloseClickListener(ChallengeFragment fragment, Dialog dialog) {
        this.owner = fragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        owner.coinText.setText(new StringBuilder("").append(owner.coins).toString());
    }
}
