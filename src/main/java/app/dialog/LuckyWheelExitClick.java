/*
 * Leaves the lucky wheel on click by storing luckeywheel_show_exit under luckeywheel_show and
 * raising dismiss_me, the same pair the spin handler writes when coins run short.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class LuckyWheelExitClick implements View.OnClickListener {
    public final Context context;

    public LuckyWheelExitClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        AppData.prefs.putString(context, "luckeywheel_show", "luckeywheel_show_exit");

        AppData.prefs.putInt(context, "dismiss_me", 1);
    }
}
