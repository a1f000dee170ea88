/*
 * Lets showTargetDialog be posted to a handler with the fragment's target_show_lay; the field is
 * read when the Runnable runs, not when it is built.
 */
package app.challenge.ui;

/**
 * When run, it calls showTargetDialog with the target show layout.
 */
public class TargetDialogFromTargetRunnable implements Runnable {
    public final ChallengeFragment owner;

    public TargetDialogFromTargetRunnable(ChallengeFragment challengeFragment) {
        this.owner = challengeFragment;
    }

    public void run() {
        owner.showTargetDialog(owner.target_show_lay);
    }
}
