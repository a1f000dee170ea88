package app.wordsearch.dialogs;

/**
 * Lets closeDialog() be posted or scheduled as a Runnable.
 */
public class CloseDialogRunnable implements Runnable {

    public final WordGameActivity activity;

    public CloseDialogRunnable(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.closeDialog();
    }
}
