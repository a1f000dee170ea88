/*
 * Subclasses fill the shared animatorSet in animate. start calls animate first, because the set is
 * empty until a subclass fills it.
 */
package app.ui.animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the dialog entrance effects: each subclass fills animatorSet for a view in animate,
 * and start plays it over duration milliseconds.
 */
public abstract class ViewAnimator {
    public AnimatorSet animatorSet = new AnimatorSet();
    /**
     * In milliseconds; AnimatedDialog overwrites it with its own duration before calling start.
     */
    public long duration = 500;

    public abstract void animate(View view);

    public void start(View view) {
        animate(view);
        animatorSet.start();
    }
}
