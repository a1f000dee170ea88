package app.challenge.ui;

/**
 * Runnable that only calls showTimeBonus on the screen it holds.
 */
public class ScreenUpdater implements Runnable
{
	public final ChallengeFragment screen;
	
	/** Constructor. */
	public ScreenUpdater(ChallengeFragment screen)
	{
		this.screen = screen;
	}
	
	/** Event: Thread execution start. Show the time bonus. */
	@Override public void run()
	{
		screen.showTimeBonus();
	}
}
