/*
 * Stores more_coin_reward under the more_coin key on click, setting no dismiss_me flag, so it only
 * records a choice.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

public final class CoinRewardClick implements View.OnClickListener {
    public final Context context;

    public CoinRewardClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
       AppData. prefs.putString(context,"more_coin","more_coin_reward");
    }
}
