package app.challenge.ui;

/**
 * When run, it calls the fragment's showHint.
 */
public class GameStepRunnable implements Runnable {

    public final ChallengeFragment owner;

    public GameStepRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.showHint();
    }
}
