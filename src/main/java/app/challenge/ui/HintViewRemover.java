/*
 * A Runnable that, when run, removes the one hint TextView it was built with from the static board
 * layout.
 */
package app.challenge.ui;

import android.widget.TextView;

public class HintViewRemover implements Runnable
{
	public final TextView hintView;
	
	public HintViewRemover(ChallengeFragment fragment, TextView hintView)
	{
		this.hintView = hintView;
	}
	
	/** Remove outdated hint. */
	@Override public void run()
	{
		ChallengeFragment.boardLayout.removeView(hintView);
	}
}
