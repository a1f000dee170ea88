/*
 * Wraps showLuckyWheel as a Runnable, so the fragment can post it to a handler and run it again
 * after a delay.
 */
package app.challenge.ui;

/**
 * When run, it calls the fragment's showLuckyWheel.
 */
public class LuckyWheelPollRunnable implements Runnable {
    public final ChallengeFragment owner;

    public LuckyWheelPollRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.showLuckyWheel();
    }
}
