package app.challenge.ui;

/**
 * When run, it calls the fragment's offerMoreCoins.
 */
public class LoadStepRunnable implements Runnable {

    public final ChallengeFragment owner;

    public LoadStepRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.offerMoreCoins();
    }
}
