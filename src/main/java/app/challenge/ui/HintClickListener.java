package app.challenge.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;
import app.wordsearch.grid.WordItem;
import util.StringBuilderHelper;

/**
 * Gives a hint for the last solution word.
 */
public class HintClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public HintClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        owner.stopReason = "dont_call";
        // the hint goes to the last word of the solution list
        for (WordItem word : ChallengeFragment.solutionWords) {
            owner.currentHint = word;
        }
        owner.prefs.put(owner.context, "hint_show", "");
        // An unhinted, unfound word gets the cost prompt. The word has dots removed, or the
        // upper-cased English word is used in Eng_Hindi_challenge mode.
        if (!ChallengeFragment.hintedWords.contains(owner.currentHint.word)) {
            if (!ChallengeFragment.foundWords.contains(owner.currentHint)) {
                owner.prefs.put(owner.getActivity(), "coin_reduced_content", StringBuilderHelper.isFeatureOn(owner, owner.prefs, "game_challenge", "Eng_Hindi_challenge") ? StringBuilderHelper.concat(new StringBuilder(), owner.englishWord.toUpperCase(), " ध्यान दें कि यदि आप कहना चाहते हैं, तो 10 सिक्के कम हो जाएंगे") : StringBuilderHelper.concat(new StringBuilder(), owner.currentHint.word.toString().replace(".", ""), " ध्यान दें कि यदि आप कहना चाहते हैं, तो 10 सिक्के कम हो जाएंगे"));
                owner.showHint();
                DialogAnimation animation5 = DialogAnimation.Fall;
                final AnimatedDialog dialog5 = AnimatedDialog.create(owner.getActivity(), "need_hint");
                dialog5.setCanceledOnTouchOutside(true);
                dialog5.duration = 500;
                dialog5.animation = animation5;
                dialog5.show();
            }
        } else if (!ChallengeFragment.foundWords.contains(owner.currentHint)) {
            Toast.makeText(owner.getAppContext(), "आपकी टिप्पणी पहले ही दिखा दी गई है", 0).show();
            owner.gridView.highlightWord(owner.currentHint);
        }
    }
}
