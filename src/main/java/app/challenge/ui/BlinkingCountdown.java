package app.challenge.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

public class BlinkingCountdown extends CountDownTimer
{
	public final ChallengeFragment screen;
	
	public BlinkingCountdown(ChallengeFragment fragment, long remainingTime, long countdownInterval)
	{
		super(remainingTime, countdownInterval);
		this.screen = fragment;
	}

	/** Countdown done. Show "time over" and the scoreboard. */
	@Override public void onFinish()
	{
		screen.timerText.setText("समय समाप्त"); // "Time Over"
		screen.timerText.setTextSize(10.0F);
		screen.timerText.setVisibility(View.VISIBLE);
		screen.moreTimeButton.setVisibility(View.GONE);
		screen.showScoreboard();
	}

	/** Called after each interval elapsed. Blink when little time is left and show minutes and seconds. */
	@Override public void onTick(long millisecondsLeft)
	{
		// Whole seconds, truncated: 65,900 ms gives 65 s, shown as 01:05.
		long secondsLeft = millisecondsLeft / 1000;
		// Keeps the last tick's value on the screen.
		screen.remainingTime = millisecondsLeft;
		
		// Below alertTime the blink style is applied each tick and blinkVisible flips, so the timer is
		// shown and hidden on alternate ticks.
		if (millisecondsLeft < screen.alertTime)
		{
			TextView timerText = screen.timerText;
			if (timerText != null)
				timerText.setTextAppearance(screen.context, R.style.blinkText);
			if (screen.blinkVisible)
				screen.timerText.setVisibility(View.VISIBLE);
			else
				screen.timerText.setVisibility(View.INVISIBLE);
			
			screen.blinkVisible = ! screen.blinkVisible;
		}
		
		screen.timerText.setText(String.format("%02d", secondsLeft / 60) + ":" + String.format("%02d", secondsLeft % 60));
	}
}
