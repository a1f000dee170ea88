package app.challenge.ui;

/**
 * When run, it calls the fragment's score_listen.
 */
public class ShowStepRunnable implements Runnable {

    public final ChallengeFragment owner;

    public ShowStepRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.score_listen();
    }
}
