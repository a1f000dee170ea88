/*
 * Lets showTargetDialog be posted to a handler with the fragment's timeLayout; the field is read
 * when the Runnable runs, not when it is built.
 */
package app.challenge.ui;

/**
 * When run, it calls showTargetDialog with the time layout.
 */
public class TargetDialogFromTimeRunnable implements Runnable {
    public final ChallengeFragment owner;

    public TargetDialogFromTimeRunnable(ChallengeFragment challengeFragment) {
        this.owner = challengeFragment;
    }

    public void run() {
        owner.showTargetDialog(owner.timeLayout);
    }
}
