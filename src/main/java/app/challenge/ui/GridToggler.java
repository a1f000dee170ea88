/*
 * Shows the fragment's table while the stored "Grid" setting is 0 and hides it otherwise, then
 * calls showSettings.
 */
package app.challenge.ui;

import android.view.View;

public class GridToggler implements Runnable
{
	public final ChallengeFragment screen;
	
	public GridToggler(ChallengeFragment screen)
	{
		this.screen = screen;
	}
	
	/** Show or hide the table depending on the "Grid" setting. */
	@Override public void run()
	{
		if (screen.prefs.getInt(screen.context, "Grid") == 0)
		{
			// The initialized flag records that this code hid the table, so a zero setting
			// re-shows it only after a hide.
			if (screen.initialized)
			{
				screen.initialized = false;
				screen.tableView.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			screen.initialized = true;
			screen.tableView.setVisibility(View.GONE);
		}
		
		screen.showSettings();
	}
}
