/*
 * Clears is_finish on every topics_table row of the category last stored under category_name, then
 * dismisses the retry dialog, so a later tap on that category's card starts a game instead of
 * showing this dialog.
 */
package app.gametype;

import android.app.Dialog;
import android.view.View;

public class ResetTopicProgressListener implements View.OnClickListener {

    private final Dialog dialog;
    private final TopicGameTypeFragment topicFragment;

    public ResetTopicProgressListener(TopicGameTypeFragment topicFragment, Dialog dialog) {
        this.topicFragment = topicFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String cateName = topicFragment.settings.getString(topicFragment.getActivity(), "category_name");
        topicFragment.database.execSQL("update topics_table set is_finish=0  where category=?", new Object[]{cateName});
        dialog.dismiss();


    }
}
