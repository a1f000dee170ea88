/*
 * Animator update listener that writes each animated value into the text view as a decimal string.
 * For example, 42 is shown as "42". The activity argument is not kept.
 */
package app.wordsearch.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class CounterTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public CounterTextUpdater(MainActivity activity, TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, because any other
        // type fails this cast.
        textView.setText(new StringBuilder("").append(((Integer) animation.getAnimatedValue()).intValue()).toString());
    }
}
