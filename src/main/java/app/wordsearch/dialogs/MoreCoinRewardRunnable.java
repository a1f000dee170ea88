/*
 * handleMoreCoinReward posts a new instance every 500 ms while more_coin is empty, and keeps
 * polling until the More_Coins dialog answers.
 */
package app.wordsearch.dialogs;

/**
 * Lets handleMoreCoinReward() be posted or scheduled as a Runnable.
 */
public class MoreCoinRewardRunnable implements Runnable {

    public final WordGameActivity activity;

    public MoreCoinRewardRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handleMoreCoinReward();
    }
}
