package app.challenge.ui;

/**
 * Runnable that only calls creditGameCoins on the screen it holds.
 */
public class CoinCreditRunnable implements Runnable
{
	public final ChallengeFragment screen;
	
	/** Constructor. */
	public CoinCreditRunnable(ChallengeFragment screen)
	{
		this.screen = screen;
	}
	
	/** Event: Thread execution start. Show the time bonus. */
	@Override public void run()
	{
		screen.creditGameCoins();
	}
}
