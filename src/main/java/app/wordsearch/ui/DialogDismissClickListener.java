/*
 * Click listener that dismisses the dialog it was built with. The activity argument is accepted
 * but not stored.
 */
package app.wordsearch.ui;

import android.app.Dialog;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
