/*
 * Writes each animated integer frame into a TextView, so a number label can count up or down on
 * screen.
 */
package app.challenge.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView label;

    public CounterUpdateListener(ChallengeFragment fragment, TextView textView) {
        this.label = textView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a frame value of
        // 40 shows as "40".
        label.setText(new StringBuilder("").append(((Integer) valueAnimator.getAnimatedValue()).intValue()).toString());
    }
}
