/*
 * Spins the lucky wheel to a random slot, first charging 30 coins when the morecoin_wheel
 * preference equals morecoin_wheel. The constructor opens the app database into the shared
 * AppData.database, and onClick reads the coin balance from coin_table through the shared
 * AppData.cursor. A short balance ends the wheel instead, setting the same exit flags as
 * LuckyWheelExitClick and resetting today_luckey to 0.
 */
package app.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.LuckyWheelView;

public final class LuckyWheelSpinClick implements View.OnClickListener {
    public final Context context;
    public final LuckyWheelView luckyWheel;
    public final TextView coinText;

    public LuckyWheelSpinClick(Context context, TextView coinText, LuckyWheelView luckyWheel) {
        this.context = context;
        this.coinText = coinText;
        this.luckyWheel = luckyWheel;
        // The database is opened at construction so onClick can query it; this replaces whatever
        // AppData.database held before.
        AppData.database = context.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
    }

    @Override
    public void onClick(View view) {
        if (AppData.prefs.getString(context, "morecoin_wheel").equals("morecoin_wheel")) {
            try {
                AppData.cursor = AppData.database.rawQuery("SELECT * FROM coin_table", null);
                // An empty coin_table skips both the spin and the exit flags, so the click then
                // has no visible effect.
                if (AppData.cursor.getCount() != 0) {
                    AppData.cursor.moveToFirst();
                    int f_coin = AppData.cursor.getInt(AppData.cursor.getColumnIndex("coin_point"));
                    // a spin costs 30 coins
                    if (f_coin >= 30) {
                        coinText.setVisibility(View.GONE);
                        f_coin -= 30;
                        // The update has no WHERE clause, so every row gets the new balance; for
                        // example, 45 coins become 15.
                        AppData.database.execSQL("update coin_table set coin_point='" + f_coin + "'");
                        final int index = AppData.pickRandomIndex();
                        luckyWheel.spinTo(index);

                    } else {
                        Toast.makeText(context, "पर्याप्त सिक्के नहीं हैं...", Toast.LENGTH_SHORT).show();
                        AppData.prefs.putInt(context, "today_luckey", 0);
                        AppData.prefs.putString(context, "luckeywheel_show", "luckeywheel_show_exit");
                        AppData.prefs.putInt(context, "dismiss_me", 1);

                    }

                }
            } finally {
                Cursor cursor = AppData.cursor;
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else {
            // This is a free spin: when morecoin_wheel holds any other value, no balance is
            // checked or charged.
            coinText.setVisibility(View.GONE);
            final int index = AppData.pickRandomIndex();
            luckyWheel.spinTo(index);

        }
    }
}
