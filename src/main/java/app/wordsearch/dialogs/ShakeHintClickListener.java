/*
 * Answers a tap by shaking the activity's tipsIcon sideways and showing a long toast at the
 * top-left corner of the screen.
 */
package app.wordsearch.dialogs;

import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ShakeHintClickListener implements View.OnClickListener {

    public final WordGameActivity activity;

    public ShakeHintClickListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // translationX passes through ten keyframes over 1000 ms. It swings by 25 px, then 15,
        // then 6, and ends at 0, so the icon settles where it started.
        ObjectAnimator.ofFloat(activity.tipsIcon, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();

        Toast toast = Toast.makeText(activity.getActivity(),
                "क्या आप संकेत चाहते हैं !! कृपया शब्द पर क्लिक करें",
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, 0);
        toast.show();
    }
}
