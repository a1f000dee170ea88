/*
 * Drives the word game through relax_game_Activity the way the game-type menus launch it. Each
 * test stores the grid size, game type and category in PreferenceStore, builds the activity and
 * works on the WordGameActivity it hosts. Touches are made at the centres of the letter cells on
 * MyTableView. Results are checked on screen and in the relax_table, topics_table and coin_table
 * of the copied database. firstRun must run before anything else so that the database exists, and
 * dialog clicks are followed by idling the main looper so that delayed work finishes.
 */
package app.wordsearch.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PreferenceStore;
import app.wordsearch.grid.WordItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.GameType_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Loading_page;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Relax_game.relax_game_Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The relax and topic game, played through relax_game_Activity as the menus open it. */
@RunWith(RobolectricTestRunner.class)
public class WordGameActivityTest {

    /**
     * Preferences and the database are both reached through this application context, so values
     * written here are the ones the activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore();
    /**
     * Opened only after Loading_page has run, so it points at the copied word database rather than
     * a new empty file of that name.
     */
    private SQLiteDatabase db;
    /**
     * Set by start; a test that starts several games holds only the last one here.
     */
    private relax_game_Activity activity;

    @Before
    public void firstRun() {
        // The first launch copies the word database and gives 250 coins.
        Robolectric.buildActivity(Loading_page.class).setup();
        db = context.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Preferences are written before the activity is built, and idling 100 ms lets posted layout
     * work finish before the board is inspected. Calling it again, as the retry test does,
     * replaces activity with a fresh one and returns that one's game.
     */
    private WordGameActivity start(int grid, String gameType, String category) {
        prefs.putInt(context, "GRID", grid);
        prefs.putString(context, "game_type", gameType);
        prefs.putString(context, "category_name", category);
        activity = Robolectric.buildActivity(relax_game_Activity.class).setup().get();
        idle(100);
        return activity.gameFragment;
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the first column of the first row, or -1 when the query yields no row, so a missing
     * word can't pass for a count of 0.
     */
    private int number(String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /**
     * Walks the word's cells on a square board. The side is the square root of the child count,
     * each cell sits at row * size + col, and each dotted letter steps by the direction's row and
     * column deltas. For example, on a 5 x 5 board a three-letter word at row 1, column 2 going
     * down-right yields children 7, 13 and 19.
     */
    private static List<View> cellsOf(MyTableView table, WordItem word) {
        int size = (int) Math.round(Math.sqrt(table.getChildCount()));
        List<View> cells = new ArrayList<>();
        int row = word.row, col = word.column;
        // Letters are separated by dots, so the number of pieces is the letter count even when one
        // letter spans several chars.
        for (String ignored : word.word.split("\\.")) {
            cells.add(table.getChildAt(row * size + col));
            row += word.direction.isUp() ? -1 : word.direction.isDown() ? 1 : 0;
            col += word.direction.isLeft() ? -1 : word.direction.isRight() ? 1 : 0;
        }
        return cells;
    }

    /**
     * The coordinates are the cell's centre in the table's own space, because getLeft and the
     * others are relative to the parent that receives the event. The event is recycled after
     * dispatch because obtain takes it from a shared pool.
     */
    private static void touch(MyTableView table, int action, View cell) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, (cell.getLeft() + cell.getRight()) / 2f,
                (cell.getTop() + cell.getBottom()) / 2f, 0);
        table.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a finger over the word, from its last letter back to its first. */
    private static void drag(MyTableView table, WordItem word) {
        List<View> cells = cellsOf(table, word);
        // Starting at the last cell and ending at the first checks that a reverse drag still finds
        // the word.
        View from = cells.get(cells.size() - 1), to = cells.get(0);
        touch(table, MotionEvent.ACTION_DOWN, from);
        touch(table, MotionEvent.ACTION_MOVE, from);
        touch(table, MotionEvent.ACTION_MOVE, to);
        touch(table, MotionEvent.ACTION_UP, to);
    }

    /**
     * 600 ms of idle lets delayed dialog actions and short animations run before the test looks at
     * the result.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(600);
    }

    @Test
    public void relaxBoardHoldsTheLevelsWordsAndADragFindsOne() {
        WordGameActivity game = start(5, "Beginner Word Search", "");
        List<WordItem> words = game.adapter.wordList;
        assertFalse(words.isEmpty());
        // A grid of 5 gives 25 cells.
        assertEquals(25, game.tableView.getChildCount());
        for (WordItem word : words) {
            // Every listed word must be an unfinished 3- or 4-letter word that appears exactly
            // once in relax_table.
            assertEquals(1, number("SELECT count(*) FROM relax_table WHERE words=? AND word_size IN (3,4) AND is_finish=0", word.word));
            StringBuilder spelled = new StringBuilder();
            for (View cell : cellsOf(game.tableView, word)) {
                spelled.append(((TextView) cell.findViewById(R.id.lbl_char)).getText()).append('.');
            }
            // Reading the cells along the word's path, with a dot after each letter, must
            // reproduce the word, which shows it was placed where its row, column and direction
            // say.
            assertEquals(word.word + ".", spelled.toString());
        }
        // a drag over part of the word finds nothing
        WordItem word = words.get(0);
        List<View> cells = cellsOf(game.tableView, word);
        // The finger goes down and moves on the first cell but lifts over the second without a
        // move there, so the selection never spans the word.
        touch(game.tableView, MotionEvent.ACTION_DOWN, cells.get(0));
        touch(game.tableView, MotionEvent.ACTION_MOVE, cells.get(0));
        touch(game.tableView, MotionEvent.ACTION_UP, cells.get(1));
        assertTrue(WordGameActivity.foundWords.isEmpty());

        drag(game.tableView, word);
        idle(100);
        // foundWords is a static list on WordGameActivity, read without an instance.
        assertTrue(WordGameActivity.foundWords.contains(word));
        // Finding a word marks it finished in relax_table and strikes it through in the word list,
        // whose rows follow the adapter's order.
        assertEquals(1, number("SELECT is_finish FROM relax_table WHERE words=?", word.word));
        TextView listed = (TextView) game.wordListView.getChildAt(words.indexOf(word)).findViewById(R.id.lbl_word);
        assertNotEquals(0, listed.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void topicGameDrawsOnlyItsCategory() {
        WordGameActivity game = start(12, "फल-FRUITS", "फल-fruits");
        // A grid of 12 gives 144 cells.
        assertEquals(144, game.tableView.getChildCount());
        // The title keeps only the text before the hyphen.
        assertEquals("फल", game.titleText.getText().toString());
        assertFalse(game.adapter.wordList.isEmpty());
        for (WordItem word : game.adapter.wordList) {
            // Each word must come from topics_table rows whose category matches category_name
            // exactly.
            assertEquals(1, number("SELECT count(*) FROM topics_table WHERE words=? AND category='फल-fruits'", word.word));
        }
    }

    @Test
    public void aHintTakesItsCoinsOnce() {
        WordGameActivity game = start(5, "Beginner Word Search", "");
        WordItem word = game.adapter.wordList.get(0);
        // Clicking a listed word opens the hint prompt.
        game.wordListView.getChildAt(0).findViewById(R.id.lbl_word).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask.findViewById(R.id.hint_yes));
        click(ask, R.id.hint_yes);
        // The hint costs 3 coins: the first-run 250 becomes 247, both in coin_table and on the
        // coin label.
        assertEquals(247, number("SELECT coin_point FROM coin_table"));
        assertEquals("247", game.coinsText.getText().toString());
        View start = cellsOf(game.tableView, word).get(0);
        // The hint is shown by animating the word's first letter.
        assertNotNull(start.findViewById(R.id.lbl_char).getAnimation());

        // asked again, the hint shows without the dialog and costs nothing
        game.wordListView.getChildAt(0).findViewById(R.id.lbl_word).performClick();
        idle(600);
        // The latest dialog is still the first one, so no second prompt opened.
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertEquals(247, number("SELECT coin_point FROM coin_table"));
    }

    @Test
    public void theLastWordEndsTheBoardWithTheScoreBoard() {
        WordGameActivity game = start(5, "Beginner Word Search", "");
        // Kept so it can be compared after continue, which must bring a new adapter.
        WordGameActivity.HintListAdapter played = game.adapter;
        // A copy is iterated so that the loop does not depend on what happens to the adapter's own
        // list while words are found.
        List<WordItem> words = new ArrayList<>(played.wordList);
        for (WordItem word : words) {
            drag(game.tableView, word);
        }
        Dialog board = ShadowDialog.getLatestDialog();
        assertNotNull(board.findViewById(R.id.score_continue));
        // Each word pays 3 coins and the cleared board adds 25; with 4 words that is 250 + 12 + 25
        // = 287.
        assertEquals(250 + 3 * words.size() + 25, number("SELECT coin_point FROM coin_table"));
        // win_coin holds only the per-word part as a string, "12" in that example.
        assertEquals("" + 3 * words.size(), prefs.getString(context, "win_coin"));

        // Continue loads the next board in the same activity: a new adapter, an emptied foundWords
        // and unfinished words, with the activity still open.
        click(board, R.id.score_continue);
        assertNotSame(played, game.adapter);
        assertTrue(WordGameActivity.foundWords.isEmpty());
        for (WordItem word : game.adapter.wordList) {
            assertEquals(0, number("SELECT is_finish FROM relax_table WHERE words=?", word.word));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFinishedBeginnerLevelGoesOnToTheNextExitsOrItsRetryResetsIt() {
        // With every 3- and 4-letter word finished, the beginner level has nothing to draw, so
        // starting it shows the level-finished dialog at once.
        db.execSQL("update relax_table set is_finish=1 where word_size IN (3,4)");
        start(5, "Beginner Word Search", "");
        // Continue closes this game and starts the next level, storing Easy Word Search with a
        // grid of 7.
        click(ShadowDialog.getLatestDialog(), R.id.continue_lay);
        assertTrue(activity.isFinishing());
        assertEquals(relax_game_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Easy Word Search", prefs.getString(context, "game_type"));
        assertEquals(7, prefs.getInt(context, "GRID"));

        // start writes the beginner settings back, since continue overwrote them.
        start(5, "Beginner Word Search", "");
        // retry_cancel only closes the game.
        click(ShadowDialog.getLatestDialog(), R.id.retry_cancel);
        assertTrue(activity.isFinishing());

        WordGameActivity game = start(5, "Beginner Word Search", "");
        // retry_lay clears is_finish on the level's words and draws a new 5 x 5 board in the same
        // game.
        click(ShadowDialog.getLatestDialog(), R.id.retry_lay);
        assertEquals(0, number("SELECT count(*) FROM relax_table WHERE word_size IN (3,4) AND is_finish=1"));
        assertFalse(game.adapter.wordList.isEmpty());
        assertEquals(25, game.tableView.getChildCount());
    }

    @Test
    public void theMenusRetryResetsAFinishedBeginnerLevel() {
        db.execSQL("update relax_table set is_finish=1 where word_size IN (3,4)");
        // The same reset is reached from the menu: with the level finished, the beginner card
        // shows the retry dialog.
        GameType_Activity types = Robolectric.buildActivity(GameType_Activity.class).setup().get();
        idle(100);
        types.findViewById(R.id.geginer_card_lay).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.retry_lay);
        assertEquals(0, number("SELECT count(*) FROM relax_table WHERE word_size IN (3,4) AND is_finish=1"));
    }

    @Test
    public void theGridSettingHidesAndShowsTheGridLines() {
        WordGameActivity game = start(5, "Beginner Word Search", "");
        // Each click on the grid option toggles the board's grid lines between GONE and VISIBLE.
        game.getView().findViewById(R.id.relax_setting).performClick();
        Dialog setting = ShadowDialog.getLatestDialog();
        click(setting, R.id.setting_grid_lay);
        assertEquals(View.GONE, game.gridLayout.getVisibility());
        click(setting, R.id.setting_grid_lay);
        assertEquals(View.VISIBLE, game.gridLayout.getVisibility());
    }

    @Test
    public void moreCoinsConfirmedWhatsAppSharePaysTwentyAndAWheelSpinPaysItsPrize() {
        WordGameActivity game = start(5, "Beginner Word Search", "");
        // Clicking the coin label opens the more-coins dialog, which stays open for the later
        // clicks.
        game.coinsText.performClick();
        Dialog moreCoins = ShadowDialog.getLatestDialog();
        // With no package of that name installed, the share option only shows a toast.
        click(moreCoins, R.id.coin_wa_lay);
        assertEquals("कोई व्हाट्सएप प्रोसेसर नहीं", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Once a package by that name is installed, the share starts a chooser for a result.
        shadowOf(context.getPackageManager()).installPackage(whatsApp);
        click(moreCoins, R.id.coin_wa_lay);
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // An OK result pays 20 coins, 250 + 20 = 270, and opens a dialog showing the amount.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        idle(600);
        assertEquals(270, number("SELECT coin_point FROM coin_table"));
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) paid.findViewById(R.id.b_scores)).getText().toString());
        // After the paid dialog is closed, the coin label shows 270.
        click(paid, R.id.ok_y);
        assertEquals("270", game.coinsText.getText().toString());

        click(moreCoins, R.id.coin_wheel_lay);
        // Spinning costs 30 coins at once: 270 - 30 = 240.
        click(ShadowDialog.getLatestDialog(), R.id.wheel_spin);
        assertEquals(240, number("SELECT coin_point FROM coin_table"));
        // 15 s of idle lets the spin finish; the prize, stored in today_luckey, is then added to
        // the 240 and shown in the result dialog.
        idle(15000);
        int prize = prefs.getInt(context, "today_luckey");
        assertTrue(prize > 0);
        assertEquals(240 + prize, number("SELECT coin_point FROM coin_table"));
        assertEquals("" + prize, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.b_scores)).getText().toString());
    }

    @Test
    public void backAsksAndYesLeaves() {
        start(5, "Beginner Word Search", "");
        // Back asks before leaving: exit_no keeps the game open and exit_yes finishes it.
        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.exit_no);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.exit_yes);
        assertTrue(activity.isFinishing());
    }
}
