/*
 * Runs one word-search board from setup to score. onCreateView binds the views, opens
 * hindi_wordsearch.db and calls resetGame. resetGame reads game_type, GRID and category_name from
 * preferences, fetches unfinished words, places them on a grid and fills the word list.
 * onWordFound marks each word finished in the database; once every word is found, showScoreBoard
 * credits coins. Every dialog answer comes back through a preference key, and updateScore,
 * updateViews, handleMoreCoinReward and showLuckyWheel each re-post themselves on exitHandler
 * every 500 ms while their key is empty. Coins live in coin_table and are read again before each
 * change.
 */
package app.wordsearch.dialogs;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.ui.animation.AnimatedDialog;
import app.ui.animation.DialogAnimation;
import app.wordsearch.grid.Direction;
import app.wordsearch.grid.WordItem;
import androidx.fragment.app.Fragment;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * The relax and topic game, the fragment relax_game_Activity hosts. A board holds GRID x GRID cells
 * and the unfinished words of the level (relax_table by word_size) or of the topic (topics_table by
 * category_name). Finding every word shows the score board; a level or topic with no unfinished
 * word left offers retry_game_dia. The dialogs answer through preferences, re-checked every 500 ms
 * on exitHandler.
 */
public class WordGameActivity extends Fragment implements MyTableView.WordSelectionListener {

    /** The relax levels: game_type, board size and the smallest and largest word_size the level plays. */
    private static final String[][] LEVELS = {{"Beginner Word Search", "5", "3", "4"},
            {"Easy Word Search", "7", "2", "3"}, {"Medium Word Search", "9", "4", "5"}, {"Hard Word Search", "12", "6", "8"}};
    /**
     * Static, so it outlives the fragment; resetGame clears it together with foundWords. It holds
     * word text, and if it is still empty at score time the board earns the 25-coin bonus.
     */
    public static Collection<String> shownHints = new ArrayList<>();
    /**
     * A HashSet of WordItem objects, so contains and the all-found count rely on WordItem's equals
     * and hashCode; a word reported twice counts only once.
     */
    public static Collection<WordItem> foundWords = new HashSet<>();
    /**
     * Static and replaced on every onCreateView; every poll below, and pauseGame, go through it.
     */
    public static Handler exitHandler;

    public PreferenceStore prefs = new PreferenceStore();
    public SQLiteDatabase database;
    public String gameType = "";
    public int gridSize;
    public String categoryName = "";
    public Context appContext;
    public int coins;
    public TextView coinsText;
    public TextView titleText;
    public MyTableView tableView;
    public View gridLayout;
    public boolean gridHidden;
    public View tipsIcon;
    public GridView wordListView;
    public HintListAdapter adapter;
    public WordItem selectedWord;
    /**
     * Maps a word's text to its row id, so onWordFound can mark the word finished; two rows with
     * the same text would share one entry.
     */
    private final Map<String, String> wordIds = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_relax_game, container, false);
        appContext = getActivity();
        exitHandler = new Handler();
        // The same database handle serves every query below; the file is opened, or created, in
        // the app's private storage.
        database = getActivity().openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);
        titleText = rootView.findViewById(R.id.relax_title);
        coinsText = rootView.findViewById(R.id.relax_coin_txt);
        coinsText.setOnClickListener(new MoreCoinsClickListener(this));
        tipsIcon = rootView.findViewById(R.id.relax_tips);
        tipsIcon.setOnClickListener(new ShakeHintClickListener(this));
        rootView.findViewById(R.id.relax_setting).setOnClickListener(new SettingClickListener(this));
        gridLayout = rootView.findViewById(R.id.relax_grid_lines);
        // 0, which is also the value when the key is unset, shows the grid lines; any other value
        // hides them.
        gridHidden = prefs.getInt(appContext, "Grid") != 0;
        gridLayout.setVisibility(gridHidden ? View.GONE : View.VISIBLE);
        tableView = rootView.findViewById(R.id.relax_table);
        // Registered so that the table calls onWordFound when the player selects a word.
        tableView.listener = this;
        wordListView = rootView.findViewById(R.id.relax_word_list);
        // Runs last, because it writes to titleText, tableView and wordListView, which must
        // already be bound.
        resetGame();
        return rootView;
    }

    /**
     * Returns the LEVELS row whose name equals gameType, or -1 for a topic game; for example,
     * "Medium Word Search" gives 2.
     */
    private static int levelOf(String gameType) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i][0].equals(gameType)) {
                return i;
            }
        }
        return -1;
    }

    /** Draws a new board for the stored game_type, or offers retry_game_dia when no word is left. */
    public void resetGame() {
        gameType = prefs.getString(appContext, "game_type");
        // GRID is both the side of the board and the largest number of words fetched, so a 7 board
        // gets at most 7 words.
        gridSize = prefs.getInt(appContext, "GRID");
        categoryName = prefs.getString(appContext, "category_name");
        int level = levelOf(gameType);
        // A topic title is the part of category_name before the first '-'; with no '-' the whole
        // name shows.
        titleText.setText(level < 0 ? categoryName.split("-")[0] : gameType);
        // A level bounds word_size, for Easy BETWEEN 2 AND 3, and ORDER BY RANDOM() makes each
        // board draw a different set of words.
        Cursor cursor = level < 0
                ? database.rawQuery("SELECT * FROM topics_table where category=? and is_finish=? ORDER BY RANDOM()", new String[]{categoryName, "0"})
                : database.rawQuery("SELECT * FROM relax_table where word_size BETWEEN ? AND ? and is_finish=? ORDER BY RANDOM()", new String[]{LEVELS[level][2], LEVELS[level][3], "0"});
        wordIds.clear();
        List<String> words = new ArrayList<>();
        // The loop stops at gridSize words or at the last row, whichever comes first.
        while (words.size() < gridSize && cursor.moveToNext()) {
            words.add(cursor.getString(cursor.getColumnIndex("words")));
            wordIds.put(words.get(words.size() - 1), cursor.getString(cursor.getColumnIndex("id")));
        }
        cursor.close();
        // No unfinished word at all means the level or topic is complete, so the retry dialog
        // takes the place of the board.
        if (words.isEmpty()) {
            showRetryDialog(level);
            return;
        }
        // Filler letters first; each placed word then overwrites its cells, one '.'-part a cell.
        String[] fillers = {"अ", "आ", "इ", "ई", "उ", "ऊ", "ए", "ऐ", "ओ", "औ", "ऋ", "ता", "ल", "फ", "स", "व",
                "भ", "नु", "खू", "ब", "सू", "र", "चिं", "या", "दु", "ध", "णा"};
        String[][] grid = new String[gridSize][gridSize];
        boolean[][] filled = new boolean[gridSize][gridSize];
        Random random = new Random();
        for (String[] row : grid) {
            for (int col = 0; col < row.length; col++) {
                row[col] = fillers[random.nextInt(fillers.length)];
            }
        }
        // Start cells and directions are tried in random order; the candidate sharing the most
        // cells with words already placed wins, and a word that fits nowhere is left off.
        List<Integer> starts = new ArrayList<>();
        // Every cell index from 0 to gridSize² - 1 is shuffled once and shared by all words; on a
        // 5 board, index 13 is row 2, column 3.
        for (int i = 0; i < gridSize * gridSize; i++) {
            starts.add(i);
        }
        Collections.shuffle(starts, random);
        List<Direction> directions = Arrays.asList(Direction.values());
        List<WordItem> placed = new ArrayList<>();
        for (String word : words) {
            // A word's cells are its '.'-separated parts, so a part of several characters, such as
            // the filler "ता", fills one cell.
            String[] letters = word.split("\\.");
            // Directions are reshuffled for each word, so which direction wins a tie differs from
            // word to word.
            Collections.shuffle(directions, random);
            int bestScore = -1;
            WordItem best = null;
            for (int start : starts) {
                for (Direction direction : directions) {
                    // score counts the cells that already hold the same letter; -1 marks a word
                    // that runs off the board or meets a different letter.
                    int score = 0, row = start / gridSize, col = start % gridSize;
                    for (String letter : letters) {
                        if (row < 0 || col < 0 || row >= gridSize || col >= gridSize
                                || (filled[row][col] && !grid[row][col].equals(letter))) {
                            score = -1;
                            break;
                        }
                        score += filled[row][col] ? 1 : 0;
                        // The direction flags give the step: up is -1 row, down +1, left -1
                        // column, right +1, and a diagonal sets one of each.
                        row += direction.isUp() ? -1 : direction.isDown() ? 1 : 0;
                        col += direction.isLeft() ? -1 : direction.isRight() ? 1 : 0;
                    }
                    // Only a strictly higher score replaces the best, so among ties the first
                    // candidate in shuffled order stays. A fit with no overlap scores 0 and beats
                    // the starting -1; a clash never does.
                    if (score > bestScore) {
                        bestScore = score;
                        // The candidate records its start cell, not the cell where the loop
                        // stopped.
                        best = new WordItem(word, start / gridSize, start % gridSize, direction);
                    }
                }
            }
            // best stays null only when every start cell and direction failed.
            if (best != null) {
                int row = best.row, col = best.column;
                for (String letter : letters) {
                    // Overwrites filler letters; any cell already filled holds this same letter,
                    // as the check above made sure.
                    grid[row][col] = letter;
                    filled[row][col] = true;
                    row += best.direction.isUp() ? -1 : best.direction.isDown() ? 1 : 0;
                    col += best.direction.isLeft() ? -1 : best.direction.isRight() ? 1 : 0;
                }
                placed.add(best);
            }
        }
        // Cleared only after placement, so the new list starts with nothing found and no hints
        // shown.
        foundWords.clear();
        shownHints.clear();
        // placed, not words, reaches the table and the list, so a word that was left off is
        // neither shown nor findable.
        tableView.setBoard(grid, placed);
        adapter = new HintListAdapter(this, getActivity(), placed);
        wordListView.setAdapter(adapter);
        // Read from coin_table, so the count shown matches whatever was last saved.
        readCoins();
        coinsText.setText("" + coins);
    }

    /** After RetryGameClickListener has marked the level's words unfinished: a new board. */
    public void retryGame() {
        resetGame();
    }

    private void showRetryDialog(int level) {
        // True once a later level with unfinished words is found; it stays false for a topic game.
        boolean next = false;
        String message = level < 0
                ? "आपने सफलतापूर्वक पूरा किया " + gameType + " श्रेणी, क्या आप पुनः प्रयास करना चाहते हैं ..."
                : "आपने सफलतापूर्वक सभी स्तरों को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं ?";
        // The next level is the first after this one (wrapping round) with unfinished words; never
        // Beginner, as OpenGameClickListener stores GRID only for Easy, Medium and Hard.
        for (int step = 1; level >= 0 && step < LEVELS.length && !next; step++) {
            // The index wraps round: from Hard (3) the steps reach 0, 1 and 2; from Medium (2)
            // they reach 3, 0 and 1.
            int other = (level + step) % LEVELS.length;
            Cursor cursor = database.rawQuery("SELECT id FROM relax_table where word_size BETWEEN ? AND ? and is_finish=?", new String[]{LEVELS[other][2], LEVELS[other][3], "0"});
            // The count alone decides, and level 0 is skipped whatever it holds.
            next = other != 0 && cursor.getCount() > 0;
            cursor.close();
            if (next) {
                // The message names the finished board by its size twice, for example 9 X 9 for
                // Medium.
                message = "आपने सफलतापूर्वक " + LEVELS[level][1] + " X " + LEVELS[level][1] + " पूरा किया, क्या आप अगले स्तर को जारी रखना चाहते हैं ..";
                // From here on, gameType and gridSize describe the next level, for the dialog's
                // listeners to use.
                gameType = LEVELS[other][0];
                gridSize = Integer.parseInt(LEVELS[other][1]);
            }
        }
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        dialog.show();
        // Not cancellable, so back cannot close the dialog without a choice.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.retry_content)).setText(message);
        dialog.findViewById(R.id.retry_lay).setOnClickListener(new RetryGameClickListener(this, dialog));
        dialog.findViewById(R.id.retry_cancel).setOnClickListener(new ExitClickListener(this));
        View continueLay = dialog.findViewById(R.id.continue_lay);
        continueLay.setOnClickListener(new OpenGameClickListener(this, dialog));
        // Continue shows only when a next level was found; a topic game never has one, because the
        // loop needs level >= 0.
        continueLay.setVisibility(next ? View.VISIBLE : View.GONE);
    }

    private void readCoins() {
        Cursor cursor = database.rawQuery("SELECT * FROM coin_table", null);
        if (cursor.moveToFirst()) {
            // The value comes from the first row; with no row, coins keeps its previous value.
            coins = cursor.getInt(cursor.getColumnIndex("coin_point"));
        }
        cursor.close();
    }

    @Override
    public void onWordFound(WordItem word) {
        foundWords.add(word);
        // The table is chosen by the same gameType test that resetGame used to fetch the word.
        database.execSQL(levelOf(gameType) < 0 ? "update topics_table set is_finish=? where id=?"
                : "update relax_table set is_finish=? where id=?", new Object[]{1, wordIds.get(word.word)});
        adapter.notifyDataSetChanged();
        // Compared with the placed words, not the fetched ones, so a board whose last word was
        // left off can still finish.
        if (foundWords.size() == adapter.wordList.size()) {
            showScoreBoard();
        }
    }

    /** Credits the board (3 coins a word, 25 more without hints) and waits for the score board. */
    public void showScoreBoard() {
        // 3 coins for each found word plus 25 when no hint was used: 6 words and no hints pay 18 +
        // 25 = 43.
        int winCoins = foundWords.size() * 3;
        int bonusCoins = shownHints.isEmpty() ? 25 : 0;
        // Read again first, so coins paid elsewhere since the board began are not overwritten.
        readCoins();
        coins += winCoins + bonusCoins;
        database.execSQL("update coin_table set coin_point=?", new Object[]{"" + coins});
        coinsText.setText("" + coins);
        prefs.putString(appContext, "win_coin", "" + winCoins);
        prefs.putString(appContext, "bonus_coin", "" + bonusCoins);
        // Cleared before the dialog opens, so updateScore waits for this dialog's answer and not
        // an earlier one.
        prefs.putString(appContext, "scoreboard", "");
        AnimatedDialog dialog = AnimatedDialog.create(getActivity(), "ScoreBoard");
        dialog.setCanceledOnTouchOutside(true);
        dialog.duration = 500;
        dialog.animation = DialogAnimation.Newspager;
        dialog.show();
        // Starts polling at once; the first read sees the empty value set above.
        updateScore();
    }

    /** Waits for "scoreboard": continue draws the next board, any other answer leaves. */
    public void updateScore() {
        String answer = prefs.getString(appContext, "scoreboard");
        // Empty means no answer yet, so the check runs again in 500 ms.
        if (answer.equals("")) {
            exitHandler.postDelayed(new ScoreRunnable(this), 500);
        } else if (answer.equals("score_continue_game")) {
            resetGame();
        } else {
            // Any other non-empty answer finishes the host activity.
            getActivity().finish();
        }
    }

    /** Waits for "hint_show": yes shows the hint once for its coins (3 on a 5 or 7 board, else 5). */
    public void updateViews() {
        String answer = prefs.getString(appContext, "hint_show");
        // Unlike updateScore, an answer other than hint_show, such as hint_no_show, just ends the
        // poll.
        if (answer.equals("")) {
            exitHandler.postDelayed(new UpdateRunnable(this), 500);
        } else if (answer.equals("hint_show")) {
            // A 9 or 12 board costs 5 coins: with 4 coins the player gets the toast and the
            // More_Coins path instead.
            int cost = (gridSize == 5 || gridSize == 7) ? 3 : 5;
            readCoins();
            if (coins >= cost) {
                coins -= cost;
                database.execSQL("update coin_table set coin_point=?", new Object[]{"" + coins});
                coinsText.setText("" + coins);
                // Recorded by word text; from now on this board earns no 25-coin bonus.
                shownHints.add(selectedWord.word);
                tableView.showHint(selectedWord);
            } else {
                Toast.makeText(getActivity(), "पर्याप्त सिक्के नहीं हैं ", Toast.LENGTH_SHORT).show();
                // Opens the More_Coins path as if the coin count had been tapped.
                new MoreCoinsClickListener(this).onClick(coinsText);
            }
        }
    }

    /**
     * Waits for "more_coin", the More_Coins dialog's answer, and acts on it as the challenge game
     * does, then waits for the next one; close (or any other answer) shows the coins again.
     */
    public void handleMoreCoinReward() {
        String answer = prefs.getString(appContext, "more_coin");
        if (answer.equals("")) {
            exitHandler.postDelayed(new MoreCoinRewardRunnable(this), 500);
            return;
        }
        // Only the four reward answers carry on; close, or anything else, ends the poll after the
        // count is shown again.
        if (!Arrays.asList("more_coin_WA", "more_coin_G+", "more_coin_LW", "more_coin_reward").contains(answer)) {
            readCoins();
            coinsText.setText("" + coins);
            return;
        }
        // Cleared first, then the method calls itself: with the key now empty it re-posts the
        // poll, so the dialog's next choice is handled too.
        prefs.putString(appContext, "more_coin", "");
        handleMoreCoinReward();
        if (answer.equals("more_coin_LW")) {
            // CoinWheelClick set "morecoin_wheel", so a spin costs 30 coins.
            prefs.putString(appContext, "luckeywheel_show", "");
            prefs.putInt(appContext, "today_luckey", 0);
            // Polling starts before the dialog is built; both keys were just reset, so it waits
            // for this spin's result.
            showLuckyWheel();
            AnimatedDialog dialog = AnimatedDialog.create(getActivity(), "LuckeyWheel");
            dialog.setCanceledOnTouchOutside(true);
            dialog.duration = 500;
            dialog.animation = DialogAnimation.Slideright;
            dialog.show();
        } else if (!ThemeUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT).show();
        } else if (!answer.equals("more_coin_reward")) {
            // No ad service stands behind the reward row: online, it only waits for the next answer.
            boolean whatsApp = answer.equals("more_coin_WA");
            // The chosen package must be installed, because the share intent is tied to it through
            // setPackage.
            String app = whatsApp ? "com.whatsapp" : "com.google.android.apps.plus";
            if (ThemeUtils.isAppInstalled(app, getActivity())) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(app);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/Ws_hindi");
                if (!whatsApp) {
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Word Search !!");
                }
                // onActivityResult pays for a confirmed WhatsApp share (12), not for G+ (15).
                startActivityForResult(Intent.createChooser(shareIntent, "Share via"), whatsApp ? 12 : 15);
            } else {
                Toast.makeText(getActivity(), whatsApp ? "कोई व्हाट्सएप प्रोसेसर नहीं" : "कोई जी प्लस प्रोसेसर नहीं है", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Waits for "luckeywheel_show", written when the wheel stops or closes, then pays its prize. */
    public void showLuckyWheel() {
        if (prefs.getString(appContext, "luckeywheel_show").equals("")) {
            // A method reference, so each post runs this same check again 500 ms later.
            exitHandler.postDelayed(this::showLuckyWheel, 500);
        } else if (prefs.getInt(appContext, "today_luckey") > 0) {
            // A flag with today_luckey still at 0 pays nothing.
            showCoinReward(prefs.getInt(appContext, "today_luckey"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 12 with RESULT_OK pays, and it pays 20 coins.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            showCoinReward(20);
        }
    }

    /** Pays coins into coin_table and counts them up in coin_collect; its OK shows the new total. */
    public void showCoinReward(int coin) {
        // The coins are saved before the dialog shows, so the reward is kept however the dialog
        // ends.
        readCoins();
        coins += coin;
        database.execSQL("update coin_table set coin_point=?", new Object[]{"" + coins});
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.coin_collect);
        // Not cancellable, so only its OK button closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Counts from 0 up to coin over 500 ms, and hands each frame to CoinAnimatorUpdateListener
        // for the b_scores view.
        ValueAnimator counter = ValueAnimator.ofInt(0, coin);
        counter.setDuration(500);
        counter.addUpdateListener(new CoinAnimatorUpdateListener(this, dialog.findViewById(R.id.b_scores)));
        counter.start();
        dialog.findViewById(R.id.ok_y).setOnClickListener(new DialogDismissListener(this, dialog));
    }

    /** While the setting dialog is open ("setting_show" empty), GridToggleRunnable applies "Grid". */
    public void refreshGrid() {
        // Nothing more is posted once setting_show holds a value, which ends the cycle.
        if (prefs.getString(appContext, "setting_show").equals("")) {
            exitHandler.postDelayed(new GridToggleRunnable(this), 500);
        }
    }

    /** Drops the pending re-checks while the exit dialog asks. */
    public void pauseGame() {
        // A null token removes every pending callback and message on exitHandler, including all
        // the polls above.
        exitHandler.removeCallbacksAndMessages(null);
    }

    /** The word list: found words are grey and struck through; a tap asks for a hint. */
    public static class HintListAdapter extends BaseAdapter {
        public WordGameActivity activity;
        public Context context;
        public List<WordItem> wordList;

        public HintListAdapter(WordGameActivity activity, Context context, List<WordItem> wordList) {
            this.activity = activity;
            this.context = context;
            this.wordList = wordList;
        }

        @Override
        public int getCount() {
            return wordList.size();
        }

        @Override
        public Object getItem(int position) {
            return wordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given; colour, strike-through and listener are set on
            // every call, so a recycled row carries nothing over from its last word.
            View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.wordsearch_word, parent, false);
            TextView text = row.findViewById(R.id.lbl_word);
            WordItem word = wordList.get(position);
            boolean found = foundWords.contains(word);
            text.setText(word.word.replace(".", ""));
            text.setTextColor(found ? Color.parseColor("#9e9e9e") : Color.WHITE);
            // The strike flag is set or cleared explicitly, because a recycled row may still carry
            // it from a found word.
            text.setPaintFlags(found ? text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // A new listener on each call ties the row to its current position.
            text.setOnClickListener(new HintClickListener(this, position));
            return row;
        }
    }
}
