/*
 * Brings a view in from twice its size, tilted 25 degrees and shifted 80 pixels right, settling at
 * normal size, angle and place while it fades in.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleRotateFadeAnimator extends ViewAnimator {
    @Override
    public void animate(View view) {
        // The alpha animator lasts duration*3/2, so the fade ends after the scale, rotation and
        // slide have finished.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1).setDuration(duration),
                ObjectAnimator.ofFloat(view, "rotation", 25, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "translationX", 80, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(duration*3/2)
        );
    }
}
