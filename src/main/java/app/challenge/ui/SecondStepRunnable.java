package app.challenge.ui;

/**
 * When run, it calls the fragment's showLuckyWheel.
 */
public class SecondStepRunnable implements Runnable {
    public final ChallengeFragment owner;

    public SecondStepRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.showLuckyWheel();
    }
}
