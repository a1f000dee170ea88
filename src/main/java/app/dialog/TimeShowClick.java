/*
 * Writes only preferences on click: dismiss_me becomes 1 and time_show becomes time_no_show.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class TimeShowClick implements View.OnClickListener {
    public final Context context;

    public TimeShowClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AppData.prefs.putInt(context, "dismiss_me", 1);
        AppData.prefs.putString(context, "time_show", "time_no_show");
    }
}
