/*
 * Mirrors a ValueAnimator's integer value into a score TextView, so each animation frame shows the
 * current count as text.
 */
package app.wordsearch.dialogs;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class CoinAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView scoreView;

    public CoinAnimatorUpdateListener(WordGameActivity activity, TextView scoreView) {
        this.scoreView = scoreView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects an animator built with Integer values, such as ValueAnimator.ofInt.
        Integer value = (Integer) animation.getAnimatedValue();
        scoreView.setText("" + value.intValue());
    }
}
