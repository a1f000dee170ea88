/*
 * Animator listener for the set built by RevealClickListener. When the set finishes or is
 * cancelled, it closes that listener's dialog and resets the activity's stored animator to null.
 */
package app.wordsearch.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class RevealAnimationListener extends AnimatorListenerAdapter {

    public final RevealClickListener sheet;

    public RevealAnimationListener(RevealClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Handling cancel the same way as end means an interrupted reveal still closes its dialog.
        sheet.dialog.dismiss();
        MainActivity.setAnimator(sheet.activity, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        sheet.dialog.dismiss();
        MainActivity.setAnimator(sheet.activity, null);
    }
}
