/*
 * Prints a debug line to standard output on click, then stores more_coin_WA under the more_coin
 * key without setting dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class CoinWhatsAppClick implements View.OnClickListener {
    public final Context context;

    public CoinWhatsAppClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        System.out.println("=======ttt wa_lay  : ");
        AppData.prefs.putString(context, "more_coin", "more_coin_WA");

    }
}
