/*
 * Animator listener for a PielView spin: it marks the view as spinning when the animation starts
 * and as not spinning when it ends, then reports the target index to the view's rotate listener.
 */
package app.ui.wheel;

import android.animation.Animator;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.PielView;

public class WheelAnimationListener implements Animator.AnimatorListener {

    public final PielView view;

    public WheelAnimationListener(PielView view){
            this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        PielView.setSpinning(view,true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled spin still clears
        // spinning and reports its target.
        PielView.setSpinning(view,false);
        // Without a rotate listener the spin ends with no callback.
        if (PielView.getRotateListener(view) != null)
            PielView.getRotateListener(view).onTargetReached(PielView.getTargetIndex(view));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
