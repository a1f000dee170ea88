/*
 * Click handler that closes its dialog and then rewrites the activity's coin label from its coins
 * field, so the label shows any coin change made while the dialog was open.
 */
package app.wordsearch.dialogs;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final WordGameActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(WordGameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.coinsText.setText("" + activity.coins);
    }
}
