/*
 * Handles a tap on one word of the challenge word list. The tapped word becomes the fragment's
 * hint_word. A word that was already hinted is only reselected on the grid; any other word not yet
 * found opens the need_hint dialog. The dialog text travels through coin_reduced_content, and the
 * player's yes or no comes back in hint_show, which the fragment's showHint is started to read.
 */
package app.challenge.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;

public class WordHintClickListener implements View.OnClickListener
{
	public final ChallengeFragment.WordListAdapter parent;
	public final int position;
	
	public WordHintClickListener(ChallengeFragment.WordListAdapter parent, int position)
	{
		this.parent = parent;
		this.position = position;
	}
	
	/** Hint button click. Ask to spend coins for a new hint, or select the word again if its hint was already shown. */
	@Override public void onClick(View view)
	{
		// hint_word is set first; every check below reads it.
		parent.fragment.hint_word = parent.words.get(position);
		// hint_show is cleared on every click, whichever branch follows.
		parent.fragment.prefs.putString(parent.context, "hint_show", "");
		
		// hintedWords is checked by word text, foundWords by the word object. A hinted word costs
		// nothing again; it is only reselected if not yet found.
		if (ChallengeFragment.hintedWords.contains(parent.fragment.hint_word.word))
		{
        	if ( ! ChallengeFragment.foundWords.contains(parent.fragment.hint_word))
        	{
        		Toast.makeText(parent.fragment.context, "आपकी टिप्पणी पहले ही दिखा दी गई है", Toast.LENGTH_SHORT).show(); // Your comment has already been shown
        		// The word is fetched again from the adapter's list at position; it is the same
        		// entry that was just stored as hint_word.
        		parent.fragment.gridView.selectWord(parent.words.get(position));
        	}
			
			return;
		}
		
    	// Found words never get a hint offer.
    	if ( ! ChallengeFragment.foundWords.contains(parent.fragment.hint_word))
    	{
			// Dialog text is the word without dots, or the uppercased English word in Eng_Hindi
			// mode, followed by the 10-coin warning.
			String content = ! com.challenge.utils.Constants.isChallenge(parent.fragment, parent.fragment.prefs, "game_challenge", "Eng_Hindi_challenge") ? parent.fragment.hint_word.word.toString().replace(".", "") : parent.fragment.eng_word.toUpperCase();
			content += " ध्यान दें कि यदि आप कहना चाहते हैं, तो 10 सिक्के कम हो जाएंगे";
			// This must be stored before AnimatedDialog.create below, because the need_hint dialog
			// reads coin_reduced_content while it is being built.
			parent.fragment.prefs.putString(parent.fragment.context, "coin_reduced_content", content);
			parent.fragment.dont_call = "dont_call";
			// hint_show was cleared at the top of this click, so the only answer showHint can read
			// is the one this dialog's yes or no writes.
			parent.fragment.showHint();
			
			AnimatedDialog hintReducedDialog = AnimatedDialog.create(parent.fragment.context, "need_hint");
			hintReducedDialog.setCanceledOnTouchOutside(true);
			hintReducedDialog.duration = 500;
			hintReducedDialog.animation = DialogAnimation.Fall;
			hintReducedDialog.show();
    	}
	}
}
