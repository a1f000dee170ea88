/*
 * Keeps the state the dialogs share in static fields, so every dialog and listener sees the same
 * values without passing them around. pickRandomIndex draws a spin target based on the size of
 * wheelItems, and WheelStopListener reads the chosen slice's text back as its coin prize.
 */
package app.dialog;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.ui.wheel.model.WheelItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * State the dialogs share: the settings store, the font asset paths, the lucky wheel's slices and
 * the word database with its cursor (opened by LuckyWheelSpinClick before a spin uses it).
 */
public class AppData {
    public static PreferenceStore prefs = new PreferenceStore();
    // Asset paths under src/main/assets; the first is the default font.
    public static List<String> fontList = Arrays.asList("fonts/Lohit-Devanagari.ttf", "fonts/Gargi.ttf");
    // Each slice's text is its prize in coins.
    public static List<WheelItem> wheelItems = Arrays.asList(
            new WheelItem(Color.parseColor("#C62828"), "10", R.drawable.wheel_prize_1),
            new WheelItem(Color.parseColor("#1565C0"), "20", R.drawable.wheel_prize_2),
            new WheelItem(Color.parseColor("#2E7D32"), "30", R.drawable.wheel_prize_3),
            new WheelItem(Color.parseColor("#6A1B9A"), "40", R.drawable.wheel_prize_4),
            new WheelItem(Color.parseColor("#5D4037"), "50", R.drawable.wheel_prize_5),
            new WheelItem(Color.parseColor("#00695C"), "100", R.drawable.wheel_prize_6));
    /**
     * Both fields stay null until something assigns them; this class never opens or closes them.
     */
    public static SQLiteDatabase database;
    public static Cursor cursor;

    /** A spin target for PielView, 1-based: spin(i) stops with slice i - 1 under the pointer. */
    public static int pickRandomIndex() {
        // nextInt(6) gives 0 to 5, so with six slices the result runs from 1 to 6; a new Random is
        // made on every call.
        return 1 + new Random().nextInt(wheelItems.size());
    }
}
