/*
 * Closes the topic menu's retry dialog on a click, leaving topics_table progress and preferences
 * as they were.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class CancelTopicDialogListener implements View.OnClickListener {

    private final Dialog dialog;

    public CancelTopicDialogListener(TopicGameTypeFragment topicFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
