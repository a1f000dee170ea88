/*
 * Checks the named dialogs by opening them from the screens that use them: the settings and lucky
 * wheel dialogs from MainActivity, and the hint, score board, exit and more-time dialogs from a
 * beginner challenge. Each setup runs Loading_page first to get the database and 250 coins.
 * Dialogs are fetched with ShadowDialog.getLatestDialog. Time is moved on by idling the main
 * looper, so spins, countdowns and dismiss delays can complete. Coins are read straight from
 * coin_table.
 */
package app.ui.animation;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.challenge.ui.ChallengeFragment;
import app.dialog.AppData;
import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Loading_page;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.MainActivity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.LuckyWheelView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.luckey_wheel.PielView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The dialogs opened by name, driven from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AnimatedDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore();

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A tap well outside the dialog's window. */
    private static void touchOutside(Dialog dialog) {
        // Sends ACTION_OUTSIDE at a point far off the window, the event Android reports for a
        // touch outside a dialog.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -200, -200, 0));
    }

    private int coins() {
        try (Cursor c = app.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null)
                .rawQuery("select coin_point from coin_table", null)) {
            c.moveToFirst();
            // Reads coin_point from the first row the query returns.
            return c.getInt(0);
        }
    }

    /** The first run (250 coins, the words, the default font), then the main menu. */
    private MainActivity menu() {
        Robolectric.buildActivity(Loading_page.class).setup();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A beginner challenge, as the level picker opens it. */
    private ChallengeFragment challenge() {
        Robolectric.buildActivity(Loading_page.class).setup();
        prefs.putString(app, "game_challenge", "challenge");
        prefs.putString(app, "game_type", "Beginer Word Search");
        prefs.putInt(app, "GRID", 7);
        Intent intent = new Intent(app, challenge_game_Activity.class).putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
        ChallengeFragment game = Robolectric.buildActivity(challenge_game_Activity.class, intent).setup().get().gameFragment;
        idle(100);
        return game;
    }

    @Test
    public void settingRepaintsInTheNewThemeAndATouchOutsideClosesItAsCloseDoes() {
        MainActivity main = menu();
        main.findViewById(R.id.main_setting_lay).performClick();
        Dialog setting = dialog();
        Typeface font = ((TextView) setting.findViewById(R.id.setting_title)).getTypeface();
        // One tap each moves the theme to index 1 and the font to another entry; the open dialog
        // repaints its head, buttons and texts straight away.
        setting.findViewById(R.id.setting_theme_lay).performClick();
        setting.findViewById(R.id.setting_font_lay).performClick();
        assertEquals(1, prefs.getInt(app, "my_theme"));
        int colour = Color.parseColor(ThemeUtils.themeColors.get(1));
        assertEquals(colour, ((ColorDrawable) setting.findViewById(R.id.setting_head).getBackground()).getColor());
        assertEquals(colour, ((GradientDrawable) setting.findViewById(R.id.setting_grid_lay).getBackground()).getColor().getDefaultColor());
        assertNotSame(font, ((TextView) setting.findViewById(R.id.setting_close_txt)).getTypeface());
        assertTrue(setting.isShowing());

        // Closing by an outside touch must keep the choices just as Close would.
        touchOutside(setting);
        assertFalse(setting.isShowing());
        idle(600);
        // the menu, waiting on "setting_show", repaints in the kept theme
        assertEquals(colour, ((GradientDrawable) main.findViewById(R.id.luckey_main_lay).getBackground()).getColor().getDefaultColor());
        // The stored font is the second entry of AppData.fontList.
        assertEquals(AppData.fontList.get(1), prefs.getString(app, "Fonts"));
    }

    @Test
    public void aSpinPaysTheSliceUnderThePointerAndAPaidSpinWithTooFewCoinsIsRefused() {
        MainActivity main = menu();
        main.findViewById(R.id.luckey_main_lay).performClick();
        Dialog wheel = dialog();
        wheel.findViewById(R.id.wheel_spin).performClick();
        // The free spin hides its hint at once; 6 s of idle lets the spin end and pay out.
        assertEquals(View.GONE, wheel.findViewById(R.id.wheel_spin_hint).getVisibility());
        idle(6000);
        PielView pie = ((LuckyWheelView) wheel.findViewById(R.id.wheel_view)).pielView;
        // Finds the slice independently of LuckyWheelView. With 8 items the sweep is 45, and a
        // wheel stopped at rotation 157.5 puts slice 2's middle at 90 + 22.5 + 157.5 = 270.
        int sweep = 360 / pie.items.size(), slice = -1;
        for (int i = 0; i < pie.items.size(); i++) {
            // slice i's middle, turned with the wheel, stands at twelve o'clock (canvas angle 270)
            if (Math.floorMod(Math.round(i * sweep + sweep / 2f + pie.getRotation()), 360) == 270) slice = i;
        }
        String prize = AppData.wheelItems.get(slice).text;
        assertEquals(prize, text(wheel, R.id.wheel_result_txt));
        // The prize text is a number of coins, added to the starting 250.
        assertEquals(250 + Integer.parseInt(prize), coins());

        // Drops the balance to 10, too few for the paid spin opened from the earn-coin dialog.
        app.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null).execSQL("update coin_table set coin_point='10'");
        main.findViewById(R.id.earn_coin_lay).performClick();
        dialog().findViewById(R.id.luckey_lay).performClick();
        Dialog paid = dialog();
        paid.findViewById(R.id.wheel_spin).performClick();
        // A refused paid spin closes the dialog and shows the not-enough-coins toast; the wheel
        // stays still and the coins stay at 10.
        assertFalse(paid.isShowing());
        assertEquals("पर्याप्त सिक्के नहीं हैं...", ShadowToast.getTextOfLatestToast());
        idle(6000);
        assertFalse(((LuckyWheelView) paid.findViewById(R.id.wheel_view)).pielView.spinning);
        assertEquals(10, coins());
    }

    @Test
    public void needHintShowsItsCostAndNoTakesNothing() {
        ChallengeFragment game = challenge();
        View row = game.wordListView.getChildAt(0);
        row.performClick();
        Dialog ask = dialog();
        // The dialog's text comes from the coin_reduced_content preference.
        assertEquals(prefs.getString(app, "coin_reduced_content"), text(ask, R.id.hint_content));
        assertTrue(text(ask, R.id.hint_content).contains("10 सिक्के"));
        // No closes the dialog and leaves coins and hinted words untouched; the clock runs on once
        // the 600 ms close is over.
        ask.findViewById(R.id.hint_no).performClick();
        assertFalse(ask.isShowing());
        idle(600);
        long left = game.remainingTime;
        idle(1000);
        assertTrue(game.remainingTime < left);
        assertEquals(250, coins());
        assertTrue(ChallengeFragment.hintedWords.isEmpty());
    }

    @Test
    public void theScoreBoardShowsTheCoinsWonAndExitLeaves() {
        ChallengeFragment game = challenge();
        // Two minutes and four seconds end a beginner round with no finds, which opens the score
        // board.
        idle(2 * 60_000 + 4_000);
        Dialog board = dialog();
        // Both coin lines show the stored win_coin and bonus_coin preferences.
        assertEquals(prefs.getString(app, "win_coin"), text(board, R.id.score_win_coin));
        assertEquals(prefs.getString(app, "bonus_coin"), text(board, R.id.score_bonus_coin));
        // Exit closes the board and, after 600 ms, finishes the activity.
        board.findViewById(R.id.score_exit).performClick();
        assertFalse(board.isShowing());
        idle(600);
        assertTrue(game.getActivity().isFinishing());
    }

    @Test
    public void aTouchOutsideGameExitGoesOn() {
        ChallengeFragment game = challenge();
        game.getActivity().onBackPressed();
        // An outside touch dismisses the exit dialog as No would: the activity stays and the clock
        // keeps running.
        touchOutside(dialog());
        idle(600);
        long left = game.remainingTime;
        idle(1000);
        assertFalse(game.getActivity().isFinishing());
        assertTrue(game.remainingTime < left);
    }

    @Test
    public void decliningMoreTimeKeepsCoinsAndTime() {
        ChallengeFragment game = challenge();
        game.timeLayout.performClick();
        long left = game.remainingTime;
        // Declining more time costs nothing, and the countdown goes on.
        dialog().findViewById(R.id.time_no).performClick();
        idle(1000);
        assertEquals(250, coins());
        assertTrue(game.remainingTime < left);
    }
}
