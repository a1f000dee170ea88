/*
 * Runnable wrapper whose run only calls resetGame on the held activity.
 */
package app.wordsearch.dialogs;

public class ResetRunnable implements Runnable {

    public final WordGameActivity activity;

    public ResetRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.resetGame();
    }
}
