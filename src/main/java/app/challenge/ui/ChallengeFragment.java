/*
 * Runs the word-search round screen. loadBoard draws unfinished words from the local SQLite
 * challenge table and lays their dotted parts on a grid. It then gives the grid to the grid view
 * and the words to a RecyclerView adapter. Selections come back through onWordSelected, which
 * marks words found, records progress in the database and adds bonus time, then opens the
 * scoreboard or loads the next board depending on the mode. Coins live in coin_table and are
 * re-read before each spend or credit. The hint, more-coins, scoreboard, settings, lucky-wheel and
 * time-bonus flows wait for preference keys that are polled every 500 ms on the static handler,
 * and most of them end by calling startRoundTimer; the solution, found and hinted collections are
 * static as well.
 */
package app.challenge.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PreferenceStore;
import app.dialog.ThemeUtils;
import app.ui.animation.DialogAnimation;
import app.ui.animation.AnimatedDialog;
import app.wordsearch.grid.Direction;
import app.wordsearch.grid.WordItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.challenge_game_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * The fragment itself is the grid view's selection listener; loadBoard registers it only after the
 * board has been filled.
 */
@SuppressLint({"WrongConstant", "DefaultLocale"})
public class ChallengeFragment extends Fragment implements ChallengeGridView.WordSelectionListener {

    // Board cells indexed [row][column]. Each cell holds one dotted part of a word or a random
    // filler part, not a single char, so words are matched by joining cell strings.
    public String[][] grid;
    // rows and columns are taken from the grid view in loadBoard. columns is also the divisor that
    // turns a flat cell index into a row and a column.
    public int rows;
    public int columns;
    // Each entry uses '.' between the parts that go in separate cells. loadBoard replaces this
    // array with the words drawn from the database, position for position with ids_list.
    public static String[] wordList ={ "வ.ள.ம்", "மு.ய.ல்", "ந.ல.ம்", "நி.ற.ம்", "மு.த.லை", "ந.ம.து", "அ.ள.வு"};
    // True where a placed word occupies the cell. Filler cells stay false, so a later word may
    // overwrite them, but it must match the part already in an occupied cell.
    public boolean[][] cellFilled;
    // One shared array that loadBoard reshuffles in place before each word, so its order carries
    // over from word to word and from board to board.
    public final Direction[] directions = Direction.values();
    // A list copy of solutionWords in HashSet iteration order. The word adapter is given this very
    // list, so the adapter's reordering is visible here too.
    public List<WordItem> solutionList;
    // Words actually placed on the current board. It is static, so every instance of the fragment
    // sees the same set; loadBoard clears it before placing.
    public static Set<WordItem> solutionWords = new HashSet<>();
    // Words found on the current board. The board counts as finished when its size equals the size
    // of solutionWords.
    public static Set<WordItem> foundWords = new HashSet<>();
    // Dotted word strings that already had a paid hint. The list survives loadBoard and is cleared
    // only in onCreateView and when the scoreboard continues; creditGameCoins reads it to withhold
    // bonuses.
    public static ArrayList<String> hintedWords = new ArrayList<>();
    public ChallengeGridView gridView;
    public MyTableView tableView;
    public WordListAdapter wordAdapter;
    public RecyclerView wordListView;
    // Static container of the board; showPointsPopup adds its floating labels to it.
    public static RelativeLayout boardLayout;
    public RelativeLayout topToolLayout;
    public RelativeLayout hintLayout;
    public TextView selectedWordText;
    public TextView titleText;



    // Holds every flat cell index from 0 to rows*columns-1 in random order; the placement search
    // tries start cells in this order.
    public int[] shuffledIndexes;
    public PreferenceStore prefs = new PreferenceStore();
    public SQLiteDatabase db;
    public View rootView;
    public Context context;

    // Milliseconds used by both the zoom-in and the shrink of the target dialog.
    public int animDuration = 500;

    // Milliseconds; loadBoard sets it to 30000 for each board.
    public long alertTime;
    // Milliseconds left in the round. startRoundTimer counts down from this value, so bonuses are
    // added here before the timer is restarted.
    public long remainingTime;

    // The target-dialog animation that is currently running, or null. It is kept so that a new
    // zoom or the shrink step can cancel it first.
    public Animator scaleAnimator;
    public boolean blinkVisible;

    public ImageView hintButton,moreTimeButton;
    // Database id of the wordList entry at the same position, used to mark a found word as
    // finished.
    public ArrayList<String> ids_list = new ArrayList<String>();
    public TextView timerText,coinText;
    public CountDownTimer countDownTimer;
    // Shared by all the 500 ms polls and delayed dialogs. Each poll step replaces it with a new
    // Handler before posting, and each runnable removes itself from whatever handler is current.
    public static Handler handler;
    // Targets that showTargetDialog picks from at random: 100 to 150 in steps of 10.
    public ArrayList<Integer> targetValues = new ArrayList<Integer>(Arrays.asList(100,110,120, 130, 140, 150));
    public TextView targetText,targetQuestionText;
    public Animation springAnimation = null;
    // Current target. TargetA progress is shown against it, and creditGameCoins compares
    // round_number*5 with it.
    public int target_value=100;
    public RelativeLayout coinLayout,timeLayout, targetQuestionLayout,settingLayout;
    public LinearLayout target_show_lay;
    // Boards completed in the current run of a non-challenge mode. It is raised in onWordSelected,
    // reset when the scoreboard continues, and every non-challenge coin figure is derived from it.
    public int round_number=0;
    // One cursor field reused by almost every query, which is why each query block closes it in a
    // finally.
    public Cursor cursor = null;
    // Difficulty name read from preferences. It selects which word sizes are queried, and
    // loadBoard switches it when the current size runs out.
    public String game_type="";
    // Holds "Score_board_action" only until loadBoard consumes it. The mode's opening step, the
    // timer or the target dialog, therefore runs once per start or scoreboard and not on every new
    // board.
    public String boardAction="";

    // The word that showHint reveals. It must be set before showHint is called, since showHint
    // reads hint_word.word directly.
    public WordItem hint_word = null;
    // Question text of the current board: the English word in the English-to-Hindi mode, otherwise
    // the word without dots.
    public String eng_word="";
    // Cached copy of coin_point from coin_table; each change first refreshes it from the database.
    public int coins = 0;
    // Set by onPause when it stopped the countdown on its own account, so that onResume knows to
    // restart it.
    public boolean timer_stop=false;
    // Round length in minutes: 2 in the challenge mode and 3 otherwise.
    public int time_minit=1;
    // Non-empty while the fragment itself has opened a dialog. onPause then cancels the timer
    // without setting timer_stop, leaving the restart to the dialog's own flow.
    public String dont_call="";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    @Override
    public void onStart() {
        super.onStart();

    }

    // Refreshes the coin label from coin_table, then restarts the countdown from remainingTime if
    // onPause had stopped it.
    @Override
    public void onResume() {
        super.onResume();

        try {

            cursor = db.rawQuery("SELECT * FROM coin_table", null);
            // An empty coin_table leaves coins at its previous value.
            if(cursor.getCount()!=0) {
                cursor.moveToFirst();
                coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        coinText.setText(""+coins);

        LinearLayout Baner_ad_lay =rootView.findViewById(R.id.Baner_ad_lay);


        // timer_stop is cleared after the restart so that the next onPause can stop the timer
        // again.
        if(timer_stop){
            System.out.println("*************ggg onResume() timer_stop : "+timer_stop);
            startRoundTimer();
            timer_stop=false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Acts only when the timer is not already marked as stopped, so a second pause in a row
        // changes nothing.
        if(!timer_stop) {
            if (countDownTimer != null) countDownTimer.cancel();
            // When dont_call is set, the timer is cancelled but not marked, so onResume leaves the
            // restart to the flow that set dont_call.
            if (dont_call.equals("")) {
                System.out.println("*************ggg  onStop() dont_call : " + dont_call);
                timer_stop = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    // Finds the views, wires the click listeners, sets the title for the mode and builds the first
    // board. boardAction is set just before loadBoard so that this first board also runs the
    // mode's opening step.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the view is returned as the fragment's root.
        rootView = inflater.inflate(R.layout.challenge_view_english,null);
        prefs = new PreferenceStore();
        game_type = prefs.getString(getActivity(), "game_type");

        hintButton = rootView.findViewById(R.id.hint_img);
        hintButton.setOnClickListener(new ShakeClickListener(ChallengeFragment.this));

        moreTimeButton = rootView.findViewById(R.id.more_time_img);
        timerText = rootView.findViewById(R.id.counton_timer);
        coinText = rootView.findViewById(R.id.coin_txt);
        titleText = rootView.findViewById(R.id.Game_title);
        selectedWordText = rootView.findViewById(R.id.screatch_txt);

        coinLayout = rootView.findViewById(R.id.game_coin_lay);
        coinLayout.setOnClickListener(new CoinMoreClickListener(ChallengeFragment.this));
        timeLayout = rootView.findViewById(R.id.time_lay);
        timeLayout.setOnClickListener(new MoreTimeClickListener(ChallengeFragment.this));

        context = getActivity();

        boardLayout = rootView. findViewById(R.id.lay_wordsearch);
        gridView = rootView.findViewById(R.id.grd_wordsearch);
        tableView = rootView.findViewById(R.id.mytab);
        wordListView = rootView.findViewById(R.id.grd_word_list);
        settingLayout = rootView.findViewById(R.id.game_setting_lay);
        targetQuestionLayout = rootView.findViewById(R.id.TA_qus_lay);

        targetQuestionText = rootView.findViewById(R.id.TA_qus_txt);

        targetText = rootView.findViewById(R.id.target_txt);
        target_show_lay = rootView.findViewById(R.id.target_show_lay);

        settingLayout.setOnClickListener(new SettingClickListener(ChallengeFragment.this));

        targetQuestionText.setOnClickListener(new HintClickListener(ChallengeFragment.this));


        topToolLayout = rootView.findViewById(R.id.toptool);
        hintLayout = rootView.findViewById(R.id.hintview);

        // A "Grid" preference of 0 shows the table view; any other value hides it.
        if(prefs.getInt(getContext(),"Grid")==0) {
            tableView.setVisibility(View.VISIBLE);
        }else
            tableView.setVisibility(View.GONE);


        // Each branch sets the title for one mode. If no isChallenge test passes, the layout's own
        // title stays.
        if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
            titleText.setText("चुनौती");
        }else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TA_challenge")) {
            titleText.setText("समय प्रहार");

        }else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TargetA_challenge")) {
            titleText.setText("लक्ष्य हमला");

        }else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
            titleText.setText("अंग्रेज़ी से हिंदी");

        }

        // hintedWords is static, so hints left over from an earlier screen are dropped before the
        // first board.
        hintedWords.clear();
        System.out.println("=====-----===hhh collect_data()======onCreateView");
        boardAction="Score_board_action";
        loadBoard();
        // The theme is applied after loadBoard, once the board views have been filled.
        applyTheme();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float widthInches = width / dm.xdpi;
        float heightInches = height / dm.ydpi;
        float density = dm.density;
        float smallestWidthDp = Math.min(width / density, height / density);
        double screenInches = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
        return rootView;
    }

    // Builds one board: it queries unfinished words, lays them on a fresh grid, publishes the grid
    // and the word list, and shows either the list (challenge) or a single question. When no
    // unfinished word of the current size is left, it picks another size and opens the retry
    // dialog instead. It may call itself again, so each call replaces all board state.
    public void loadBoard(){
        // The database is opened on the first call and reused after that.
        if (db == null) db = getActivity().openOrCreateDatabase("hindi_wordsearch.db", Context.MODE_PRIVATE, null);

        timerText.setTextSize(19);

        System.out.println("=====-----===hhh collect_data()======");
        // The challenge mode draws up to 15 random words per board; the other modes draw one word
        // per board. The English-to-Hindi mode tracks progress in is_finish_eng, the others in
        // is_finish.
        if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {

            // Beginner challenge boards take word sizes 2 to 4, while the single-word modes below
            // take 2 and 3.
            if(game_type.equals("Beginer Word Search")){
                cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3,4) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);
            }else if(game_type.equals("Easy Word Search")){
                cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);
            }else if(game_type.equals("Hard Word Search")){
                cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0' ORDER BY RANDOM() LIMIT 15", null);
                System.out.println("=====-----===hhh 2=="+cursor.getCount());

            }

        }else{
            if(game_type.equals("Beginer Word Search")) {
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge"))
                    cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish_eng='0' ORDER BY RANDOM() LIMIT 1", null);
                else
                cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish='0' ORDER BY RANDOM() LIMIT 1", null);

                System.out.println("=====-----===hhh 3==" + cursor.getCount());
            }else if(game_type.equals("Easy Word Search")){
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge"))
                    cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish_eng='0' ORDER BY RANDOM() LIMIT 1", null); else
                cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish='0' ORDER BY RANDOM() LIMIT 1", null);

                System.out.println("=====-----===hhh 4==" + cursor.getCount());
            }else if(game_type.equals("Hard Word Search")){
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge"))
                    cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_eng='0' ORDER BY RANDOM() LIMIT 1", null);
                else
                    cursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0' ORDER BY RANDOM() LIMIT 1", null);

                System.out.println("=====-----===hhh 5==" + cursor.getCount());
            }

        }
        // A non-zero count means at least one unfinished word exists for this size and mode.
        if(cursor.getCount()!=0) {
            System.out.println("=====-----===hhh 7==" + cursor.getCount());

            // Round length: 2 minutes gives 2*60*1000 = 120000 ms; the other modes get 3 minutes,
            // or 180000 ms.
            if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                time_minit=2;
            }else{
                time_minit=3;
            }
            remainingTime = time_minit*60*1000;
            alertTime = 30000;

            // boardAction is cleared first, so later boards of the same run skip this opening
            // step.
            if(boardAction.equals("Score_board_action")) {
                boardAction="";
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                    // The challenge mode starts counting at once. The other three modes only post
                    // a runnable after 500 ms, and the timer is not started here for them.
                    startRoundTimer();
                } else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TA_challenge")) {
                    handler = new Handler();
                    handler.postDelayed(new TargetDialogFromTimeRunnable(ChallengeFragment.this), 500);
                } else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TargetA_challenge")) {
                    handler = new Handler();
                    handler.postDelayed(new TargetDialogFromTargetRunnable(ChallengeFragment.this), 500);
                } else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                    handler = new Handler();
                    handler.postDelayed(new TargetDialogFromHintRunnable(ChallengeFragment.this), 500);
                }

            }
            // wordList and ids_list are rebuilt in cursor order, so position i pairs a word with
            // its id.
            wordList = new String[cursor.getCount()];

            ids_list.clear();
            for(int row = 0; row < cursor.getCount(); row++) {
                cursor.moveToPosition(row);
                wordList[row] = cursor.getString(cursor.getColumnIndex("words"));
                ids_list.add(cursor.getString(cursor.getColumnIndex("id")));

            }

            System.out.println("=====-----===hhh GRID size=="+prefs.getInt(getContext(), "GRID"));

            // The values read from the "GRID" preference are replaced at once by the grid view's
            // own counts, so the arrays always match the view's size.
            rows = prefs.getInt(getContext(), "GRID");
            columns = prefs.getInt(getContext(), "GRID");
            columns=gridView.getNumColumns();
            rows=gridView.getNumRows();
            grid = new String[rows][columns];
            cellFilled = new boolean[rows][columns];
            selectedWordText.setVisibility(View.INVISIBLE);

            // Both static sets and the view's marks are cleared before any word is placed.
            foundWords.clear();
            solutionWords.clear();
            gridView.reset();
            int row;
            // Every cell starts unoccupied, so any cell can take a word part.
            for (row = 0; row < cellFilled.length; row++) {
                for (int col = 0; col < cellFilled[row].length; col++) {
                    cellFilled[row][col] = false;
                }
            }


            for (row = 0; row < grid.length; row++) {

                for (int col = 0; col < grid[row].length; col++) {
                    // Assign the random alphabet to the corresponding cell
                    String[] fillerLetters = {
                            "अ", "आ", "इ", "ई", "उ", "ऊ",
                            "ए", "ऐ", "ओ", "औ", "ऋ", "ता",
                            "ल", "फ", "स", "व", "भ", "नु",
                            "खू", "ब", "सू", "र", "चिं", "या",
                            "दु", "ध", "णा"
                    };
                    // A new Random is made for each cell. Any filler cell can later be overwritten
                    // by a placed word.
                    grid[row][col] = fillerLetters[new Random().nextInt(fillerLetters.length)];

                }
            }

            // Example: a 9 by 9 board gives 81 indexes; index 23 later decodes to row 23/9 = 2 and
            // column 23%9 = 5.
            shuffledIndexes = new int[rows * columns];
            System.out.println("===========================================  generateBoard() - mRandomIndexes.length "+shuffledIndexes.length);
            Random rand = new Random(System.currentTimeMillis());

            for (int i = 0; i < shuffledIndexes.length; ++i) {
                shuffledIndexes[i] = i;
            }


            // Each step swaps position i with a random earlier position j in the range [0, i).
            for (int i = shuffledIndexes.length - 1; i >= 1; --i) {
                // Pick a random element to swap with the i'th element.
                int j = rand.nextInt(i);
                // Swap array elements.
                int swapped = shuffledIndexes[i];
                shuffledIndexes[i] = shuffledIndexes[j];
                shuffledIndexes[j] = swapped;
            }
            List<WordItem> solution = new ArrayList<>();
            String word;
            // Words are placed one after another, so each later word sees the cells taken by the
            // earlier ones.
            for (int wordIndex = 0; wordIndex < wordList.length; ++wordIndex) {
                word = wordList[wordIndex];
                System.out.println("88888888888888888888 word : "+word);
                // The dots split the word into one part per cell, so "a.b.c" needs three cells.
                final String[] letter = word.split("\\.");
                System.out.println("Row"+rows);
                System.out.println("Columns"+columns);
                // A word is skipped only when its part count exceeds both the column count and the
                // row count.
                if(letter.length > columns && letter.length > rows)
                    continue;
                WordItem solutionItem;
                java.util.Random directionRandom = new java.util.Random();
                // The direction order is reshuffled for each word, so two start cells with equal
                // scores may still end up in different directions.
                for(int i = directions.length-1; i >= 1; --i) {
                    int index = directionRandom.nextInt(i);
                    Direction swapped = directions[i];
                    directions[i] = directions[index];
                    directions[index] = swapped;
                }
                System.out.println("===========================================  mRandomIndexes "+shuffledIndexes);

                // Keeps the best start cell and direction. A score of -1 means the word cannot go
                // there, 0 means it fits without sharing a cell, and each shared matching cell
                // adds 1.
                int bestRow = -1;
                int bestCol = -1;
                int bestScore = -1;
                Direction bestDir = null;
                for (int index : shuffledIndexes) {
                    System.out.println("===========================================  index "+index);
                    // Decodes the flat index, for example 23 with 9 columns gives row 2, column 5.
                    final int startRow = index / columns;
                    final int startCol = index % columns;
                    System.out.println("===========================================  mDirections "+directions);
                    for (Direction direction : directions) {
                        System.out.println("===========================================  direction "+direction);
                        int score = 0;
                        try {

                            // Join the letters without their separators
                            String[] String_cell = word.split("\\.");
                            final StringBuilder cleaned = new StringBuilder();
                            for (final String c : String_cell) {
                                cleaned.append(c);
                            }

                            // Check how many cells we have to scan in the
                            // given direction
                            int spaceAvailable = 0;
                            // Counts the cells from the start toward the edge in the chosen
                            // direction; a diagonal takes the smaller of its two axes. Example:
                            // row 2, column 5 on 9 columns gives E 9-5 = 4, N 2, and NE min(2, 4)
                            // = 2.
                            switch (direction) {
                                case N:
                                    spaceAvailable = startRow;
                                    break;
                                case NE:
                                    spaceAvailable = Math.min(startRow, columns - startCol);
                                    break;
                                case E:
                                    spaceAvailable = columns - startCol;
                                    break;
                                case SE:
                                    spaceAvailable = Math.min(rows - startRow, columns - startCol);
                                    break;
                                case S:
                                    spaceAvailable = rows - startRow;
                                    break;
                                case SW:
                                    spaceAvailable = Math.min(rows - startRow, startCol);
                                    break;
                                case W:
                                    spaceAvailable = startCol;
                                    break;
                                case NW:
                                    spaceAvailable = Math.min(startRow, startCol);
                                    break;
                            }

                            // The space is compared with the number of cells, one per dotted
                            // part, whatever each cell holds.
                            if (spaceAvailable < letter.length) {
                                score = -1;
                            } else {
                                String[] sample = word.split("\\.");
                                System.out.println("----------------- word "+word);
                                System.out.println("----------------- letter.length "+sample.length);
                                int curRow = startRow;
                                int curCol = startCol;
                                // Walks one cell per part, using the direction's row step and
                                // column step.
                                for (int i = 0; i < sample.length; ++i) {
                                    String c =sample[i];
                                    System.out.println("----------------- c "+c);
                                    // A cell that is already taken by a different part blocks this
                                    // spot entirely.
                                    if (cellFilled[curRow][curCol] && !grid[curRow][curCol].equals(c)) {
                                        score = -1;
                                        break;
                                    }
                                    // Count letters already on the board that this word can share
                                    if (cellFilled[curRow][curCol]) {
                                        score++;
                                    }
                                    // Row and column steps are applied separately, so a diagonal
                                    // moves both, while E moves only the column.
                                    if (direction.isUp()) {
                                        --curRow;

                                    } else if (direction.isDown()) {
                                        ++curRow;

                                    }
                                    if (direction.isLeft()) {
                                        --curCol;

                                    } else if (direction.isRight()) {
                                        ++curCol;

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception during the walk is printed, and the score reached so
                            // far still goes into the comparison below.
                            System.out.println("Exception6" + e.getMessage());
                        }

                        System.out.println("=========================================== "+" score " + score);
                        System.out.println("=========================================== "+" bestScore " + bestScore);
                        // Only a strictly greater score replaces the best, so on ties the earliest
                        // candidate in shuffled order wins. Example: a spot that shares one
                        // matching cell (score 1) replaces an earlier free spot (score 0).
                        if (score > bestScore) {
                            bestScore = score;

                            bestDir = direction;

                            bestRow=startRow;
                            bestCol=startCol;

                        }

                    }

                }
                System.out.println("=========================================== "+" bestScore " + bestScore);
                // A word with no valid spot gets no entry in solutionWords, so the board can hold
                // fewer words than were drawn.
                if (bestScore >= 0) {
                    solutionItem = new WordItem(word, bestRow, bestCol, bestDir);
                    try {
                        int r = solutionItem.row;
                        int c = solutionItem.column;
                        String placedWord = solutionItem.word;

                        Direction direction = solutionItem.direction;

                        String[] sample = placedWord.split("\\.");
                        for (int i = 0; i < sample.length; ++i) {
                            String part = sample[i];

                            // Writes each part and marks the cell as occupied; later words in this
                            // loop can then share it or are blocked by it.
                            grid[r][c] = part;
                            cellFilled[r][c] = true;
                            if (direction.isUp()) --r;
                            else if (direction.isDown()) ++r;

                            if (direction.isLeft()) --c;
                            else if (direction.isRight()) ++c;
                        }

                        solutionWords.add(solutionItem);
                        System.out.println("mSolution :" + solutionWords);
                    } catch (Exception e) {
                        System.out.println("Exception5" + e.getMessage());
                    }

                }
            }

            // Registered only now, after the grid is complete, so selections are never checked
            // against a half-built board.
            gridView.setOnWordSelectedListener(ChallengeFragment.this);
            // Here TargetA progress is round_number*5; for example, 4 boards done shows "20 / 100"
            // with a target of 100.
            if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TargetA_challenge")) {
                target_show_lay.setVisibility(View.VISIBLE);
                int progress=round_number*5;
                targetText.setText(progress+" / "+target_value);
                springAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.spring_anim);
                targetText.startAnimation(springAnimation);
            }
            // The grid view receives the array itself after every word has been written into it.
            gridView.setBoard(grid);
            // The adapter is given solutionList itself. The reordering done by markFound therefore
            // also reorders the list that WordHintClickListener indexes by position.
            solutionList = new ArrayList<>(solutionWords);
            System.out.println("---sortedWords .size() : "+solutionList.size());
            wordAdapter = new WordListAdapter(getActivity(), solutionList);
            wordAdapter.markAllFound(foundWords);

            // The list is laid out as two rows that scroll sideways.
            wordListView.setLayoutManager(
                    new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));

            wordListView.setAdapter(wordAdapter);

            wordListView.setEnabled(false);
            wordListView.setFocusable(false);

            try {

                // The word cursor is closed here, after its rows were copied into wordList,
                // because the same field is reused for the coin query.
                cursor.close();
                cursor = db.rawQuery("SELECT * FROM coin_table", null);
                if(cursor.getCount()!=0) {
                    cursor.moveToFirst();
                    coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            coinText.setText(""+coins);

            targetQuestionText.setText("");
            // If no word could be placed, a new board is drawn at once.
            if(solutionWords.size()==0){
                loadBoard();
            }

            if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                targetQuestionLayout.setVisibility(View.GONE);
                wordListView.setVisibility(View.VISIBLE);

            }else{
                // Non-challenge boards normally hold one word, so the question shows that word.
                // With several words, the one iterated last wins.
                for(WordItem aWord : solutionWords) {
                    if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                        eng_word="";

                        Cursor englishCursor = null;
                        try {

                            // Looks up the English text by the dotted word, passed as a bound
                            // argument.
                            englishCursor = db.rawQuery("SELECT english_words FROM challenge where words=? ", new String[]{aWord.word});
                            if(englishCursor.getCount()>0) {
                                englishCursor.moveToFirst();
                                eng_word = englishCursor.getString(englishCursor.getColumnIndex("english_words"));

                                targetQuestionText.setText(eng_word.toUpperCase());
                            }
                        } finally {
                            if (englishCursor != null) {
                                englishCursor.close();
                            }
                        }

                    }else {
                        targetQuestionText.setText(aWord.word.replace(".",""));
                        eng_word=aWord.word.replace(".","");
                    }

                }
                // When the question text equals the empty string, for example when no English row
                // was found, a new board is drawn.
                if(targetQuestionText.getText().equals("")){
                    loadBoard();
                }

                // Non-challenge modes show only the question and hide the word list.
                targetQuestionLayout.setVisibility(View.VISIBLE);
                wordListView.setVisibility(View.GONE);
            }

            gridView.setVisibility(View.VISIBLE);


            if (foundWords.size() > 0) {
                for (WordItem aWord : foundWords) {
                    wordAdapter.markFound(aWord);
                }
            }
        }else{
            // No unfinished word of this size is left. The code looks for another size that still
            // has words and offers retry or continue.
            System.out.println("=====-----===hhh 6=="+cursor.getCount());
            cursor.close();
            retryMessage="";
            retryState="";
            // Beginner: if sizes 4 and 5 remain it moves to Easy (9 X 9); otherwise, if sizes 6 to
            // 8 are also finished, all levels are complete; otherwise it moves to Hard (12 X 12).
            if(game_type.equals("Beginer Word Search")){

                Cursor nextCursor;
                Cursor otherCursor;
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish_eng='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_eng='0'", null);
                } else {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0'", null);
                }

                // The message for a finished board size is the default; only the all_completed
                // case replaces it.
                retryMessage = "आपने सफलतापूर्वक इस 7 X 7 खेल को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं या बाहर निकलना चाहते हैं";
                if(nextCursor.getCount()!=0){
                    game_type="Easy Word Search";
                    retryState = "9 X 9";
                    board_size = 9;
                }else if(otherCursor.getCount()==0){
                    retryState = "all_completed";
                    retryMessage = "आपने सफलतापूर्वक सभी स्तरों को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं ?";
                    board_size = 7;
                }else{
                    game_type="Hard Word Search";
                    retryState = "12 X 12";
                    board_size = 12;
                }
                nextCursor.close();
                otherCursor.close();
            }else if(game_type.equals("Easy Word Search")){
                Cursor nextCursor;
                Cursor otherCursor;
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish_eng='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish_eng='0'", null);
                } else {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (6,7,8) and is_finish='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish='0'", null);
                }

                retryMessage = "आपने सफलतापूर्वक इस 9 X 9 खेल को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं या बाहर निकलना चाहते हैं";
                if(nextCursor.getCount()!=0){
                    game_type="Hard Word Search";
                    retryState = "12 X 12";
                    board_size = 12;
                }else if(otherCursor.getCount()==0){
                    retryState = "all_completed";
                    retryMessage = "आपने सफलतापूर्वक सभी स्तरों को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं ?";
                    board_size = 9;
                }else{
                    game_type="Beginer Word Search";
                    retryState = "7 X 7";
                    board_size = 7;
                }
                nextCursor.close();
                otherCursor.close();
            }else if(game_type.equals("Hard Word Search")) {
                Cursor nextCursor;
                Cursor otherCursor;
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish_eng='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish_eng='0'", null);
                } else {
                    nextCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (4,5) and is_finish='0'", null);
                    otherCursor = db.rawQuery("SELECT * FROM challenge where word_size IN (2,3) and is_finish='0'", null);
                }

                retryMessage = "आपने सफलतापूर्वक इस 12 X 12 खेल को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं या बाहर निकलना चाहते हैं";
                if(nextCursor.getCount()!=0){
                    game_type="Easy Word Search";
                    retryState = "9 X 9";
                    board_size = 9;
                }else if(otherCursor.getCount()==0){
                    retryState = "all_completed";
                    retryMessage = "आपने सफलतापूर्वक सभी स्तरों को पूरा किया। क्या आप पुनः प्रयास करना चाहते हैं ?";
                    board_size = 12;
                }else{
                    game_type="Beginer Word Search";
                    retryState = "7 X 7";
                    board_size = 7;
                }
                nextCursor.close();
                otherCursor.close();

            }else{
                // Any other game_type returns without opening a dialog.
                return;
            }
            showRetryDialog();
        }
    }


    // Text shown in the retry dialog.
    public String retryMessage="";
    // "7 X 7", "9 X 9", "12 X 12" for the next size, or "all_completed".
    public String retryState="";
    // Board side that goes with retryState, from the same branch in loadBoard.
    public int board_size=7;

    // A full-screen, translucent dialog that cannot be cancelled, so one of its three controls
    // must be used. The three listeners receive the fragment, and two of them also receive the
    // dialog.
    public void showRetryDialog() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.retry_game_dia);
        dialog.show();
        dialog.setCancelable(false);

        RelativeLayout continue_lay = dialog.findViewById(R.id.continue_lay);
        RelativeLayout retry_lay = dialog.findViewById(R.id.retry_lay);
        TextView retry_content = dialog.findViewById(R.id.retry_content);
        ImageView retry_cancel = dialog.findViewById(R.id.retry_cancel);

        retry_content.setText(retryMessage);
        retry_lay.setOnClickListener(new ResetChallengesListener(ChallengeFragment.this, dialog));

        continue_lay.setOnClickListener(new ContinueClickListener(ChallengeFragment.this, dialog));

        retry_cancel.setOnClickListener(new PlayAdClickListener(ChallengeFragment.this));

        // When every level is done there is nothing to continue to, so only retry and cancel
        // remain.
        if(retryState.equals("all_completed")){
            continue_lay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    public boolean initialized=true;
    // Colours the selection text with the theme colour chosen by "my_theme", then applies theme
    // backgrounds to the two bars and the button style to three layouts. Runs after the first
    // board and after a settings change.
    public void applyTheme(){
        int theme_pos = prefs.getInt(context, "my_theme");
        selectedWordText.setTextColor(Color.parseColor(ThemeUtils.themeColors.get(theme_pos)));
        ThemeUtils.applyBackground(getActivity(),boardLayout,topToolLayout);
        ThemeUtils.applyBackground(getActivity(),boardLayout,hintLayout);
        ThemeUtils.applyButtonTheme(getActivity(),settingLayout);
        ThemeUtils.applyButtonTheme(getActivity(),timeLayout);
        ThemeUtils.applyButtonTheme(getActivity(),coinLayout);

    }

    // Shows each solution word, grey and struck through once found. It keeps the list it was given
    // rather than a copy and reads the found state from the static foundWords.
    public class WordListAdapter extends RecyclerView.Adapter {

        public Context context;
        public List<WordItem> words;
        public ChallengeFragment fragment = ChallengeFragment.this;

        public WordListAdapter(Context context, List<WordItem> words) {
            this.context = context;
            this.words = words;
        }

        class WordViewHolder extends RecyclerView.ViewHolder {

            public TextView wordText;

            public WordViewHolder(View itemView) {
                super(itemView);
                wordText = itemView.findViewById(R.id.lbl_word);
            }
        }

        @Override
        public int getItemCount() { return words.size(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Create a new view.
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.wordsearch_word, parent, false);

            return new WordViewHolder(rootView);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            // Rows are created only by onCreateViewHolder, so the cast always holds.
            WordViewHolder holder = (WordViewHolder) viewHolder;

            WordItem word = words.get(position);

            System.out.println("Size wordStr mWords :"+words);
            holder.wordText.setFocusable(false);

            if(word.word != null) {
                // Lower-cases the word, upper-cases the first character, then removes the dots;
                // "a.b.c" becomes "A.b.c" and then "Abc".
                String wordStr = word.word.toLowerCase();
                wordStr = wordStr.substring(0, 1).toUpperCase() + wordStr.substring(1);
                System.out.println("Size wordStr mWords_sub_0,1 :"+wordStr.substring(0, 1).toUpperCase());
                System.out.println("Size wordStr mWords_sub_1 :"+wordStr.substring(1));
                System.out.println("Size wordStr mWords_sub_0,1+sub_1 :"+wordStr);
                wordStr = wordStr.replace(".","");

                holder.wordText.setText(wordStr);
            }

            // The listener gets the position at bind time. markFound calls notifyDataSetChanged,
            // so rows are bound again with their new positions after a reorder.
            holder.wordText.setOnClickListener(new WordHintClickListener(WordListAdapter.this,position));

            // Views are recycled, so both branches set the colour and the strike flag. Membership
            // uses WordItem's equals and hashCode.
            if (!foundWords.contains(word)) {
                holder.wordText.setTextColor(Color.WHITE);

                // AND with the inverted flag clears strike-through and keeps the other paint
                // flags.
                holder.wordText.setPaintFlags(holder.wordText.getPaintFlags()
                        & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            } else {
                holder.wordText.setTextColor(Color.parseColor("#9e9e9e"));

                holder.wordText.setPaintFlags(holder.wordText.getPaintFlags()
                        | (Paint.STRIKE_THRU_TEXT_FLAG));

            }
        }

        /**
         * Adds to the static foundWords; the adapter keeps no found set of its own.
         */
        public void markAllFound(Collection<WordItem> words) {
            foundWords.addAll(words);
        }


        /**
         * Moves the word to the end of the list so found words gather after the rest; for example,
         * [A, B, C] with B found becomes [A, C, B].
         */
        public void markFound(WordItem word) {
            foundWords.add(word);
            words.remove(word);
            words.add(word);
            this.notifyDataSetChanged();

        }
    }

    // Called with the flat indexes of the selected cells in selection order. Every call refreshes
    // the preview text. Matching runs only when ChallengeGridView.touch_up is 1, and it is reset
    // here so that one release is handled once.
    @Override
    public void onWordSelected(List<Integer> index) {
        // start and end are the first and last selected cells, so a word can be matched from
        // either end.
        final int start = index.get(0);
        final int end = index.get(index.size() - 1);

        StringBuilder forwardWord = new StringBuilder();
        StringBuilder reverseWord = new StringBuilder();


        // forwardWord joins the cells in selection order and reverseWord in the opposite order, so
        // dragging backwards over a word also matches.
        for (Integer i : index) {
            final int r = i / columns;
            final int c = i % columns;
            final String cellContent = grid[r][c];
            forwardWord.append(cellContent);
            reverseWord.insert(0, cellContent);
        }
        if(index.size()>0 ){
            selectedWordText.setVisibility(View.VISIBLE);

            StringBuilder word = new StringBuilder();
            for(int i=0;i<index.size();i++){
                final int r = index.get(i) / columns;
                final int c = index.get(i) % columns;
                word.append(grid[r][c]);
            }
            selectedWordText.setText(word.toString().replace(".",""));

        }
        if(ChallengeGridView.touch_up==1){
            ChallengeGridView.touch_up=0;
            selectedWordText.setVisibility(View.INVISIBLE);
            for(WordItem w : solutionWords) {
                // Flat index of the word's first cell; for example, row 1, column 2 with 9 columns
                // gives 11.
                final int iStart = w.row * columns + w.column;

                // A candidate must begin or end the selection at the word's first cell. Otherwise
                // the only effect is a notice when the letters spell the word somewhere else.
                if (iStart != start && iStart != end) {
                    // The selected letters spell this word, but not at its placed position
                    if (w.word.replace(".","").equals(forwardWord.toString().replace(".",""))
                            || w.word.replace(".","").equals(reverseWord.toString().replace(".",""))) {
                        Toast.makeText(getContext(), w.word.replace(".","") + " மறொரு இடத்தில் உள்ளது", Toast.LENGTH_SHORT).show();
                    }
                    continue;
                }

                // The word is compared without dots, since the cell strings carry none.
                WordItem found_word_me = w.word.replace(".","").equals(forwardWord.toString()) ? w : null;
                if (found_word_me == null) {
                    found_word_me = w.word.replace(".","").equals(reverseWord.toString()) ? w : null;
                }
                System.out.println("=========================== word " + w.word);
                System.out.println("=========================== forwardWord.toString() " + forwardWord.toString());
                System.out.println("=========================== reverseWord.toString() " + reverseWord.toString());
                System.out.println("=========================== found " + found_word_me);

                if (found_word_me != null) {
                    selectedWordText.setVisibility(View.VISIBLE);
                    selectedWordText.setText(found_word_me.word.replace(".",""));

                    // Recorded as found, removed from the view's selection, drawn as found in the
                    // grid and moved to the end of the list. The timer is cancelled so the bonus
                    // can be added before it restarts.
                    foundWords.add(found_word_me);
                    gridView.clearSelection();
                    gridView.markWordFound(found_word_me);
                    wordAdapter.markFound(found_word_me);
                    if (countDownTimer != null) countDownTimer.cancel();
                    int select_id=0;
                    System.out.println("-----ss mWordList.length : "+wordList.length);
                    // Finds the word's position in wordList to look up its id; if no entry
                    // matches, select_id stays 0.
                    for(int i=0;i<wordList.length;i++){
                        if(wordList[i].equals(found_word_me.word)){
                            select_id=i;
                            System.out.println("-----ss mWordList[i] : "+wordList[i]);
                            System.out.println("-----ss select_id : "+select_id);
                            System.out.println("-----ss id_list.get(select_id) : "+ids_list.get(select_id));

                            break;
                        }
                    }
                    // Progress is written only when the activity's gamePlayMode is
                    // "NormalChallenge_ok". The English-to-Hindi mode sets is_finish_eng and the
                    // others set is_finish, matching the queries in loadBoard.
                    if(challenge_game_Activity.gamePlayMode.equals("NormalChallenge_ok"))
                        if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                            db.execSQL("update challenge set is_finish_eng='1' where id=?", new Object[]{ids_list.get(select_id)});

                        }else
                        db.execSQL("update challenge set is_finish='1' where id=?", new Object[]{ids_list.get(select_id)});

                    // add_point is only shown in the popup. Coins are credited later by
                    // creditGameCoins. The extra seconds go into remainingTime before the countdown
                    // restarts.
                    int add_point=5;
                    // Challenge shows +3 and adds 3000 ms; the other modes show +5 and add 5000
                    // ms.
                    if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                        add_point=3;
                        remainingTime+=3000;
                    }else {
                        add_point = 5;
                        remainingTime+=5000;
                    }

                    showPointsPopup(add_point);
                    System.out.println("*************ggg onWordSelected(  if (found != null): ");

                    // Each tick keeps the time left in remainingTime, so the countdown goes on
                    // from there with the bonus added.
                    startRoundTimer();


                    // The loop stops at the first matching word.
                    break;
                }

            }

        }
        // This check runs after every call, not only on release. Example: 7 words placed and 7
        // found ends the board.
        if (foundWords.size() == solutionWords.size()) {
            // The challenge mode ends with the scoreboard. The other modes count the board and
            // draw a new one, and their run goes on until the timer ends it.
            if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                showScoreboard();
            }else {
                round_number+=1;
                System.out.println("=====-----===hhh collect_data()======mFoundWords.size() == mSolution.size() : ");
                loadBoard();
            }

        }

    }

    // Shows "+n" sliding from the more-time button toward the timer label and removes it after
    // 1000 ms, twice the 500 ms slide.
    public void showPointsPopup(int add_point) {
        final TextView  textView = new TextView(getActivity());
        final RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(10, 10, 10, 10);
        textView.setText("+"+add_point);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15);
        textView.setAllCaps(true);

        // The label is added with wrap-content size at the layout's default position; the
        // animation then moves it.
        boardLayout.addView(textView);
        // The window coordinates of the more-time button and of the timer are passed as start and
        // end deltas from the label's own spot in boardLayout.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                getWindowLocation(moreTimeButton)[0], getWindowLocation(timerText)[0], getWindowLocation(moreTimeButton)[1], getWindowLocation(timerText)[1]);

        //  Set animation properties
        translateAnimation.setDuration(500);
        // Fill-after keeps the label at the end point until HintViewRemover takes it away.
        translateAnimation.setFillAfter(true);

        //  Apply animation to the view
        textView.startAnimation(translateAnimation);

        //  Remove the view after a delay
        new Handler().postDelayed(new HintViewRemover(textView), 1000);
    }
    // Returns {x, y} of the view's top-left corner in window coordinates.
    public static int[] getWindowLocation(View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    // Pauses the countdown, then waits in 500 ms polls until "hint_show" is non-empty. If the
    // isChallenge test for "hint_show" then passes, a hint on hint_word costs 5 coins in the
    // challenge mode and 10 otherwise, and a repeated hint on an unfound word is shown again free.
    // Every branch except lack of coins restarts the timer; that branch opens the more-coins flow
    // instead.
    public void showHint() {
        if (countDownTimer != null) countDownTimer.cancel();
        System.out.println("------ sss hint_show : " + prefs.getString(context, "hint_show"));

        // An empty value means the hint dialog has not answered yet, so the check is posted again.
        if(prefs.getString(context, "hint_show").equals("")){
            handler = new Handler();
            handler.postDelayed(new HintPollRunnable(), 500);

        }else{
            // Marks that a dialog of this fragment is open, so a pause now does not set
            // timer_stop.
            dont_call="dont_call";
            System.out.println("------ttt hint_show : " + prefs.getString(getActivity(), "hint_show"));
            if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"hint_show","hint_show")){

                int hint_amount;
                if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
                    hint_amount = 5;
                }else {
                    hint_amount = 10;
                }
                try {

                    // The coin total is re-read from the database before the cost is compared.
                    cursor = db.rawQuery("SELECT * FROM coin_table", null);
                    if(cursor.getCount()!=0) {
                        cursor.moveToFirst();
                        coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (coins >= hint_amount) {

                    // A word hinted before is shown again free while it is still unfound; a found
                    // one just resumes the round.
                    if(hintedWords.contains(hint_word.word)) {
                        if(!foundWords.contains(hint_word)) {
                            Toast.makeText(getContext(),"Hint for this word already shown", Toast.LENGTH_SHORT).show();
                            gridView.showHint(hint_word);
                        }
                        startRoundTimer();
                    }
                    else if(!foundWords.contains(hint_word) && !hintedWords.contains(hint_word.word)) {
                        // Charges first, then writes the new total into every row of coin_table,
                        // since the update has no WHERE clause. Example: 40 coins and a cost of 10
                        // leaves 30.
                        coins -= hint_amount;
                        db.execSQL("update coin_table set coin_point='" + coins + "'");
                        coinText.setText(""+coins);

                        hintedWords.add(hint_word.word);
                        gridView.showHint(hint_word);
                        if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {
                            // In the English-to-Hindi mode the question also shows the dotless
                            // Hindi word in brackets.
                            targetQuestionText.setText(eng_word.toUpperCase()+" ( "+hint_word.word.replace(".","") + " )");

                        }
                        startRoundTimer();
                        System.out.println("*************ggg hint_show() hint_show-if");

                    }else{
                        startRoundTimer();
                    }

                }else{
                    // Clearing "more_coin" makes offerMoreCoins poll until the coins dialog stores
                    // a choice.
                    prefs.putString(getActivity(), "more_coin", "");
                    System.out.println("*************ggg  Insufficient coin more_coin : " + prefs.getString(getActivity(), "more_coin"));
                    showMoreCoinsDialog();
                    Toast.makeText(getActivity(), "पर्याप्त सिक्के नहीं हैं ", Toast.LENGTH_SHORT).show();

                }
            }else{
                System.out.println("*************ggg hint_show() else");
                startRoundTimer();
            }
        }
    }

    // One step of the hint poll: it removes any pending copy of itself and calls showHint, which
    // posts a new step while the preference is still empty.
    private class HintPollRunnable implements Runnable {
        @Override
        public void run() {
            handler.removeCallbacks(HintPollRunnable.this);

            showHint();
        }
    }

    // One step of the "more_coin" poll, the same pattern as HintPollRunnable.
    private class MoreCoinRunnable implements Runnable {
        @Override
        public void run() {
            handler.removeCallbacks(MoreCoinRunnable.this);

            offerMoreCoins();
        }
    }

    // Counts a label up while a ValueAnimator runs. Each frame adds only the growth since the last
    // frame; for example, values 7, 15, 20 add 7, 8 and 5 to the number already shown.
    private class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        TextView total_cointxt;
        private int currentCoin = 0;
        public CounterUpdateListener(ChallengeFragment fragment, TextView b_scores) {

            total_cointxt=b_scores;
        }
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            final int coin = (int) valueAnimator.getAnimatedValue();
            final int delta = coin - currentCoin;
            currentCoin = coin;
            // The label must hold an integer, since its current text is parsed on each frame.
            int total_coin=Integer.parseInt(total_cointxt.getText().toString());

            if (delta > 0) {
                total_cointxt.setText(total_coin+delta+"");
            }
        }
    }
    // Closes the given dialog and resumes the countdown from remainingTime.
    private class DialogCloseClickListener implements View.OnClickListener {
        Dialog dialog;
        public DialogCloseClickListener(ChallengeFragment fragment, Dialog dialog) {

            this.dialog=dialog;
        }
        @Override
        public void onClick(View view) {
            dialog.dismiss();

            startRoundTimer();

        }
    }

    // The second half of the target dialog zoom. It shrinks the content back to rect at its scale,
    // dismisses the dialog at the end, and starts the round timer.
    static class ViewMoveAnimationRunnable implements Runnable {

        WeakReference<ChallengeFragment> fragmentRef;
        View content;
        Rect rect;
        float scale;
        Dialog dialog;


        public ViewMoveAnimationRunnable( ChallengeFragment fragment, View view, Rect rect, float scale, Dialog dialog) {
            fragmentRef = new WeakReference<ChallengeFragment>(fragment);
            content=view;
            this.rect=rect;
            this.scale=scale;

            this.dialog=dialog;
        }

        @Override
        public void run() {
            // Drops any further pending copy of this runnable, then stops the zoom-in if it is
            // still running, so the two animations never fight over the same view.
            handler.removeCallbacks(ViewMoveAnimationRunnable.this);
            if (fragmentRef.get().scaleAnimator != null) {
                fragmentRef.get().scaleAnimator.cancel();
            }
            // Animate the four positioning/sizing properties in parallel,
            // back to their original values.
            AnimatorSet set = new AnimatorSet();
            // Animates the content back to the widened start rectangle and the start scale
            // computed in showTargetDialog.
            set.play(ObjectAnimator.ofFloat(content, View.X, rect.left))
                    .with(ObjectAnimator.ofFloat(content, View.Y, rect.top))
                    .with(ObjectAnimator.ofFloat(content, View.SCALE_X, scale))
                    .with(ObjectAnimator.ofFloat(content, View.SCALE_Y, scale));
            set.setDuration(fragmentRef.get().animDuration);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The dialog is dismissed only when the shrink has finished, so the content
                    // stays visible while it shrinks.
                    fragmentRef.get().scaleAnimator = null;
                    dialog.dismiss();
                }
            });
            set.start();
            // Stored so that the next showTargetDialog can cancel it.
            fragmentRef.get().scaleAnimator = set;

            fragmentRef.get().dont_call="";



            System.out.println("*************gggg ViewMoveAnimationRunnable--startRoundTimer()");

            // The round timer starts as the shrink begins, not when it ends.
            fragmentRef.get().startRoundTimer();

        }
    }

    // Removes a floating label from its parent if it is still attached; a label that was already
    // removed is left alone.
    static class HintViewRemover implements Runnable {

        TextView label;
        public HintViewRemover(TextView label) {
            this.label= label;
        }

        @Override
        public void run() {
            if (label.getParent() != null) {
                ((ViewGroup) label.getParent()).removeView(label);
            }
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent intent) {


        // Request code 12 is the share started by offerMoreCoins. A successful return pays 20
        // coins through showCoinReward(1, 20).
        if (requestCode == 12 &&  resultCode == Activity.RESULT_OK) {
            showCoinReward(1,20);


        }
    }
    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {

        // WordItem has to be Parcelable for these lists to be stored in the bundle.
        savedInstanceState.putParcelableArrayList("solution", new ArrayList<WordItem>(solutionWords));
        savedInstanceState.putParcelableArrayList("found", new ArrayList<WordItem>(foundWords));

    }



    // Ends a challenge run: it stops the timer, clears "scoreboard" so that score_listen polls for
    // the player's choice, credits coins and then shows the scoreboard dialog. boardAction is set
    // so that the next loadBoard runs the opening step again.
    public void showScoreboard() {

        boardAction="Score_board_action";
        if(countDownTimer != null) countDownTimer.cancel();

        prefs.putString(context,"scoreboard","");

        score_listen();

       // Coins are credited and win_coin and bonus_coin are stored before the dialog is shown.
       creditGameCoins();
        DialogAnimation animation = DialogAnimation.Newspager;

        AnimatedDialog animatedDialog = AnimatedDialog.create(getActivity(), "ScoreBoard");
        animatedDialog.setCanceledOnTouchOutside(true);
        animatedDialog.duration = 500;
        animatedDialog.animation = animation;
        animatedDialog.show();


    }
    // Polls "scoreboard" every 500 ms while it is empty. "score_continue_game" starts a new run
    // from round 0 with cleared hints; any other value finishes the activity and clears the key.
    public void score_listen(){

        System.out.println("=====-----===hhh collect_data()======score_listen()"+"scoreboard : "+prefs.getString(context, "scoreboard"));

        if(prefs.getString(context, "scoreboard").equals("")){
            handler = new Handler();
            handler.postDelayed(new ScoreboardPollRunnable(), 500);
        }
        else{
            if(prefs.getString(context, "scoreboard").equals("score_continue_game")){
                moreTimeButton.setVisibility(View.VISIBLE);
                // A new run starts from round 0 with no hints, so its coin figures start from
                // zero.
                round_number=0;
                coinText.setText(""+coins);
                hintedWords.clear();
                System.out.println("=====-----===hhh collect_data()======score_listen()");
                loadBoard();
            }
            else{
                // Any other stored value ends the screen, and the key is cleared for the next
                // time.
                getActivity().finish();
                prefs.putString(context,"scoreboard","");
            }



        }
    }

    // Works out the earned and bonus coins for the mode, stores both as preferences, and adds them
    // to the total in coin_table.
    public void creditGameCoins(){
        System.out.println("-----------ppppp Target_value : "+prefs.getString(getActivity(), "game_challenge"));
        int coin_add=0;
        int game_par_coin=0;

        // Challenge: 3 per found word, plus 25 when every word was found with no hint. Example: 7
        // of 7 found without hints gives 21 + 25.
        if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "challenge")) {
            if (hintedWords.size() == 0 && solutionWords.size() == foundWords.size())
                coin_add = 25;
            game_par_coin=foundWords.size()*3;

        }else if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TA_challenge")) {

            // TA: 5 per round, plus 2 per round with no hints. Example: round 6 gives 30 + 12.
            if(hintedWords.size()==0)
                coin_add=round_number*2;
            game_par_coin=round_number*5;

        } else  if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "TargetA_challenge")) {

            // TargetA: 5 per round, plus 3 per round if the target was reached. Example: round 20
            // gives 100, and with a target of 100 adds 60.
            game_par_coin=round_number*5;
            System.out.println("-----------ppppp coin_add : "+game_par_coin);
            System.out.println("-----------ppppp Target_value : "+target_value);
            if(target_value <= game_par_coin)
                coin_add=round_number*3;



        }else if (com.challenge.utils.Constants.isChallenge(ChallengeFragment.this, prefs, "game_challenge", "Eng_Hindi_challenge")) {

            // English-to-Hindi: 5 per round, plus 3 per round with no hints. Example: round 4
            // gives 20 + 12.
            game_par_coin=round_number*5;
            if(hintedWords.size()==0)
                coin_add=round_number*3;


        }

        try {

            cursor = db.rawQuery("SELECT * FROM coin_table", null);
            if(cursor.getCount()!=0) {
                cursor.moveToFirst();
                coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        prefs.putString(getActivity(),"win_coin",""+game_par_coin);
        prefs.putString(getActivity(),"bonus_coin",""+coin_add);
        // The sum goes into every row of coin_table, since the update has no WHERE clause.
        coins=coins+ game_par_coin+coin_add;
        db.execSQL("update coin_table set coin_point='" + coins + "'");
    }


    // Polls every 500 ms while the isChallenge test for "luckeywheel_show" and "" passes. After
    // that, a positive "today_luckey" amount is paid through showCoinReward.
    public void showLuckyWheel(){
        System.out.println("----------------gggg luckeywheel_show : "+prefs.getString(getActivity(), "luckeywheel_show"));
        int today_luckey = prefs.getInt(getActivity(),"today_luckey");

        if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"luckeywheel_show","")){
            handler = new Handler();
            handler.postDelayed(new LuckyWheelPollRunnable(), 500);
        }else{
            if (today_luckey > 0) {
                showCoinReward(1,today_luckey);
            }

        }
    }

    // Pays position*today_luckey coins at once and shows them counting up in a dialog that cannot
    // be cancelled; its ok button closes it and resumes the round.
    public final void showCoinReward(int position, int today_luckey) {

        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.coin_collect);
        dialog.setCancelable(false);
        dialog.show();

        TextView ok_y = dialog.findViewById(R.id.ok_y);
        TextView b_scores = dialog.findViewById(R.id.b_scores);


        try {

            cursor = db.rawQuery("SELECT * FROM coin_table", null);
            if(cursor.getCount()!=0) {
                cursor.moveToFirst();
                coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Example: showCoinReward(1, 20) pays 20 coins.
        final int coin = position*today_luckey;
        coins=coins+coin;

        // The animation is only for display; the total is saved below regardless of whether the
        // count-up finishes.
        final ValueAnimator valueAnimator = new ValueAnimator();

        valueAnimator.setObjectValues(0, coin);

        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new CounterUpdateListener(ChallengeFragment.this,b_scores));
        valueAnimator.start();

        // Saved before the player presses ok, so closing the dialog early loses nothing.
        db.execSQL("update coin_table set coin_point='" + coins + "'");


        ok_y.setOnClickListener(new DialogCloseClickListener(ChallengeFragment.this,dialog));
    }
    // Opens the target dialog and zooms its content from the bounds of the given view up to the
    // board area. After 2000 ms, ViewMoveAnimationRunnable shrinks it back, dismisses it and
    // starts the round timer.
    public void showTargetDialog(View view) {

        // Cancels an earlier zoom so that only one animation drives the content.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.target_show_dia);
        dialog.show();

        TextView target_value_txt = dialog.findViewById(R.id.target_value_txt);

        RelativeLayout target_lay = dialog.findViewById(R.id.target_lay);
        final RelativeLayout dia_container = dialog.findViewById(R.id.dia_container);

        ThemeUtils.applyButtonTheme(getActivity(),target_lay);

        // Picks a new target at random for each dialog, e.g. 130.
        int targetIndex= ThreadLocalRandom.current().nextInt(targetValues.size());
        target_value=targetValues.get(targetIndex);


        if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"game_challenge","TargetA_challenge")) {
            target_show_lay.setVisibility(View.VISIBLE);
            // This progress uses round_number*10, while loadBoard uses round_number*5.
            int progress = round_number*10;
            targetText.setText(progress + " / " + target_value);
            springAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.spring_anim);
            targetText.startAnimation(springAnimation);
            target_value_txt.setText(target_value + "");
        }else if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"game_challenge","TA_challenge")) {
            // The TA mode shows the round length as text in place of a number.
            target_value_txt.setText("3 मिनट");
        }
        springAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.spring_anim);
        target_value_txt.startAnimation(springAnimation);

        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        float startScaleFinal=0;
        // Calculate the starting and ending bounds for the dialog content.
        // The dialog content will be scaled from the starting bounds to the ending
        // bounds.
        view.getGlobalVisibleRect(startBounds);
        rootView.findViewById(R.id.lay_wordsearch)
                .getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;

        // Widens the start rectangle to the final aspect ratio around its centre. Example: final
        // 1000x800 (1.25) against start 200x100 (2.0) takes the else branch: scale 200/1000 = 0.2,
        // height 0.2*800 = 160, so top and bottom each move out by (160-100)/2 = 30.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            // Extend the start bounds' width to match the dialog's aspect ratio.
            startScale = (float) startBounds.height() / finalBounds.height();
            startScaleFinal = startScale;
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // Extend the start bounds' height to match the dialog's aspect ratio.
            startScale = (float) startBounds.width() / finalBounds.width();
            startScaleFinal = startScale;
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }


        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        dia_container.setPivotX(0f);
        dia_container.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        set
                .play(ObjectAnimator.ofFloat(dia_container, View.X,
                        startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(dia_container, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(dia_container, View.SCALE_X,
                        startScale, 1f))
                .with(ObjectAnimator.ofFloat(dia_container,
                        View.SCALE_Y, startScale, 1f));
        // Uses the same duration as the shrink step.
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared at the end, so a finished zoom is not cancelled later.
                scaleAnimator = null;

            }
        });
        set.start();
        scaleAnimator = set;

        // After a short delay, shrink the dialog content back to its starting bounds.
        // The shrink runs 2000 ms later on a new static handler.
        handler = new Handler();
        handler.postDelayed(new ViewMoveAnimationRunnable(ChallengeFragment.this,dia_container,startBounds,startScaleFinal,dialog), 2000);
    }
    // Marks a dialog as open, starts polling "more_coin" for its choice, then shows the more-coins
    // dialog.
    public void showMoreCoinsDialog() {

        dont_call="dont_call";

        offerMoreCoins();

        DialogAnimation animation = DialogAnimation.SlideBottom;

        AnimatedDialog animatedDialog = AnimatedDialog.create(getActivity(), "More_Coins");
        animatedDialog.setCanceledOnTouchOutside(true);
        animatedDialog.duration = 500;
        animatedDialog.animation = animation;
        animatedDialog.show();


    }

    // Waits in 500 ms polls while "more_coin" is empty, then acts on the stored choice. The share
    // and wheel choices clear the key and poll again so that the dialog can be used more than
    // once. A value other than those and "more_coin_reward" clears the key, resumes the round and
    // ends the poll.
    public void offerMoreCoins() {
        System.out.println("=======ttt more_coin  : " + prefs.getString(context, "more_coin"));
        if(prefs.getString(context, "more_coin").equals("")){
            handler = new Handler();
            handler.postDelayed(new MoreCoinRunnable(), 500);
        }else{
            Toast toast;
            // Clearing the key and calling itself again restarts the poll before the share is
            // attempted.
            if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"more_coin","more_coin_WA")){
                prefs.putString(context, "more_coin", "");
                offerMoreCoins();
                // A share is attempted only with a network and with the target package installed;
                // otherwise a toast explains which check failed.
                if (ThemeUtils.isNetworkAvailable(getActivity())) {
                    if (ThemeUtils.isAppInstalled("com.whatsapp", getActivity())) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/Ws_hindi");
                        // Request code 12 is the one that onActivityResult pays for.
                        startActivityForResult(Intent.createChooser(shareIntent, "Share via"), 12);
                        return;
                    }
                    toast = Toast.makeText(getActivity(), "कोई व्हाट्सएप प्रोसेसर नहीं", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(getActivity(), "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT);
                }
            }else if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"more_coin","more_coin_LW")){
                // Resets the wheel state so that showLuckyWheel polls until the wheel dialog
                // writes its result, then shows that dialog.
                prefs.putString(getActivity(), "luckeywheel_show", "");
                prefs.putInt(getActivity(), "today_luckey", 0);
                showLuckyWheel();
                prefs.putString(getActivity(), "more_coin", "");
                offerMoreCoins();
                DialogAnimation animation = DialogAnimation.Slideright;

                AnimatedDialog animatedDialog = AnimatedDialog.create(getActivity(), "LuckeyWheel");
                animatedDialog.setCanceledOnTouchOutside(true);
                animatedDialog.duration = 500;
                animatedDialog.animation = animation;
                animatedDialog.show();
                return;
            }else if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"more_coin","more_coin_G+")){
                prefs.putString(getActivity(), "more_coin", "");
                offerMoreCoins();
                if (ThemeUtils.isNetworkAvailable(getActivity())) {
                    if (ThemeUtils.isAppInstalled("com.google.android.apps.plus", getActivity())) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.google.android.apps.plus");
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                "शब्दखोज खेल खेलें और एक मजेदार तरीके से नए हिंदी शब्द सीखें! यह  खेल बच्चों के छात्रों और हर किसी के लिए नए शब्दों को सीखने में सबसे उपयोगी है। ऐप डाउनलोड करने के लिए लिंक पर क्लिक करें - https://share.example/Ws_hindi");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Word Search !!");
                        // This share uses request code 15 and sets a subject as well.
                        startActivityForResult(Intent.createChooser(shareIntent, "Share via"), 15);
                        return;
                    }
                    toast = Toast.makeText(getActivity(), "कोई जी प्लस प्रोसेसर नहीं है", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(getActivity(), "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT);
                }
            }else if(!com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"more_coin","more_coin_reward")){
                System.out.println("*************ggg coin_show() else more_coin : " + prefs.getString(getActivity(), "more_coin"));
                prefs.putString(context, "more_coin", "");
                startRoundTimer();
                return;
            }else if (ThemeUtils.isNetworkAvailable(getActivity())) {
                prefs.putString(getActivity(), "more_coin", "");
                offerMoreCoins();
                return;
            }else{
                // Without a network only the toast is shown. The key keeps its value and no new
                // poll is posted.
                toast = Toast.makeText(getActivity(), "वेबसाइट सेवा सत्यापित करें", Toast.LENGTH_SHORT);
            }
            // Reached only by the failure branches that set a toast.
            toast.show();
        }
    }


    // Waits for "setting_show" while GridToggler applies the "Grid" setting, then applies the font
    // named by "Fonts" from the assets, rebuilds the word list and theme, and resumes the round.
    public void showSettings(){
        System.out.println("============ddd setting_show : "+prefs.getString(getActivity(), "setting_show"));
        // While the isChallenge test for "setting_show" and "" passes, GridToggler is posted after
        // 500 ms.
        if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"setting_show","")){
            handler = new Handler();
            handler.postDelayed(new GridToggler(ChallengeFragment.this), 500);
        }else{
            // The settings dialog is done, so a later pause may set timer_stop again.
            dont_call="";
            // The font file named by "Fonts" is loaded from assets and applied to the title, the
            // selection and the target labels.
            Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), prefs.getString(getActivity(), "Fonts"));
            titleText.setTypeface(typeFace);

            selectedWordText.setTypeface(typeFace);
            targetText.setTypeface(typeFace);

            // A new adapter over the same solutionList and foundWords binds every row again.
            wordAdapter = new WordListAdapter(getActivity(), solutionList);
            wordAdapter.markAllFound(foundWords);

            wordListView.setLayoutManager(
                    new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));

            wordListView.setAdapter(wordAdapter);

            wordListView.setEnabled(false);
            wordListView.setFocusable(false);

            applyTheme();
            startRoundTimer();

        }
    }

    // Starts a new countdown from remainingTime with 500 ms ticks, in place of any that is still
    // running. It clears dont_call so the next pause counts, and resets the colour and the
    // visibility that the last 30 seconds' blink changes.
    public void startRoundTimer() {
        dont_call="";
        if (countDownTimer != null) countDownTimer.cancel();
        timerText.setTextColor(Color.parseColor("#ffffff"));
        timerText.setVisibility(View.VISIBLE);
        // BlinkingCountdown receives the fragment, so it can reach remainingTime and the timer
        // label on each tick.
        countDownTimer = new BlinkingCountdown(ChallengeFragment.this,remainingTime, 500).start();

    }

    // One step of the "scoreboard" poll, the same pattern as HintPollRunnable.
    private class ScoreboardPollRunnable implements Runnable{

        @Override
        public void run() {
            handler.removeCallbacks(ScoreboardPollRunnable.this);

            score_listen();
        }
    }

    // One step of the lucky-wheel poll.
    @TargetApi(Build.VERSION_CODES.O)
    class LuckyWheelPollRunnable implements Runnable {

        public LuckyWheelPollRunnable() {


        }
        @Override
        public void run() {
            handler.removeCallbacks(LuckyWheelPollRunnable.this);

            showLuckyWheel();
        }
    }
    // One step of the "time_show" poll.
    @TargetApi(Build.VERSION_CODES.O)
    class TimeRunnable implements Runnable {

        public TimeRunnable() {


        }
        @Override
        public void run() {
            handler.removeCallbacks(TimeRunnable.this);

            showTimeBonusAction();
        }
    }
    // Polls "time_show" every 500 ms while it is empty. When it holds "time_show", 30 extra
    // seconds are bought for 30 coins; any other value is simply cleared. Both paths resume the
    // round, except when coins run short.
    public void showTimeBonusAction(){
        System.out.println("=======ttt time_show  : " + prefs.getString(context, "time_show"));
        if(prefs.getString(context, "time_show").equals("")){
            handler = new Handler();
            handler.postDelayed(new TimeRunnable(), 500);

        }else{
            if(com.challenge.utils.Constants.isChallenge(ChallengeFragment.this,prefs,"time_show","time_show")){
                // The key is cleared at once so that the next time purchase polls afresh.
                prefs.putString(context,"time_show","");

                try {

                    cursor = db.rawQuery("SELECT * FROM coin_table", null);
                    if(cursor.getCount()!=0) {
                        cursor.moveToFirst();
                        coins = cursor.getInt(cursor.getColumnIndex("coin_point"));

                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // With fewer than 30 coins the more-coins flow opens and the method returns
                // without resuming; that flow restarts the timer.
                if(coins<30){
                    prefs.putString(getActivity(), "more_coin", "");
                    showMoreCoinsDialog();
                    return;
                }
                else{
                    // Example: 45 coins and 60000 ms left become 15 coins and 90000 ms, with "+30"
                    // shown.
                    remainingTime+=30000;
                    showPointsPopup(30);
                    coins = coins - 30;
                    // The new total goes into every row of coin_table, then into the label.
                    db.execSQL("update coin_table set coin_point='" + coins + "'");
                    coinText.setText(""+coins);

                }


            }else
                prefs.putString(context,"time_show","");
            // Restarts the countdown from remainingTime, which includes any bought seconds.
            startRoundTimer();

        }
    }

}
