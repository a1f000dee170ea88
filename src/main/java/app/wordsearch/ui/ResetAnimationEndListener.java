/*
 * Animator listener that clears the activity's stored animator when an animation ends or is
 * cancelled. The next click that checks getAnimator then finds nothing to cancel.
 */
package app.wordsearch.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class ResetAnimationEndListener extends AnimatorListenerAdapter {

    public final MainActivity activity;

    public ResetAnimationEndListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        MainActivity.setAnimator(activity, null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MainActivity.setAnimator(activity, null);
    }
}
