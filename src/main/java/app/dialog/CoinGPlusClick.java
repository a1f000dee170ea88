/*
 * Stores more_coin_G+ under the more_coin key on click; unlike the close handler, it leaves
 * dismiss_me untouched.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class CoinGPlusClick implements View.OnClickListener {
    public final Context context;

    public CoinGPlusClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
       AppData. prefs.putString(context,"more_coin","more_coin_G+");
    }
}
