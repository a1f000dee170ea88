/*
 * Lays out the challenge letter board in square cells and turns drags into straight runs of cell
 * indexes. setBoard inflates one child per letter in row-major order, so child i is row i /
 * columns, column i % columns; onMeasure and onLayout give every cell width / columns pixels.
 * Touches go through GridTouchListener: updateSelection snaps the drag to a straight line and
 * reports each change, then finishSelection reports the run once more with the static touch_up set
 * to 1 and clears it. markWordFound keeps a line per found word that dispatchDraw paints over the
 * letters. showHint blinks a word's first cell and floats the word on
 * ChallengeFragment.boardLayout.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.challenge.ui.ChallengeFragment;
import app.challenge.ui.FocusColorListener;
import app.challenge.ui.GridTouchListener;
import app.challenge.ui.SavedStateCreator;
import app.challenge.ui.ThemeColorRunnable;
import app.challenge.ui.ViewRemover;
import app.dialog.PreferenceStore;
import app.wordsearch.grid.WordItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * The challenge board: one letter cell (a TextView lbl_char) per board entry in square cells.
 * A straight drag across cells reports their indexes (row * columns + column) to the listener
 * while it moves, and once more with touch_up = 1 when the finger lifts. Found words keep a
 * line in the colour they were found with.
 */
public class ChallengeGridView extends ViewGroup {

    /**
     * Gets a fresh copy of the selected indexes on each call, so the receiver may keep or change
     * the list without touching the view's own.
     */
    public interface WordSelectionListener {
        void onWordSelected(List<Integer> index);
    }

    /** Keeps the highlight colour cycle across a re-creation of the view. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        /**
         * Written after the superclass state and read back in the same order by the Parcel
         * constructor; the two must stay in step.
         */
        int colorIndex;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            colorIndex = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(colorIndex);
        }
    }

    /** Raw touch point of the last event, mapped into this view's coordinates by GridTouchListener. */
    public static float[] touchPoint;
    /** 1 while the listener handles the selection of a lifted finger. */
    public static int touch_up = 0;

    /**
     * Source of the board size for getNumColumns and getNumRows, read through the view's context
     * on every call.
     */
    public PreferenceStore prefs = new PreferenceStore();
    /**
     * Set by showHint to the hinted first-letter cell; reset clears it.
     */
    public View focusedView;
    /**
     * Within this class it is only saved and restored across re-creation.
     */
    public int colorIndex = 0;
    /**
     * Twenty colour strings; the constructor starts both paints with the first, and
     * Color.parseColor throws on a string it cannot parse.
     */
    public String[] colors = {"#804CAF50", "#80F44336", "#802196F3", "#80FF9800", "#809C27B0",
            "#80009688", "#80E91E63", "#803F51B5", "#80CDDC39", "#80795548",
            "#8000BCD4", "#80FF5722", "#80673AB7", "#808BC34A", "#80FFC107",
            "#80607D8B", "#8003A9F4", "#80FFEB3B", "#80D32F2F", "#80388E3C"};

    /**
     * rows and columns come from setBoard; they stay 0 until then, and the measure and selection
     * code check for 0 before dividing.
     */
    private int rows = 0;
    private int columns = 0;
    /**
     * Reused by getMatrix, so each call overwrites the translation handed to the previous caller.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Paints the live drag line; drawLine sets its width and cap on every draw.
     */
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * markWordFound stores this exact object, so changing its colour in place recolours earlier
     * found lines too, while setSelectPaint only affects words found after the swap.
     */
    private Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * touchActive marks a drag in progress; startCell and endCell hold its first and latest cell
     * index, -1 when idle.
     */
    private boolean touchActive = false;
    private int startCell = -1;
    private int endCell = -1;
    /**
     * Parallel lists for the current run: entry i of selectedIndexes is the index of the view at
     * entry i of selectedViews.
     */
    private final List<View> selectedViews = new ArrayList<>();
    private final List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Parallel lists: foundLines holds {first, last} cell index per found word, foundPaints the
     * paint it is drawn with.
     */
    private final List<int[]> foundLines = new ArrayList<>();
    private final List<Paint> foundPaints = new ArrayList<>();
    private WordSelectionListener listener;

    public ChallengeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setColor(android.graphics.Color.parseColor(colors[0]));
        selectPaint.setColor(android.graphics.Color.parseColor(colors[0]));
        // All touch handling goes through GridTouchListener, which is handed this view.
        setOnTouchListener(new GridTouchListener(this));
    }

    public static boolean isTouchActive(ChallengeGridView grid) { return grid.touchActive; }

    /**
     * Child left and top are relative to this view, so the rectangle is in the board's own
     * coordinates.
     */
    public static Rect getViewRect(ChallengeGridView grid, View cell) {
        return new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
    }

    public static List<View> getSelectedViews(ChallengeGridView grid) { return grid.selectedViews; }

    /** Maps this view's coordinates to screen coordinates. */
    public static Matrix getMatrix(ChallengeGridView grid) {
        // Rebuilt from the current screen position on every call, so it follows the view if it
        // moves.
        int[] location = new int[2];
        grid.getLocationOnScreen(location);
        grid.matrix.setTranslate(location[0], location[1]);
        return grid.matrix;
    }

    public static void setLinePaint(ChallengeGridView grid, Paint paint) { grid.linePaint = paint; }

    public static Paint getLinePaint(ChallengeGridView grid) { return grid.linePaint; }

    public static void setSelectPaint(ChallengeGridView grid, Paint paint) { grid.selectPaint = paint; }

    public static Paint getSelectPaint(ChallengeGridView grid) { return grid.selectPaint; }

    public void setOnWordSelectedListener(WordSelectionListener listener) { this.listener = listener; }

    /** The board size that the level picker stored under "GRID". */
    public int getNumColumns() { return prefs.getInt(getContext(), "GRID"); }

    /**
     * Reads the same GRID key as getNumColumns, so the board is taken as square.
     */
    public int getNumRows() { return prefs.getInt(getContext(), "GRID"); }

    /**
     * Replaces all cells; rows is the array length and columns the length of the first row.
     * Example: a 6 by 6 array adds 36 children, child 7 being row 1, column 1.
     */
    public void setBoard(String[][] board) {
        removeAllViews();
        rows = board.length;
        columns = rows == 0 ? 0 : board[0].length;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String[] line : board) {
            for (String letter : line) {
                View cell = inflater.inflate(R.layout.grid_cell, this, false);
                ((TextView) cell.findViewById(R.id.lbl_char)).setText(letter);
                // Focusable so that FocusColorListener gets focus changes on each cell.
                cell.setFocusable(true);
                cell.setOnFocusChangeListener(new FocusColorListener(this));
                addView(cell);
            }
        }
        // The child count changed, so a new measure and layout are needed to size and place the
        // cells.
        requestLayout();
    }

    /**
     * Drops every found line and the hint cell, then any drag; the letters stay.
     */
    public void reset() {
        foundLines.clear();
        foundPaints.clear();
        focusedView = null;
        clearSelection();
    }

    /**
     * Back to idle so the next updateSelection starts a fresh run; the redraw removes the live
     * line.
     */
    public void clearSelection() {
        touchActive = false;
        startCell = -1;
        endCell = -1;
        selectedViews.clear();
        selectedIndexes.clear();
        invalidate();
    }

    /** Starts a selection at the cell under (x, y), or extends it to that cell. */
    public void updateSelection(float x, float y) {
        // With no board there is nothing to select, and this also keeps the divisions by columns
        // below from failing.
        if (columns == 0) return;
        // The first point of a drag fixes startCell; later points only move the end.
        if (!touchActive) {
            touchActive = true;
            startCell = cellAt(x, y);
        }
        int cell = cellAt(x, y);
        // Still the same cell: nothing is recomputed or reported, so moves within one cell reach
        // the listener once.
        if (cell == endCell) return;
        endCell = cell;
        int startRow = startCell / columns, startColumn = startCell % columns;
        // Row and column distance from the start cell. Example: start (2,2), finger at (5,3) gives
        // dr 3, dc 1; 3 > 2 so dc becomes 0 and the run goes straight down; at (5,4), dr 3, dc 2
        // meets neither test and n = 2 makes a diagonal of 2 steps.
        int dr = cell / columns - startRow, dc = cell % columns - startColumn;
        // Bends toward the nearest straight line: across, down, or a diagonal.
        if (Math.abs(dr) > 2 * Math.abs(dc)) dc = 0;
        else if (Math.abs(dc) > 2 * Math.abs(dr)) dr = 0;
        else {
            int n = Math.min(Math.abs(dr), Math.abs(dc));
            dr = Integer.signum(dr) * n;
            dc = Integer.signum(dc) * n;
        }
        // Steps after the first cell, so the run has length + 1 cells. Cutting a diagonal to the
        // shorter side keeps every cell between the start and a board cell, so indexes stay on the
        // board.
        int length = Math.max(Math.abs(dr), Math.abs(dc));
        selectedIndexes.clear();
        selectedViews.clear();
        for (int i = 0; i <= length; i++) {
            // Steps one unit per axis from the start. Example: 6 columns, start 14 (row 2, column
            // 2), dr 2, dc -2 gives 14, 19, 24.
            int index = (startRow + Integer.signum(dr) * i) * columns + startColumn + Integer.signum(dc) * i;
            selectedIndexes.add(index);
            selectedViews.add(getChildAt(index));
        }
        invalidate();
        // Reports the run while the finger is still moving.
        if (listener != null) listener.onWordSelected(new ArrayList<>(selectedIndexes));
    }

    /** The finger lifted: the listener checks the selection, then it is cleared. */
    public void finishSelection() {
        // Only a drag that reached a cell reports on lift; touch_up = 1 marks this call apart from
        // the live ones.
        if (!selectedIndexes.isEmpty() && listener != null) {
            touch_up = 1;
            listener.onWordSelected(new ArrayList<>(selectedIndexes));
        }
        // Cleared even when nothing was reported, so the next drag starts fresh.
        clearSelection();
    }

    public void markWordFound(WordItem word) {
        // Keeps the word's first and last cell; its length is the number of '.'-separated parts,
        // so a three-part word ends two steps from its start.
        foundLines.add(new int[]{cellIndex(word, 0), cellIndex(word, word.word.split("\\.").length - 1)});
        foundPaints.add(selectPaint);
        invalidate();
    }

    /** Shows where the word starts: its first letter blinks and the word shows there for 2 s. */
    public void showHint(WordItem word) {
        // getChildAt gives null for an index outside the children, so an off-board start returns
        // with nothing changed.
        View cell = getChildAt(cellIndex(word, 0));
        if (cell == null) return;
        focusedView = cell;
        TextView letter = cell.findViewById(R.id.lbl_char);
        letter.setTextColor(-12627531);
        Animation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(250);
        blink.setRepeatMode(Animation.REVERSE);
        // REVERSE with 7 repeats makes 8 passes of 250 ms, 2 s in all, matching the 2000 ms delays
        // below.
        blink.setRepeatCount(7);
        letter.startAnimation(blink);
        // After 2 s ThemeColorRunnable is run with this view and the hinted cell.
        postDelayed(new ThemeColorRunnable(this, cell), 2000);

        TextView label = new TextView(getContext());
        // The stored word separates its clusters with '.', which are dropped for display.
        label.setText(word.word.replace(".", ""));
        label.setTextColor(android.graphics.Color.WHITE);
        label.setBackgroundColor(-12627531);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // This view's position in its parent plus the cell's position puts the label under the
        // cell's bottom-left corner.
        params.leftMargin = getLeft() + cell.getLeft();
        params.topMargin = getTop() + cell.getBottom();
        // boardLayout is a static field on ChallengeFragment and must be set before a hint is
        // shown.
        ChallengeFragment.boardLayout.addView(label, params);
        // ViewRemover runs with the label after 2 s, when the blink has ended.
        postDelayed(new ViewRemover(this, label), 2000);
    }

    /**
     * highlightWord and selectWord both behave exactly as showHint.
     */
    public void highlightWord(WordItem word) { showHint(word); }

    public void selectWord(WordItem word) { showHint(word); }

    /**
     * Index of the cell step letters along the word, moving a row for any up or down part and a
     * column for any left or right part. Example: 8 columns, start (3,5), SW, step 2 gives row 5,
     * column 3, index 43.
     */
    private int cellIndex(WordItem word, int step) {
        int row = word.row, column = word.column;
        if (word.direction.isUp()) row -= step;
        else if (word.direction.isDown()) row += step;
        if (word.direction.isLeft()) column -= step;
        else if (word.direction.isRight()) column += step;
        return row * columns + column;
    }

    /**
     * Clamps to the edge cells, so a drag past the board keeps selecting the border. Example: 6
     * columns of 100 px, x -10 gives column 0 and x 1000 gives column 5.
     */
    private int cellAt(float x, float y) {
        int size = cellSize();
        int column = Math.max(0, Math.min(columns - 1, (int) (x / size)));
        int row = Math.max(0, Math.min(rows - 1, (int) (y / size)));
        return row * columns + column;
    }

    private int cellSize() {
        // At least 1 so cellAt can divide by it even before layout, when getWidth is 0.
        return columns == 0 ? 1 : Math.max(1, getWidth() / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width over columns with the remainder dropped: 1000 px over 6 columns gives 166 px
        // cells, leaving 4 px empty at the right.
        int cell = columns == 0 ? 0 : width / columns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
            ((TextView) getChildAt(i).findViewById(R.id.lbl_char)).setTextSize(TypedValue.COMPLEX_UNIT_PX, cell * 0.45f);
        }
        // The height holds exactly rows cells; the width is taken whole, whatever the spec mode.
        setMeasuredDimension(width, cell * rows);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            // Places child i in row-major order, matching the index arithmetic in updateSelection,
            // cellIndex and drawLine.
            int left = (i % columns) * size, top = (i / columns) * size;
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the lines paint over the letters.
        super.dispatchDraw(canvas);
        for (int i = 0; i < foundLines.size(); i++) {
            drawLine(canvas, foundLines.get(i)[0], foundLines.get(i)[1], foundPaints.get(i));
        }
        // The live line goes on top of the found ones, and only once a drag has reached a cell.
        if (touchActive && endCell >= 0) drawLine(canvas, startCell, endCell, linePaint);
    }

    /**
     * Joins the centres of two cells with a stroke 70% of a cell wide and round ends; it sets
     * these on the paint it is given.
     */
    private void drawLine(Canvas canvas, int from, int to, Paint paint) {
        int size = cellSize();
        paint.setStrokeWidth(size * 0.7f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine((from % columns + 0.5f) * size, (from / columns + 0.5f) * size,
                (to % columns + 0.5f) * size, (to / columns + 0.5f) * size, paint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.colorIndex = colorIndex;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State not made by this class's onSaveInstanceState goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        // The superclass gets its own unwrapped state before colorIndex is taken back.
        super.onRestoreInstanceState(((SavedState) state).getSuperState());
        colorIndex = ((SavedState) state).colorIndex;
    }
}
