/*
 * Wraps offerMoreCoins as a Runnable, so it can be posted to a handler and run later on the given
 * fragment.
 */
package app.challenge.ui;

/**
 * When run, it calls the fragment's offerMoreCoins.
 */
public class MoreCoinRunnable implements Runnable {

    public final ChallengeFragment owner;

    public MoreCoinRunnable(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void run() {
        owner.offerMoreCoins();
    }
}
