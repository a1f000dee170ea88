/*
 * Animates a layout to a target rectangle's top-left corner and a uniform scale, then dismisses
 * the given dialog when the move finishes or is cancelled. Starting a move cancels whatever
 * animator the fragment's scaleAnimator holds, and the new set takes its place.
 */
package app.challenge.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

public class ViewMoveAnimationRunnable implements Runnable {
    public final ChallengeFragment owner;

    public final RelativeLayout layout;

    public final Rect bounds;

    public final float scale;

    public final Dialog dialog;

    public ViewMoveAnimationRunnable(ChallengeFragment fragment, RelativeLayout layout, Rect bounds, float scale, Dialog dialog) {
        this.owner = fragment;
        this.layout = layout;
        this.bounds = bounds;
        this.scale = scale;
        this.dialog = dialog;
    }

    public void run() {
        // Cancelling the running set fires its listener; both listeners shown here set
        // scaleAnimator to null before it is reassigned below.
        if (owner.scaleAnimator != null) {
            owner.scaleAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(layout, View.X, new float[]{bounds.left})).with(ObjectAnimator.ofFloat(layout, View.Y, new float[]{bounds.top})).with(ObjectAnimator.ofFloat(layout, View.SCALE_X, new float[]{scale})).with(ObjectAnimator.ofFloat(layout, View.SCALE_Y, new float[]{scale}));
        set.setDuration(owner.animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new DismissAnimatorListener(this));
        set.start();
        owner.scaleAnimator = set;
        // The round timer restarts right away, while the move is still running, unless timer_stop
        // is set.
        if (!owner.timer_stop) {
            owner.startRoundTimer();
        }
    }
}
