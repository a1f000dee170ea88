/*
 * Writes two preferences on click and nothing else: dismiss_me becomes 1 and the more_coin key
 * records the close choice, so nothing is closed here directly.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class CoinCloseClick implements View.OnClickListener {
    public final Context context;

    public CoinCloseClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        AppData.prefs.putInt(context, "dismiss_me", 1);
       AppData. prefs.putString(context,"more_coin","more_coin_close");
    }
}
