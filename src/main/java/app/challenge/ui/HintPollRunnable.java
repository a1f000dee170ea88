/*
 * Wraps the fragment's showHint as a Runnable, so a handler can post it and run it again later.
 */
package app.challenge.ui;

/**
 * When run, it calls the fragment's showHint.
 */
public class HintPollRunnable implements Runnable {

    public final ChallengeFragment owner;

    public HintPollRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.showHint();
    }
}
