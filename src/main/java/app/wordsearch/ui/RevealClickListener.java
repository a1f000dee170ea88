/*
 * On click, moves the given layout to the left and top of bounds while scaling it to scale, and
 * then lets RevealAnimationListener dismiss the dialog. It works like CollapseClickListener and
 * differs only in the listener it attaches. Any running animator stored on the activity is
 * cancelled first, and the new set replaces it, so two of these animations never overlap.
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

public class RevealClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final RelativeLayout layout;
    public final Rect bounds;
    public final float scale;
    public final Dialog dialog;

    public RevealClickListener(MainActivity activity, RelativeLayout layout, Rect bounds, float scale, Dialog dialog) {
        this.activity = activity;
        this.layout = layout;
        this.bounds = bounds;
        this.scale = scale;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancelling the earlier set makes its listener dismiss that set's dialog and clear the
        // slot before this set is stored.
        if (MainActivity.getAnimator(activity) != null) {
            MainActivity.getAnimator(activity).cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The X, Y and both scale animators run together, so the layout reaches the bounds corner
        // and the target scale at once.
        animatorSet.play(ObjectAnimator.ofFloat(layout, View.X, bounds.left))
                .with(ObjectAnimator.ofFloat(layout, View.Y, bounds.top))
                .with(ObjectAnimator.ofFloat(layout, View.SCALE_X, scale))
                .with(ObjectAnimator.ofFloat(layout, View.SCALE_Y, scale));
        // The shared duration from the activity keeps this animation in step with the others it
        // manages.
        animatorSet.setDuration(MainActivity.getAnimationDuration(activity));
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new RevealAnimationListener(this));
        animatorSet.start();
        // The set is stored once started, so a later click can cancel it.
        MainActivity.setAnimator(activity, animatorSet);
    }
}
