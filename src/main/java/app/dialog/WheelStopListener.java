/*
 * Reacts to the lucky wheel coming to a stop. It reveals the prize of the slice it stopped on and
 * records that prize in the shared preferences for the screen that is polling.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.LuckyWheelView;

/**
 * Holds the layout, text view and context for the wheel stop callback, all fixed at construction.
 */
public final class WheelStopListener implements LuckyWheelView.OnWheelStopListener {
    public final RelativeLayout layout;
    public final TextView text;
    public final Context context;

    public WheelStopListener(RelativeLayout layout, TextView text, Context context) {
        this.layout = layout;
        this.text = text;
        this.context = context;
    }

    /** Shows the prize of the slice the wheel stopped on and leaves it for the screen that opened the wheel. */
    @Override
    public void onWheelStopped(int index) {
        // The index is 0-based: a pickRandomIndex target of 3 stops on index 2, whose text is
        // "30".
        String prize = AppData.wheelItems.get(index).text;
        text.setText(prize);
        layout.setVisibility(View.VISIBLE);
        // parseInt works because every slice text is a whole number. today_luckey is written
        // before luckeywheel_show, so a poller that sees the flag already finds the prize stored.
        AppData.prefs.putInt(context, "today_luckey", Integer.parseInt(prize));
        AppData.prefs.putString(context, "luckeywheel_show", "luckeywheel_show");
    }
}
