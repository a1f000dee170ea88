package app.wordsearch.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

/**
 * The rate dialog's yes: opens the app's store page, as the rating button does, and dismisses.
 */
public class RateYesClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public RateYesClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If no app can handle the market link, startActivity throws; the catch keeps the click
        // from crashing, and the dialog still closes.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception unused) {
            System.out.println();
        }
        dialog.dismiss();
    }
}
