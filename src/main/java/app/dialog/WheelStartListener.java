package app.dialog;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.LuckyWheelView;

/**
 * Holds the layout, text view and context for the wheel start callback, all fixed at construction.
 */
public final class WheelStartListener implements LuckyWheelView.OnWheelStartListener {
    public final RelativeLayout layout;
    public final TextView text;
    public final Context context;

    public WheelStartListener(RelativeLayout layout, TextView text, Context context) {
        this.layout = layout;
        this.text = text;
        this.context = context;
    }
}
