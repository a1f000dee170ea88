/*
 * Wraps creditGameCoins as a Runnable, so the coin credit can be posted to a handler and run later
 * on the fragment given here.
 */
package app.challenge.ui;

/**
 * Runnable that only calls creditGameCoins on the screen it holds.
 */
public class CoinCreditRunnable implements Runnable
{
	public final ChallengeFragment screen;
	
	public CoinCreditRunnable(ChallengeFragment screen)
	{
		this.screen = screen;
	}
	
	/** Credit the coins earned this game. */
	@Override public void run()
	{
		screen.creditGameCoins();
	}
}
