/*
 * Slides a view down into place from 300 pixels above while fading it in, the fade lasting half
 * again as long.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideDownFadeAnimator extends ViewAnimator {
    @Override
    public void animate(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", -300, 0).setDuration(duration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(duration * 3 / 2)
        );
    }
}
