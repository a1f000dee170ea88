/*
 * Animator listener for the set built by CollapseClickListener. When the set ends or is cancelled,
 * it dismisses that listener's dialog and clears the activity's stored animator.
 */
package app.wordsearch.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class CollapseAnimationListener extends AnimatorListenerAdapter {

    public final CollapseClickListener sheet;

    public CollapseAnimationListener(CollapseClickListener sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel does the same work as end, so a collapse cut short by a new click still closes
        // its dialog.
        sheet.dialog.dismiss();
        MainActivity.setAnimator(sheet.activity, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        sheet.dialog.dismiss();
        MainActivity.setAnimator(sheet.activity, null);
    }
}
