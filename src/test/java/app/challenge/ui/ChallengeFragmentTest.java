/*
 * Drives each challenge mode end to end under Robolectric. Every test first runs Loading_page to
 * create the word database and the starting coins, stores the mode, level and grid size in
 * PreferenceStore, then builds challenge_game_Activity and works on its gameFragment. Moves are
 * simulated by dragging MotionEvents across cells of ChallengeGridView. Outcomes are checked both
 * on the fragment's fields and views and by querying the challenge and coin_table tables directly.
 * Time moves only when the main looper is idled, which runs the countdown and the dialogs' delayed
 * work.
 */
package app.challenge.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PreferenceStore;
import app.wordsearch.grid.WordItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Loading_page;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four challenge modes, played through challenge_game_Activity as the level picker opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ChallengeFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PreferenceStore prefs = new PreferenceStore();
    private SQLiteDatabase db;

    @Before
    public void firstRun() {
        // The first launch copies the word database and gives 250 coins.
        Robolectric.buildActivity(Loading_page.class).setup();
        // Opens the same database file that Loading_page filled, so the queries here see what the
        // game writes.
        db = context.openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
    }

    /** Stores what GameTypesChallengeFragment and its level picker store, then opens the game. */
    private ChallengeFragment start(String mode, String level, int grid) {
        // Stores the mode, the level name and the grid side before the activity is built. The
        // level name is paired with its grid side as the tests pair them: Beginer with 7, Easy
        // with 9 and Hard with 12.
        prefs.putString(context, "game_challenge", mode);
        prefs.putString(context, "game_type", level);
        prefs.putInt(context, "GRID", grid);
        Intent intent = new Intent(context, challenge_game_Activity.class)
                .putExtra("GAME_PLAY_MODE", "NormalChallenge_ok");
        ChallengeFragment game = Robolectric.buildActivity(challenge_game_Activity.class, intent)
                .setup().get().gameFragment;
        // Lets the work the fragment posted during setup run before the test looks at the board.
        idle(100);
        return game;
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running every task and timer due within that
        // span, so countdowns move only when a test idles.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int number(String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // Returns the first column of the first row, or -1 when the query yields no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    private int coins() {
        return number("SELECT coin_point FROM coin_table");
    }

    private static View cell(ChallengeGridView grid, WordItem word, int step) {
        // Walks step cells from the word's start along its direction; diagonal directions change
        // both the row and the column.
        int row = word.row + (word.direction.isUp() ? -step : word.direction.isDown() ? step : 0);
        int col = word.column + (word.direction.isLeft() ? -step : word.direction.isRight() ? step : 0);
        // Children are laid out row by row, so on a grid 7 wide, row 2, column 5 is child 2 * 7 +
        // 5 = 19.
        return grid.getChildAt(row * grid.getNumColumns() + col);
    }

    private static void touch(ChallengeGridView grid, int action, View cell) {
        // Touches the cell's centre in the grid's own coordinates, taken from the child's layout
        // bounds.
        MotionEvent event = MotionEvent.obtain(0, 0, action, (cell.getLeft() + cell.getRight()) / 2f,
                (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a finger across the word, from its first letter to its last. */
    private static void drag(ChallengeGridView grid, WordItem word) {
        // A word's cells are separated by dots, so a word with three dot-separated parts ends two
        // steps from its start.
        View from = cell(grid, word, 0), to = cell(grid, word, word.word.split("\\.").length - 1);
        touch(grid, MotionEvent.ACTION_DOWN, from);
        // The finger presses, moves on the first cell, then moves straight to the last cell and
        // lifts; no cell in between is touched.
        touch(grid, MotionEvent.ACTION_MOVE, from);
        touch(grid, MotionEvent.ACTION_MOVE, to);
        touch(grid, MotionEvent.ACTION_UP, to);
    }

    private static WordItem onlyWord() {
        // Used for the modes that ask one word at a time; it fails if the board holds any other
        // number of words.
        assertEquals(1, ChallengeFragment.solutionWords.size());
        return ChallengeFragment.solutionWords.iterator().next();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // The 600 ms idle lets the dialog's closing, and whatever it posts, finish before the next
        // check.
        idle(600);
    }

    @Test
    public void challengeListsTheLevelsWordsAndADragFindsOne() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        assertEquals("चुनौती", game.titleText.getText().toString());
        // A grid 7 wide has 49 cells.
        assertEquals(49, game.gridView.getChildCount());
        List<WordItem> words = new ArrayList<>(ChallengeFragment.solutionWords);
        assertTrue(words.size() > 1 && words.size() <= 15);
        // Every listed word must match exactly one unfinished row with a beginner size of 2 to 4.
        for (WordItem word : words) {
            assertEquals(1, number("SELECT count(*) FROM challenge WHERE words=? AND word_size IN (2,3,4) AND is_finish=0", word.word));
        }
        assertNotNull(game.countDownTimer);
        WordItem word = words.get(0);
        long left = game.remainingTime;
        drag(game.gridView, word);
        assertTrue(ChallengeFragment.foundWords.contains(word));
        assertEquals(1, number("SELECT is_finish FROM challenge WHERE words=?", word.word));
        // A found word adds exactly three seconds to the clock; no time passes between the read
        // and the drag, because the looper is not idled.
        assertEquals(left + 3000, game.remainingTime);
    }

    @Test
    public void timeAttackShowsThreeMinutesFirstThenEachFoundWordDrawsANewBoard() {
        ChallengeFragment game = start("TA_challenge", "Easy Word Search", 9);
        // After 600 ms the intro dialog is up and no countdown exists yet; 2.6 s more closes the
        // dialog and starts the timer.
        idle(500);
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals("3 मिनट", ((TextView) intro.findViewById(R.id.target_value_txt)).getText().toString());
        assertNull(game.countDownTimer);
        idle(2600);
        assertFalse(intro.isShowing());
        assertNotNull(game.countDownTimer);
        WordItem word = onlyWord();
        // The question shows the word with its dots removed.
        assertEquals(word.word.replace(".", ""), game.targetQuestionText.getText().toString());
        assertEquals(1, number("SELECT count(*) FROM challenge WHERE words=? AND word_size IN (4,5)", word.word));
        drag(game.gridView, word);
        // Each find ends the round: the counter goes up, the word is marked finished and a
        // different single word is drawn.
        assertEquals(1, game.round_number);
        assertEquals(1, number("SELECT is_finish FROM challenge WHERE words=?", word.word));
        assertNotEquals(word, onlyWord());
    }

    @Test
    public void targetAttackShowsATargetAndCountsFiveAWord() {
        ChallengeFragment game = start("TargetA_challenge", "Hard Word Search", 12);
        idle(500);
        // The target is read from the intro dialog and must be one of the fragment's targetValues.
        String target = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.target_value_txt)).getText().toString();
        assertTrue(game.targetValues.contains(Integer.valueOf(target)));
        assertEquals("0 / " + target, game.targetText.getText().toString());
        idle(2600);
        WordItem word = onlyWord();
        assertEquals(1, number("SELECT count(*) FROM challenge WHERE words=? AND word_size IN (6,7,8)", word.word));
        drag(game.gridView, word);
        assertEquals(1, game.round_number);
        // One found word scores 5 towards the target.
        assertEquals("5 / " + target, game.targetText.getText().toString());
    }

    @Test
    public void englishToHindiAsksTheEnglishWordAndKeepsItsOwnProgress() {
        ChallengeFragment game = start("Eng_Hindi_challenge", "Beginer Word Search", 7);
        idle(3100);
        assertNotNull(game.countDownTimer);
        WordItem word = onlyWord();
        // This mode asks the stored English word in upper case and records progress in
        // is_finish_eng, leaving is_finish at 0.
        try (Cursor cursor = db.rawQuery("SELECT english_words FROM challenge WHERE words=?", new String[]{word.word})) {
            cursor.moveToFirst();
            assertEquals(cursor.getString(0).toUpperCase(), game.targetQuestionText.getText().toString());
        }
        drag(game.gridView, word);
        assertEquals(1, game.round_number);
        assertEquals(1, number("SELECT is_finish_eng FROM challenge WHERE words=?", word.word));
        assertEquals(0, number("SELECT is_finish FROM challenge WHERE words=?", word.word));
    }

    @Test
    public void aFindOrAHintBeforeTheIntroStartsTheTimerKeepsOneCountdown() {
        ChallengeFragment game = start("Eng_Hindi_challenge", "Beginer Word Search", 7);
        // Only 100 ms have passed, so this first drag lands while the intro is still up; the
        // second drag comes after it has closed.
        drag(game.gridView, onlyWord());
        assertEquals(1, game.round_number);
        idle(3000);
        drag(game.gridView, onlyWord());
        // After 185 s, which is past three minutes, the timer must still not show the expired
        // text.
        idle(185_000);
        assertNotEquals("समय समाप्त", game.timerText.getText().toString());

        game = start("TA_challenge", "Beginer Word Search", 7);
        // A hint asked for before the intro closes still charges: 250 coins less 10 leaves 240.
        game.targetQuestionText.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.hint_yes);
        assertEquals(240, coins());
    }

    @Test
    public void aWordLongerInCharactersThanTheGridButNotInCellsIsPlaced() {
        // Marks every beginner word finished and adds one fresh word of size 3, so it is the only
        // candidate. Its three dot-separated cells fit a grid 7 wide even though its characters
        // outnumber the columns.
        db.execSQL("UPDATE challenge SET is_finish=1 WHERE word_size IN (2,3,4)");
        db.execSQL("INSERT INTO challenge (words, word_size, is_finish, is_finish_eng, english_words) VALUES (?,3,0,0,?)",
                new Object[]{"वि.द्या.र्थी", "student"});
        start("challenge", "Beginer Word Search", 7);
        assertEquals("वि.द्या.र्थी", onlyWord().word);
    }

    @Test
    public void atZeroTheRoundEndsAndTheScoreBoardCreditsTheFoundWords() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        drag(game.gridView, game.solutionList.get(0));
        // The round lasts two minutes plus the 3 s the find added, so at 120 s it is still running
        // and 4 s later it has ended.
        idle(2 * 60_000);
        assertNotEquals("समय समाप्त", game.timerText.getText().toString());
        idle(4_000);
        assertEquals("समय समाप्त", game.timerText.getText().toString());
        assertEquals(View.GONE, game.moreTimeButton.getVisibility());
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        // The one found word is credited 3 coins, taking 250 to 253.
        assertEquals("3", prefs.getString(context, "win_coin"));
        assertEquals(253, coins());
        click(board, R.id.score_continue);
        // Continue starts a further round: the more-time button returns and the timer runs again.
        idle(1000);
        assertEquals(View.VISIBLE, game.moreTimeButton.getVisibility());
        assertNotEquals("समय समाप्त", game.timerText.getText().toString());
    }

    @Test
    public void aHintCostsFiveCoinsOnceAndShowsWhereTheWordStarts() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        View row = game.wordListView.getChildAt(0);
        WordItem word = game.solutionList.get(0);
        row.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.hint_yes);
        // A hint here costs 5 coins and focuses the grid on the word's first cell.
        assertEquals(245, coins());
        assertTrue(ChallengeFragment.hintedWords.contains(word.word));
        assertSame(cell(game.gridView, word, 0), game.gridView.focusedView);
        // Asking again for a word already hinted charges nothing.
        row.performClick();
        idle(600);
        assertEquals(245, coins());

        WordItem other = game.solutionList.get(1);
        View otherRow = game.wordListView.getChildAt(1);
        // Tapping the row twice before answering still ends with the word hinted, and the clock
        // keeps running once the dialog has gone.
        otherRow.performClick();
        otherRow.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.hint_yes);
        assertTrue(ChallengeFragment.hintedWords.contains(other.word));
        long left = game.remainingTime;
        idle(1000);
        assertTrue(game.remainingTime < left);
    }

    @Test
    public void moreTimeBuysThirtySecondsForThirtyCoinsAndCreditsNothing() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        idle(1000);
        long left = game.remainingTime;
        game.timeLayout.performClick();
        click(ShadowDialog.getLatestDialog(), R.id.time_buy);
        // More time costs 30 coins, taking 250 to 220, and records no win coins; the clock ends
        // more than 29 s ahead of where it was.
        assertEquals(220, coins());
        assertEquals("", prefs.getString(context, "win_coin"));
        assertTrue(game.remainingTime > left + 29_000);
    }

    @Test
    public void aLevelWithNoWordLeftOffersTheNextLevelARetryOrClose() {
        // With every beginner word finished, opening the level shows a dialog offering continue,
        // retry or close.
        db.execSQL("UPDATE challenge SET is_finish=1 WHERE word_size IN (2,3,4)");
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        // Continue opens the next level, grid 9 and Easy Word Search, in the same play mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_lay).performClick();
        Intent next = shadowOf(game.getActivity()).getNextStartedActivity();
        assertEquals("NormalChallenge_ok", next.getStringExtra("GAME_PLAY_MODE"));
        assertEquals(9, prefs.getInt(context, "GRID"));
        assertEquals("Easy Word Search", prefs.getString(context, "game_type"));

        game = start("challenge", "Beginer Word Search", 7);
        // Retry clears is_finish for the level's sizes and starts a new round at once.
        click(ShadowDialog.getLatestDialog(), R.id.retry_lay);
        assertEquals(0, number("SELECT count(*) FROM challenge WHERE word_size IN (2,3,4) AND is_finish=1"));
        assertFalse(ChallengeFragment.solutionWords.isEmpty());
        assertNotNull(game.countDownTimer);

        db.execSQL("UPDATE challenge SET is_finish=1 WHERE word_size IN (2,3,4)");
        game = start("challenge", "Beginer Word Search", 7);
        // Close finishes the activity.
        click(ShadowDialog.getLatestDialog(), R.id.retry_cancel);
        assertTrue(game.getActivity().isFinishing());
        // In English to Hindi, the beginner sizes checked are 2 and 3, and retry clears only
        // is_finish_eng, so is_finish stays set on every such row.
        db.execSQL("UPDATE challenge SET is_finish=1, is_finish_eng=1 WHERE word_size IN (2,3)");
        start("Eng_Hindi_challenge", "Beginer Word Search", 7);
        click(ShadowDialog.getLatestDialog(), R.id.retry_lay);
        assertEquals(0, number("SELECT count(*) FROM challenge WHERE word_size IN (2,3) AND is_finish_eng=1"));
        assertEquals(number("SELECT count(*) FROM challenge WHERE word_size IN (2,3)"),
                number("SELECT count(*) FROM challenge WHERE word_size IN (2,3) AND is_finish=1"));
    }

    @Test
    public void theGridSettingHidesAndShowsTheRunningBoardsGridLines() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        // The grid setting toggles tableView between GONE and VISIBLE on the running board.
        game.settingLayout.performClick();
        Dialog setting = ShadowDialog.getLatestDialog();
        click(setting, R.id.setting_grid_lay);
        assertEquals(View.GONE, game.tableView.getVisibility());
        click(setting, R.id.setting_grid_lay);
        assertEquals(View.VISIBLE, game.tableView.getVisibility());
    }

    @Test
    public void backAsksGameExitAndOnlyYesLeaves() {
        ChallengeFragment game = start("challenge", "Beginer Word Search", 7);
        game.getActivity().onBackPressed();
        // No keeps the game and its clock running; yes finishes the activity.
        click(ShadowDialog.getLatestDialog(), R.id.exit_no);
        assertFalse(game.getActivity().isFinishing());
        long left = game.remainingTime;
        idle(1000);
        assertTrue(game.remainingTime < left);
        game.getActivity().onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.exit_yes);
        assertTrue(game.getActivity().isFinishing());
    }
}
