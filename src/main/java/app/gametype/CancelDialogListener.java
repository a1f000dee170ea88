/*
 * Closes the relax menu's retry dialog on a click without touching stored progress or preferences.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {

    private final Dialog dialog;

    public CancelDialogListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
