/*
 * Lets showTargetDialog be posted to a handler with the fragment's hintButton; the field is read
 * when the Runnable runs, not when it is built.
 */
package app.challenge.ui;

/**
 * When run, it calls showTargetDialog with the hint button.
 */
public class TargetDialogFromHintRunnable implements Runnable {
    public final ChallengeFragment owner;

    public TargetDialogFromHintRunnable(ChallengeFragment challengeFragment) {
        this.owner = challengeFragment;
    }

    public void run() {
        owner.showTargetDialog(owner.hintButton);
    }
}
