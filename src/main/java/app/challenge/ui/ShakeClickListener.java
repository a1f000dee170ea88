/*
 * Click handler that points the player toward hints. It shakes the word list when the challenge
 * check is true, or the target question text otherwise, and shows a long Hindi toast at the top
 * left.
 */
package app.challenge.ui;

import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ShakeClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public ShakeClickListener(ChallengeFragment fragment) {
        owner = fragment;
    }

    /**
     * The shake runs over 1000 ms through offsets of 25, -25, 15, -15, 6 and -6 pixels and ends at
     * 0, so the view finishes where it started.
     */
    public void onClick(View view) {
        (com.challenge.utils.Constants.isChallenge(owner, owner.prefs, "game_challenge", "challenge") ? ObjectAnimator.ofFloat(owner.wordListView, "translationX", new float[]{0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f}) : ObjectAnimator.ofFloat(owner.targetQuestionText, "translationX", new float[]{0.0f, 25.0f, -25.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f})).setDuration(1000).start();
        Toast toast = Toast.makeText(owner.getActivity(), "क्या आप संकेत चाहते हैं !! कृपया शब्द पर क्लिक करें", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, 0);
        toast.show();
    }
}
