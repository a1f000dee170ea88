/*
 * A click listener that, on each click, writes 1 under "dismiss_me" and "time_show" under
 * "time_show" in the static DialogPrefs store, and closes nothing itself.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
	public final Context context;
	
	public DismissClickListener(Context context)
	{
		this.context = context;
	}
	
	/** Stores the "dismiss_me" and "time_show" settings. */
	@Override public void onClick(View v)
	{
		DialogPrefs.store.putInt(context, "dismiss_me", 1);
		DialogPrefs.store.putString(context, "time_show", "time_show");
	}


}
