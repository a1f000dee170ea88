/*
 * Hint button: picks the hint word. On the first hint for a word not yet found, it saves a cost
 * notice and shows the need_hint dialog; a repeat hint only shows a toast and highlights the word
 * again.
 */
package app.challenge.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;
import app.wordsearch.grid.WordItem;

public class HintClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public HintClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        owner.dont_call = "dont_call";
        // the hint goes to the last word of the solution list
        for (WordItem word : ChallengeFragment.solutionWords) {
            // If solutionWords is empty, hint_word keeps whatever it held before.
            owner.hint_word = word;
        }
        owner.prefs.putString(owner.context, "hint_show", "");
        // hintedWords is checked by the word text, while foundWords is checked by the WordItem
        // itself; a word already found gets no dialog, toast or highlight.
        if (!ChallengeFragment.hintedWords.contains(owner.hint_word.word)) {
            if (!ChallengeFragment.foundWords.contains(owner.hint_word)) {
                // The notice uses eng_word in upper case when the Eng_Hindi_challenge check is
                // true, otherwise the hint word with dots removed, and it mentions 10 coins.
                owner.prefs.putString(owner.getActivity(), "coin_reduced_content", com.challenge.utils.Constants.isChallenge(owner, owner.prefs, "game_challenge", "Eng_Hindi_challenge") ? owner.eng_word.toUpperCase() + " ध्यान दें कि यदि आप कहना चाहते हैं, तो 10 सिक्के कम हो जाएंगे" : owner.hint_word.word.toString().replace(".", "") + " ध्यान दें कि यदि आप कहना चाहते हैं, तो 10 सिक्के कम हो जाएंगे");
                owner.showHint();
                final AnimatedDialog dialog = AnimatedDialog.create(owner.getActivity(), "need_hint");
                dialog.setCanceledOnTouchOutside(true);
                dialog.duration = 500;
                dialog.animation = DialogAnimation.Fall;
                dialog.show();
            }
        } else if (!ChallengeFragment.foundWords.contains(owner.hint_word)) {
            Toast.makeText(owner.context, "आपकी टिप्पणी पहले ही दिखा दी गई है", Toast.LENGTH_SHORT).show();
            owner.gridView.highlightWord(owner.hint_word);
        }
    }
}
