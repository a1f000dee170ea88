/*
 * Ends a ViewMoveAnimationRunnable move by dismissing that task's dialog and clearing the
 * fragment's shared scaleAnimator, on both cancel and end, so an interrupted move still closes its
 * dialog.
 */
package app.challenge.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DismissAnimatorListener extends AnimatorListenerAdapter {

    public final ViewMoveAnimationRunnable task;

    public DismissAnimatorListener(ViewMoveAnimationRunnable task) {
        this.task = task;
    }

    public void onAnimationCancel(Animator animator) {
        task.dialog.dismiss();
        task.owner.scaleAnimator = null;
    }

    public void onAnimationEnd(Animator animator) {
        task.dialog.dismiss();
        task.owner.scaleAnimator = null;
    }

}
