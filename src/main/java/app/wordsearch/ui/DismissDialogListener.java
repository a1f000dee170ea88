/*
 * Click listener that dismisses the dialog it was given on any click. The activity parameter is
 * ignored and not stored.
 */
package app.wordsearch.ui;

import android.app.Dialog;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
