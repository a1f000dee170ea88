/*
 * Click handler that only dismisses the dialog it was given; the retry dialog's continue button
 * uses it.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissDialogClickListener(GameTypesChallengeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
