/*
 * Closes the relax retry dialog on a click; unlike the retry path, it writes nothing to the
 * database.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class ContinueDialogListener implements View.OnClickListener {

    private final Dialog dialog;

    public ContinueDialogListener(RelaxGameTypeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
