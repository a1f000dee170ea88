package app.wordsearch.dialogs;

/**
 * Lets updateViews() be posted or scheduled as a Runnable.
 */
public class UpdateRunnable implements Runnable {

    public final WordGameActivity activity;

    public UpdateRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateViews();
    }
}
