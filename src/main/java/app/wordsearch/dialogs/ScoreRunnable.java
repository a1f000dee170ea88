/*
 * Runnable wrapper whose run only calls updateScore on the held activity.
 */
package app.wordsearch.dialogs;

public class ScoreRunnable implements Runnable {

    public final WordGameActivity activity;

    public ScoreRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateScore();
    }
}
