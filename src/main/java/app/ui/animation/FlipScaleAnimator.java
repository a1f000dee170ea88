/*
 * Flips a view in around its Y axis while it fades and scales up from zero, with all four property
 * animators started together in the inherited animatorSet.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipScaleAnimator extends ViewAnimator {
    @Override
    public void animate(View view) {
        // The fade runs half again as long as the flip and scale, so the view finishes turning
        // before it is fully opaque.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0, .4f, .8f, 1).setDuration(duration * 3 / 2),
                ObjectAnimator.ofFloat(view, "scaleX", 0, .5f, .9f, .9f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 0, .5f, .9f, .9f, 1).setDuration(duration)
        );
    }
}
