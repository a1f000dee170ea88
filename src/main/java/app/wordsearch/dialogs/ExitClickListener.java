/*
 * Exit button handler. When the shared AdHolder.interstitialAd exists and its a() check passes, it
 * calls a.c() on it and registers a FinishAdCallback. Otherwise it finishes the activity at once.
 */
package app.wordsearch.dialogs;

import android.view.View;

import app.dialog.AdHolder;
import c.b.b.b.a.i_2;

public class ExitClickListener implements View.OnClickListener {

    public final WordGameActivity activity;

    public ExitClickListener(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // show the loaded ad first and finish once it is closed
        i_2 ad = AdHolder.interstitialAd;
        if (ad != null && ad.a()) {
            AdHolder.interstitialAd.a.c();
            AdHolder.interstitialAd.a(new FinishAdCallback(this));
        } else {
            this.activity.getActivity().finish();
        }
    }
}
