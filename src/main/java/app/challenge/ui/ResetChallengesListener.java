package app.challenge.ui;

import android.app.Dialog;
import android.view.View;

public class ResetChallengesListener implements View.OnClickListener
{
	public final ChallengeFragment screen;
	public final Dialog dialog;
	
	public ResetChallengesListener(ChallengeFragment fragment, Dialog dialog)
	{
		this.screen = fragment;
		this.dialog = dialog;
	}
	
	/** Click on reset challenge button in end dialog. Reset the finished flags of the current level's challenges and reload the board. */
	@Override public void onClick(View view)
	{
		// game_type is reread on every click; an unmatched value skips all updates but still
		// dismisses and reloads.
		screen.game_type = screen.prefs.getString(screen.context, "game_type");
		
		// Values must match the stored strings exactly, spelling included. Each level owns a
		// word_size range: Beginner 2–3, Easy 4–5, Hard 6–8.
		if (screen.game_type.equals("Beginer Word Search"))
		{
			if (com.challenge.utils.Constants.isChallenge(screen, screen.prefs, "game_challenge", "Eng_Hindi_challenge"))
				screen.db.execSQL("update challenge set is_finish_eng='0'  where word_size IN (2,3)");
			
			// As at the other levels, Eng_Hindi resets only is_finish_eng; the "challenge" flag
			// widens is_finish to size 4.
			else if (com.challenge.utils.Constants.isChallenge(screen, screen.prefs, "game_challenge", "challenge"))
				screen.db.execSQL("update challenge set is_finish='0'  where word_size IN (2,3,4)");
			else
				screen.db.execSQL("update challenge set is_finish='0'  where word_size IN (2,3)");
		}
		else if (screen.game_type.equals("Easy Word Search"))
		{
			// The Eng_Hindi flag picks is_finish_eng instead of is_finish.
			if (com.challenge.utils.Constants.isChallenge(screen, screen.prefs, "game_challenge", "Eng_Hindi_challenge"))
				screen.db.execSQL("update challenge set is_finish_eng=0  where word_size IN (4,5)");
			else
				screen.db.execSQL("update challenge set is_finish=0  where word_size IN (4,5)");
		}
		else if (screen.game_type.equals("Hard Word Search"))
		{
			if (com.challenge.utils.Constants.isChallenge(screen, screen.prefs, "game_challenge", "Eng_Hindi_challenge"))
				screen.db.execSQL("update challenge set is_finish_eng=0  where word_size IN (6,7,8)");
			else
				screen.db.execSQL("update challenge set is_finish=0  where word_size IN (6,7,8)");
		}
		
		// The dialog closes before the board reloads from the updated table.
		dialog.dismiss();
		System.out.println("=====-----===hhh collect_data()======retry_game() retry_lay : "+screen.prefs.getString(screen.context, "scoreboard"));
		screen.loadBoard();
	}
}
