/*
 * Wraps score_listen as a Runnable, so the fragment can post it to a handler and run it again
 * after a delay.
 */
package app.challenge.ui;

/**
 * When run, it calls the fragment's score_listen.
 */
public class ScoreboardPollRunnable implements Runnable {

    public final ChallengeFragment owner;

    public ScoreboardPollRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.score_listen();
    }
}
