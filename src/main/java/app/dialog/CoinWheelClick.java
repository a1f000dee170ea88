/*
 * Records the wheel choice on click in two preference keys, without setting dismiss_me.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class CoinWheelClick implements View.OnClickListener {
    public final Context context;

    public CoinWheelClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        // LuckyWheelSpinClick charges 30 coins per spin only while this key equals morecoin_wheel.
        AppData.prefs.putString(context, "morecoin_wheel", "morecoin_wheel");
        AppData. prefs.putString(context,"more_coin","more_coin_LW");
    }
}
