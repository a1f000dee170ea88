/*
 * Drives the app's menus the way a player does. On first launch, Loading_page sets up the word
 * database, coins, preferences and the daily alarm, then hands over to MainActivity.
 * MainActivity's buttons open settings, themes, the lucky wheel, coin offers, sharing, rating,
 * privacy, feedback and GameType_Activity, whose tabs and cards pick a level and start the relax
 * or challenge game. Most helpers launch Loading_page first so that the database exists. Results
 * are checked through started intents, the latest dialog or toast, PreferenceStore values and
 * database counts, with the main looper idled so that delayed work runs.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.dialog.AppData;
import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.gametype.GameTypesChallengeFragment;
import app.gametype.RelaxGameTypeFragment;
import app.gametype.TopicGameTypeFragment;
import c.b.b.d.a.a.e_2;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The loading page, the main menu and the game-type menus, driven as a player does. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore();

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Loading_page launch() {
        return Robolectric.buildActivity(Loading_page.class).setup().get();
    }

    /**
     * Opens the database by name on each call; it holds the game tables only after Loading_page
     * has copied it.
     */
    private SQLiteDatabase db() {
        return app.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Gives -1 when no row comes back, as distinct from a count of 0.
     */
    private int number(String sql, String... args) {
        try (Cursor c = db().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    private int coins() {
        return number("select coin_point from coin_table");
    }

    /**
     * Loading_page runs first so that MainActivity finds the copied database and the starting 250
     * coins.
     */
    private MainActivity menu() {
        launch();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling 10 ms lets work posted by the click run before the check.
        idle(10);
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Going offline clears the active network info, which the app then reads as no connection.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Registers a bare package so that the app's lookup for that name succeeds.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private GameType_Activity gameTypes(String lastType) {
        launch();
        prefs.putString(app, "last_game_type", lastType);
        return Robolectric.buildActivity(GameType_Activity.class).setup().get();
    }

    /**
     * Idles first so that a pending fragment transaction has committed, then returns whatever
     * fragment fills the content container.
     */
    private Fragment shownTab(GameType_Activity activity) {
        idle(10);
        return activity.getSupportFragmentManager().findFragmentById(R.id.game_type_content_lay);
    }

    @Test
    public void firstRunSetsUpAndOpensMenuLaterRunKeepsProgress() {
        Loading_page first = launch();
        // The first launch gives 250 coins, 10 unfinished words of 2 or 3 letters, the first font,
        // version 1.0 and an armed alarm.
        assertEquals(250, coins());
        assertEquals(10, number("select count(*) from relax_table where word_size in (2,3) and is_finish='0'"));
        assertEquals(AppData.fontList.get(0), prefs.getString(app, "Fonts"));
        assertEquals("1.0", prefs.getString(app, "versionName"));
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        // The page is still open at 1.9 s and has handed over to MainActivity by 2.1 s.
        idle(1900);
        assertFalse(first.isFinishing());
        idle(200);
        assertTrue(first.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(first).getComponent().getClassName());

        // A later launch must not copy the database again, so the changed coins and the finished
        // words survive it.
        db().execSQL("update coin_table set coin_point='99'");
        db().execSQL("update relax_table set is_finish=1 where word_size IN (2,3)");
        launch();
        assertEquals(99, coins());
        assertEquals(0, number("select count(*) from relax_table where word_size in (2,3) and is_finish='0'"));
    }

    @Test
    public void aFirstCopyThatFailsIsTriedAgainOnTheNextLaunch() throws Exception {
        // A non-empty directory at the database path makes the copy fail and the launch throw.
        File blocked = app.getDatabasePath("hindi_wordsearch.db");
        assertTrue(new File(blocked, "in-the-way").mkdirs());
        assertThrows(Throwable.class, this::launch);
        // The child is deleted first because File.delete removes only an empty directory; after
        // that, the next launch must copy the database as on a first run.
        assertTrue(new File(blocked, "in-the-way").delete() && blocked.delete());
        launch();
        assertEquals(10, number("select count(*) from relax_table where word_size in (2,3) and is_finish='0'"));
    }

    @Test
    public void menuButtonsOpenGameTypesOnTheirTabAndTabsSwitch() {
        MainActivity main = menu();
        // The menu shows the version name 1.0.
        assertEquals("1.0", ((TextView) main.findViewById(R.id.gamemode_name)).getText().toString());
        int[] buttons = {R.id.play_txt, R.id.cate_play_txt, R.id.challenge_play_txt};
        Class<?>[] tabs = {RelaxGameTypeFragment.class, TopicGameTypeFragment.class, GameTypesChallengeFragment.class};
        for (int i = 0; i < 3; i++) {
            click(main, buttons[i]);
            Intent open = nextStarted(main);
            assertEquals(GameType_Activity.class.getName(), open.getComponent().getClassName());
            // Building GameType_Activity with the started intent must show the tab that button
            // asked for.
            GameType_Activity types = Robolectric.buildActivity(GameType_Activity.class, open).setup().get();
            assertTrue(tabs[i].isInstance(shownTab(types)));
        }
        GameType_Activity types = gameTypes("types_relax");
        click(types, R.id.topic_play_txt);
        assertTrue(shownTab(types) instanceof TopicGameTypeFragment);
        // Switching tabs stores the shown tab as last_game_type.
        assertEquals("types_topic", prefs.getString(app, "last_game_type"));
        click(types, R.id.challenge_play_txt);
        assertTrue(shownTab(types) instanceof GameTypesChallengeFragment);
        click(types, R.id.relax_play_txt);
        assertTrue(shownTab(types) instanceof RelaxGameTypeFragment);
        // The container holds one child, so tabs replace each other instead of stacking.
        assertEquals(1, ((ViewGroup) types.findViewById(R.id.game_type_content_lay)).getChildCount());
    }

    @Test
    public void themeButtonCyclesThemesAndRepaints() {
        MainActivity main = menu();
        // Each click moves my_theme on by one: 0 becomes 1, and the root background and the wheel
        // button take themeColors entry 1.
        click(main, R.id.main_theme_lay);
        assertEquals(1, prefs.getInt(app, "my_theme"));
        int colour = Color.parseColor(ThemeUtils.themeColors.get(1));
        assertEquals(colour, ((ColorDrawable) main.findViewById(R.id.root_lay).getBackground()).getColor());
        assertEquals(colour, ((GradientDrawable) main.findViewById(R.id.luckey_main_lay).getBackground()).getColor().getDefaultColor());
        // From the last index, the next click wraps back to 0.
        prefs.putInt(app, "my_theme", ThemeUtils.themeNames.size() - 1);
        click(main, R.id.main_theme_lay);
        assertEquals(0, prefs.getInt(app, "my_theme"));
    }

    @Test
    public void settingOpensAndItsFontChangeShowsOnTheMenu() {
        MainActivity main = menu();
        TextView title = main.findViewById(R.id.word_topic);
        Typeface before = title.getTypeface();
        click(main, R.id.main_setting_lay);
        Dialog setting = dialog();
        assertTrue(setting.isShowing());
        // The font option moves Fonts to index 1 modulo the list size, and closing the dialog
        // applies the new font to the menu title.
        setting.findViewById(R.id.setting_font_lay).performClick();
        setting.findViewById(R.id.setting_close_lay).performClick();
        // 600 ms lets the dismiss finish before isShowing is checked.
        idle(600);
        assertFalse(setting.isShowing());
        assertEquals(AppData.fontList.get(1 % AppData.fontList.size()), prefs.getString(app, "Fonts"));
        assertNotSame(before, title.getTypeface());
    }

    @Test
    public void luckyWheelShowsOnceADayAndAFreeSpinPays() {
        MainActivity main = menu();
        View wheelButton = main.findViewById(R.id.luckey_main_lay);
        assertEquals(View.VISIBLE, wheelButton.getVisibility());
        // Opening the wheel hides its button at once; the free spin adds its prize to the starting
        // 250 after 15 s.
        click(main, R.id.luckey_main_lay);
        assertEquals(View.INVISIBLE, wheelButton.getVisibility());
        dialog().findViewById(R.id.wheel_spin).performClick();
        idle(15000);
        int prize = prefs.getInt(app, "today_luckey");
        assertTrue(prize > 0);
        assertEquals(250 + prize, coins());
        assertEquals("" + prize, ((TextView) dialog().findViewById(R.id.b_scores)).getText().toString());
        // A new MainActivity on the same day removes the button entirely: GONE rather than
        // INVISIBLE.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.luckey_main_lay).getVisibility());
    }

    @Test
    public void earnCoinsWheelCostsThirtyAndSharesOpenChooserOrToast() {
        MainActivity main = menu();
        click(main, R.id.earn_coin_lay);
        Dialog moreCoin = dialog();
        moreCoin.findViewById(R.id.luckey_lay).performClick();
        dialog().findViewById(R.id.wheel_spin).performClick();
        // A spin from the earn-coins dialog costs 30 at once, 250 - 30 = 220, and the prize is
        // added when the spin ends.
        assertEquals(220, coins());
        idle(15000);
        assertEquals(220 + prefs.getInt(app, "today_luckey"), coins());

        moreCoin.findViewById(R.id.wa_lay).performClick();
        // Each share option shows its own toast while its package is missing.
        assertEquals("Whats app not available", ShadowToast.getTextOfLatestToast());
        moreCoin.findViewById(R.id.g_plus_lay).performClick();
        assertEquals("कोई जी प्लस प्रोसेसर नहीं है", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        install("com.google.android.apps.plus");
        moreCoin.findViewById(R.id.g_plus_lay).performClick();
        // Once both packages are installed, the two shares start activities for results with
        // request codes 15 and 12, the second one through a chooser.
        assertEquals(15, shadowOf(main).getNextStartedActivityForResult().requestCode);
        moreCoin.findViewById(R.id.wa_lay).performClick();
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(12, share.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        int before = coins();
        // An OK result for the chooser pays 20 coins and shows the amount in a dialog.
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, null);
        idle(600);
        assertEquals(before + 20, coins());
        assertEquals("20", ((TextView) dialog().findViewById(R.id.b_scores)).getText().toString());

        // Offline, the share option answers with a toast.
        setOnline(false);
        moreCoin.findViewById(R.id.wa_lay).performClick();
        assertEquals("वेबसाइट सेवा सत्यापित करें", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRatingAndUpdateAlertOpenTheirIntents() {
        e_2.setUpdateAvailable(true);
        try {
            MainActivity main = menu();
            assertEquals(View.VISIBLE, main.findViewById(R.id.update_alert_lay).getVisibility());
            assertNotNull(main.findViewById(R.id.update_icon).getAnimation());
            // Creating the menu in this state starts an activity for result with request code 200.
            assertEquals(200, shadowOf(main).getNextStartedActivityForResult().requestCode);
            // The update alert and the rating button both open the store details page for this
            // package.
            String store = "market://details?id=" + app.getPackageName();
            click(main, R.id.update_alert_lay);
            assertEquals(store, nextStarted(main).getDataString());
            click(main, R.id.rating_lay);
            assertEquals(store, nextStarted(main).getDataString());
            click(main, R.id.appshare_lay);
            Intent chooser = nextStarted(main);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // Sharing the app wraps an ACTION_SEND intent in a chooser.
            assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        } finally {
            e_2.setUpdateAvailable(false);
        }
    }

    @Test
    public void privacyOpensThePageOnlineAndToastsOffline() {
        MainActivity main = menu();
        // Online, privacy opens a dialog whose WebView loads the policy page; offline, the same
        // click shows a toast.
        click(main, R.id.privacy_lay);
        WebView page = dialog().findViewById(R.id.webView);
        assertEquals("https://privacy.example/home", shadowOf(page).getLastLoadedUrl());
        setOnline(false);
        click(main, R.id.privacy_lay);
        assertEquals("वेबसाइट सेवा सत्यापित करें..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogShowsOnThe30thLaunchAndYesOpensTheStore() {
        launch();
        // call_rate_main counts menu launches: starting from 29, the first launch shows no dialog,
        // the second shows it, and the counter ends at 31.
        prefs.putInt(app, "call_rate_main", 29);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(dialog());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog rate = dialog();
        assertTrue(rate.isShowing());
        // Yes closes the dialog and opens the store page for this package.
        rate.findViewById(R.id.yes_rate).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(main).getDataString());
        assertEquals(31, prefs.getInt(app, "call_rate_main"));
    }

    @Test
    public void feedbackOnMenuOrSettingOpensSendMessageAndBackEndsThroughTheLoadingPage() {
        MainActivity main = menu();
        // The menu's feedback button opens Send_message and closes the menu.
        click(main, R.id.feedback_lay);
        assertEquals(Send_message.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(other, R.id.main_setting_lay);
        dialog().findViewById(R.id.setting_feedback_lay).performClick();
        assertEquals(Send_message.class.getName(), nextStarted(other).getComponent().getClassName());
        // Back on the menu shows the loading layout in the same activity and finishes it within a
        // second.
        other.onBackPressed();
        assertNotNull(other.findViewById(R.id.loading_lay));
        assertFalse(other.isFinishing());
        idle(1000);
        assertTrue(other.isFinishing());
    }

    @Test
    public void relaxLevelsAndTopicsOpenTheirGameOrTheRetryThatResets() {
        GameType_Activity types = gameTypes("types_relax");
        int[] levels = {R.id.geginer_card_lay, R.id.easy_card_lay, R.id.medium_card_lay, R.id.hard_card_lay};
        int[] grids = {5, 7, 9, 12};
        // The four relax cards store grids 5, 7, 9 and 12 and each starts the relax game.
        for (int l = 0; l < 4; l++) {
            click(types, levels[l]);
            assertEquals(relax_game_Activity.class.getName(), nextStarted(types).getComponent().getClassName());
            assertEquals(grids[l], prefs.getInt(app, "GRID"));
        }
        // Medium draws 4- and 5-letter words; with all of them finished, its card shows a retry
        // dialog naming the 9 X 9 grid instead of starting a game.
        db().execSQL("update relax_table set is_finish=1 where word_size IN (4,5)");
        click(types, R.id.medium_card_lay);
        assertNull(nextStarted(types));
        Dialog retry = dialog();
        assertTrue(((TextView) retry.findViewById(R.id.retry_content)).getText().toString().contains("9 X 9"));
        retry.findViewById(R.id.retry_lay).performClick();
        assertFalse(retry.isShowing());
        // Retry makes all 11 of those words unfinished again.
        assertEquals(11, number("select count(*) from relax_table where word_size in (4,5) and is_finish='0'"));
        // Beginner draws 3- and 4-letter words and resets the same way.
        db().execSQL("update relax_table set is_finish=1 where word_size IN (3,4)");
        click(types, R.id.geginer_card_lay);
        dialog().findViewById(R.id.retry_lay).performClick();
        assertEquals(0, number("select count(*) from relax_table where word_size in (3,4) and is_finish=1"));

        click(types, R.id.topic_play_txt);
        // The topic tab lists three categories; a row view made by the adapter is clicked
        // directly.
        ListView list = ((TopicGameTypeFragment) shownTab(types)).categoryList;
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.cate_card).performClick();
        assertEquals(relax_game_Activity.class.getName(), nextStarted(types).getComponent().getClassName());
        // The clicked category is stored in category_name, which is then used to finish its words
        // so that the next click shows the retry dialog.
        String category = prefs.getString(app, "category_name");
        db().execSQL("update topics_table set is_finish=1 where category=?", new Object[]{category});
        row.findViewById(R.id.cate_card).performClick();
        assertNull(nextStarted(types));
        dialog().findViewById(R.id.retry_lay).performClick();
        assertEquals(0, number("select count(*) from topics_table where category=? and is_finish=1", category));
    }

    @Test
    public void theChallengePickersRetryResetsWhatTheStoredModeCounts() {
        GameType_Activity types = gameTypes("types_challenge");
        // Setting both completion columns leaves every challenge level finished.
        db().execSQL("update challenge set is_finish=1, is_finish_eng=1");
        int[] modes = {R.id.eng_hindi_attack_lay, R.id.challenge_card_lay};
        // For each mode, the easy level first opens the retry dialog and starts nothing; after
        // retry, the same choice starts the challenge game.
        for (int mode : modes) {
            click(types, mode);
            dialog().findViewById(R.id.cha_easy_lay).performClick();
            idle(10);
            assertNull(nextStarted(types));
            dialog().findViewById(R.id.retry_lay).performClick();
            click(types, mode);
            dialog().findViewById(R.id.cha_easy_lay).performClick();
            idle(10);
            assertEquals(challenge_game_Activity.class.getName(), nextStarted(types).getComponent().getClassName());
        }
        // Each mode's retry clears its own column over its own word sizes: the
        // eng_hindi_attack_lay mode clears is_finish_eng on 2 and 3 letters, and the
        // challenge_card_lay mode clears is_finish on 2 to 4.
        assertEquals(0, number("select count(*) from challenge where word_size in (2,3) and is_finish_eng=1"));
        assertEquals(0, number("select count(*) from challenge where word_size in (2,3,4) and is_finish=1"));
    }

    @Test
    public void eachChallengeModeAndLevelOpensTheChallengeGame() {
        GameType_Activity types = gameTypes("types_challenge");
        int[] modes = {R.id.challenge_card_lay, R.id.time_attack_card_lay, R.id.target_attack_lay, R.id.eng_hindi_attack_lay};
        int[] levels = {R.id.cha_easy_lay, R.id.cha_medium_lay, R.id.cha_hard_lay};
        int[] grids = {7, 9, 12};
        // Every mode at every level starts the challenge game in NormalChallenge_ok mode, with
        // grids 7, 9 and 12 for easy, medium and hard.
        for (int mode : modes) {
            for (int l = 0; l < 3; l++) {
                click(types, mode);
                dialog().findViewById(levels[l]).performClick();
                idle(10);
                Intent game = nextStarted(types);
                assertEquals(challenge_game_Activity.class.getName(), game.getComponent().getClassName());
                assertEquals("NormalChallenge_ok", game.getStringExtra("GAME_PLAY_MODE"));
                assertEquals(grids[l], prefs.getInt(app, "GRID"));
            }
        }
    }
}
