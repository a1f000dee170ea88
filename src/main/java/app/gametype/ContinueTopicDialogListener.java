/*
 * Closes the topic retry dialog on a click; no is_finish rows are reset, so the finished category
 * stays finished.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class ContinueTopicDialogListener implements View.OnClickListener {

    private final Dialog dialog;

    public ContinueTopicDialogListener(TopicGameTypeFragment topicFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
