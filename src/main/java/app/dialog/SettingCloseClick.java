/*
 * Marks the settings dialog closed on click through setting_show and raises dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class SettingCloseClick implements View.OnClickListener {
    public final Context context;

    public SettingCloseClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        // The stored value includes a leading space, so any comparison must match it exactly as
        // written.
        AppData.prefs.putString(context, "setting_show", " setting_close");
        AppData.prefs.putInt(context, "dismiss_me", 1);
    }
}
