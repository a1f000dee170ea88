/*
 * On click, moves the given layout to the left and top of bounds while scaling it to scale, and
 * then lets CollapseAnimationListener dismiss the dialog. Any animator already stored on the
 * activity is cancelled first, and the new set takes its place, so only one of these runs at a
 * time. The duration comes from the activity's getAnimationDuration, and the motion slows toward
 * its end.
 */
package app.wordsearch.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;

public class CollapseClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final RelativeLayout layout;
    public final Rect bounds;
    public final float scale;
    public final Dialog dialog;

    public CollapseClickListener(MainActivity activity, RelativeLayout layout, Rect bounds, float scale, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.bounds = bounds;
        this.scale = scale;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling the earlier set fires that set's own listener, which dismisses its dialog and
        // clears the stored slot before the new set is stored below.
        if (MainActivity.getAnimator(activity) != null) {
            MainActivity.getAnimator(activity).cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The four property animators play together, so position and both scales reach their
        // targets at the same moment.
        animatorSet.play(ObjectAnimator.ofFloat(layout, View.X, bounds.left))
                .with(ObjectAnimator.ofFloat(layout, View.Y, bounds.top))
                .with(ObjectAnimator.ofFloat(layout, View.SCALE_X, scale))
                .with(ObjectAnimator.ofFloat(layout, View.SCALE_Y, scale));
        animatorSet.setDuration(MainActivity.getAnimationDuration(activity));
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new CollapseAnimationListener(this));
        animatorSet.start();
        // The set is stored once started, so the next click can find it and cancel it.
        MainActivity.setAnimator(activity, animatorSet);
    }
}
