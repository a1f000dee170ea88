/*
 * Handles a tap on one row of the hint list. The tapped word becomes the activity's selectedWord,
 * and the static shownHints and foundWords collections decide what happens next. An unfound word
 * whose hint has not been shown gets a cost message stored under coin_reduced_content, and the
 * need_hint dialog opens. An unfound word that was already hinted shows a toast and is highlighted
 * again in the table. A found word gets nothing beyond the preference write.
 */
package app.wordsearch.dialogs;

import android.view.View;
import android.widget.Toast;

import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;

public class HintClickListener implements View.OnClickListener {

    public final WordGameActivity.HintListAdapter adapter;
    public final int position;

    public HintClickListener(WordGameActivity.HintListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        WordGameActivity activity = adapter.activity;
        activity.selectedWord = adapter.wordList.get(position);
        adapter.activity.prefs.putString(adapter.context, "hint_show", "");
        if (!WordGameActivity.shownHints.contains(activity.selectedWord.word)) {
            // hint not shown yet: tell the coin cost before revealing it
            if (!WordGameActivity.foundWords.contains(activity.selectedWord)) {
                // Grid sizes 5 and 7 quote a cost of 3 coins, and any other size, for example 9,
                // quotes 5. Dots are stripped from the word before it goes into the message.
                int gridSize = activity.prefs.getInt(activity.getContext(), "GRID");
                String ans_notify = (gridSize == 5 || gridSize == 7)
                        ? activity.selectedWord.word.replace(".", "") + " ध्यान दें कि यदि आप कहना चाहते हैं, तो 3 सिक्के कम हो जाएंगे"
                        : activity.selectedWord.word.replace(".", "") + " ध्यान दें कि यदि आप कहना चाहते हैं, तो 5 सिक्के कम हो जाएंगे";
                activity.prefs.putString(activity.getActivity(), "coin_reduced_content", ans_notify);
                // The message is saved and the views are refreshed before the dialog is created.
                activity.updateViews();
                AnimatedDialog dialog = AnimatedDialog.create(activity.getActivity(), "need_hint");
                dialog.setCanceledOnTouchOutside(true);
                dialog.duration = 500;
                dialog.animation = DialogAnimation.Fall;
                dialog.show();
            }
        } else if (!WordGameActivity.foundWords.contains(activity.selectedWord)) {
            Toast.makeText(activity.getContext(), "आपकी टिप्पणी पहले ही दिखा दी गई है", Toast.LENGTH_SHORT).show();
            activity.tableView.showHint(activity.selectedWord);
        }
    }
}
