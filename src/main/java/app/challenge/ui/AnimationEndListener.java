/*
 * Clears the fragment's shared scaleAnimator when an animation ends or is cancelled, so the next
 * ViewMoveAnimationRunnable finds no finished animator to cancel.
 */
package app.challenge.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

    public final ChallengeFragment owner;

    public AnimationEndListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onAnimationCancel(Animator animator) {
        owner.scaleAnimator = null;

    }

    public void onAnimationEnd(Animator animator) {
        owner.scaleAnimator = null;
    }
}
