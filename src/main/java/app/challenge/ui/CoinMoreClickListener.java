/*
 * Coin label click: resets the more_coin preference, logs its value, stops the round countdown and
 * opens the more-coins dialog.
 */
package app.challenge.ui;

import android.view.View;

public class CoinMoreClickListener implements View.OnClickListener {

    public final ChallengeFragment owner;

    public CoinMoreClickListener(ChallengeFragment fragment) {
        this.owner = fragment;
    }

    public void onClick(View view) {
        owner.prefs.putString(owner.getActivity(), "more_coin", "");
        System.out.println(new StringBuilder("*************ggg  coin_txt.setOnClickListener more_coin : ").append(owner.prefs.getString(owner.getActivity(), "more_coin")).toString());
        // countDownTimer must be non-null here, and it is stopped before the dialog is shown.
        owner.countDownTimer.cancel();
        owner.showMoreCoinsDialog();
    }
}
