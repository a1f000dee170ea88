/*
 * Shows the square letter board for the relax and topic games and matches drags against the placed
 * words. setBoard builds one cell per letter in row-major order and keeps the placed words;
 * onMeasure and onLayout give every cell an equal share of the shorter side. While a drag moves,
 * selectTo rebuilds selectedCells as the straight run from its first cell; endSelection compares
 * that run with each unfound word's cells, forwards and backwards, and on a match records the word
 * with the current highlight paint. dispatchDraw strokes every found word, then the live run, over
 * the letters.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.wordsearch.grid.FocusHighlightListener;
import app.wordsearch.grid.GridTouchListener;
import app.wordsearch.grid.TableViewStateCreator;
import app.wordsearch.grid.WordItem;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

/**
 * The relax and topic board: a square of letter cells (layout grid_cell, a TextView lbl_char each).
 * A straight drag across the cells selects them (GridTouchListener calls selectTo and endSelection);
 * a selection that covers a placed word, from either end, marks that word found: it stays
 * highlighted and the listener is told.
 */
public class MyTableView extends ViewGroup {

    /** The last touch, mapped into this view's coordinates by GridTouchListener. */
    public static float[] touchPoint = new float[2];
    /** The cell whose look the next touch undoes (the cell a hint marked). */
    public View lastCell;
    public int colorIndex;
    /** One colour per gesture, cycled by GridTouchListener (at least 20 entries). */
    public String[] colors = {"#99F44336", "#99E91E63", "#999C27B0", "#99673AB7", "#993F51B5",
            "#992196F3", "#9903A9F4", "#9900BCD4", "#99009688", "#994CAF50", "#998BC34A", "#99CDDC39",
            "#99FFEB3B", "#99FFC107", "#99FF9800", "#99FF5722", "#99795548", "#99607D8B", "#99E57373",
            "#9964B5F6"};
    /**
     * A public field with no setter; while it is null, found words are still recorded but nobody
     * is told.
     */
    public WordSelectionListener listener;

    /** Told once for each placed word the player selects. */
    public interface WordSelectionListener {
        void onWordFound(WordItem word);
    }

    /**
     * Number of rows, also used as the column count: the board is taken as square.
     */
    private int size;
    /**
     * Cells in row-major order, so a cell's index is row * size + column, the same order as the
     * children.
     */
    private final List<View> cells = new ArrayList<>();
    /**
     * The current run from its first cell to its last, in drag order.
     */
    private final List<View> selectedCells = new ArrayList<>();
    /**
     * words holds every placed word; found holds the matched ones in the order found, parallel
     * with foundPaints.
     */
    private final List<WordItem> words = new ArrayList<>();
    private final List<WordItem> found = new ArrayList<>();
    private final List<Paint> foundPaints = new ArrayList<>();
    private boolean selecting;
    private int startIndex;
    /**
     * highlightPaint is stored by reference for each found word, so recolouring it in place
     * recolours them all, while setHighlightPaint only affects later finds.
     */
    private Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        selectionPaint.setColor(Color.parseColor(colors[0]));
        highlightPaint.setColor(Color.parseColor(colors[0]));
    }

    /** Shows the letters (one '.'-separated cluster a cell) and remembers the words placed on them. */
    public void setBoard(String[][] letters, Collection<WordItem> placedWords) {
        // Everything from the previous board goes, including found words, the hint cell and a
        // half-done drag.
        removeAllViews();
        cells.clear();
        selectedCells.clear();
        found.clear();
        foundPaints.clear();
        words.clear();
        words.addAll(placedWords);
        lastCell = null;
        selecting = false;
        // The size comes from the row count alone.
        size = letters.length;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String[] row : letters) {
            for (String letter : row) {
                View cell = inflater.inflate(R.layout.grid_cell, this, false);
                ((TextView) cell.findViewById(R.id.lbl_char)).setText(letter);
                cell.setOnFocusChangeListener(new FocusHighlightListener(this));
                cells.add(cell);
                addView(cell);
            }
        }
        // A new GridTouchListener is attached with every board and replaces the earlier one.
        setOnTouchListener(new GridTouchListener(this));
        requestLayout();
        invalidate();
    }

    private int cellSize() {
        // Zero before a board is set or before layout; selectTo takes zero as nothing to select.
        return size == 0 ? 0 : Math.min(getWidth(), getHeight()) / size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no height limit the height equals the width, so the board stays square.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        // Example: side 900 and size 8 give 112 px cells, leaving 4 px empty at the right and
        // bottom.
        int cell = size == 0 ? 0 : side / size;
        for (View child : cells) {
            child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < cells.size(); i++) {
            int row = i / size, col = i % size;
            cells.get(i).layout(col * cell, row * cell, (col + 1) * cell, (row + 1) * cell);
        }
    }

    /** Starts a selection at the cell under (x, y), or stretches it there if the line stays straight. */
    public void selectTo(float x, float y) {
        int cell = cellSize();
        // Points off the board are ignored rather than clamped, so the run keeps its last shape;
        // the check also avoids dividing by zero.
        if (cell == 0 || x < 0 || y < 0 || x >= cell * size || y >= cell * size) {
            return;
        }
        // Example: 100 px cells, size 8, point (250, 130) gives row 1, column 2, index 10.
        int index = (int) (y / cell) * size + (int) (x / cell);
        // The first point that lands on the board fixes startIndex.
        if (!selecting) {
            selecting = true;
            startIndex = index;
        }
        int rowStep = index / size - startIndex / size, colStep = index % size - startIndex % size;
        // A point off every row, column and 45-degree line through the start is ignored, e.g. 2
        // rows and 1 column away.
        if (rowStep != 0 && colStep != 0 && Math.abs(rowStep) != Math.abs(colStep)) {
            return;
        }
        int steps = Math.max(Math.abs(rowStep), Math.abs(colStep));
        selectedCells.clear();
        for (int i = 0; i <= steps; i++) {
            // Each step moves size cells per row and 1 per column. Example: size 8, start 26 (row
            // 3, column 2), rowStep -2, colStep 2 gives 26, 19, 12.
            selectedCells.add(cells.get(startIndex + i * (Integer.signum(rowStep) * size + Integer.signum(colStep))));
        }
        invalidate();
    }

    /** Ends the drag: a selection that covers a word not yet found marks it found. */
    public void endSelection() {
        for (WordItem word : words) {
            List<View> wordCells = cellsOf(word);
            // Matches only during a drag and only unfound words; List.equals compares cell objects
            // in order, so the run must cover exactly the word's cells from either end.
            if (selecting && !found.contains(word) && (wordCells.equals(selectedCells) || reversed(wordCells).equals(selectedCells))) {
                found.add(word);
                // The current highlightPaint object is stored, not a copy.
                foundPaints.add(highlightPaint);
                if (listener != null) {
                    listener.onWordFound(word);
                }
                // At most one word is marked per drag.
                break;
            }
        }
        // Reset even without a match, so the next touch starts a new run.
        selecting = false;
        selectedCells.clear();
        invalidate();
    }

    /** Marks the cell where the word starts until the next touch. */
    public void showHint(WordItem word) {
        // The word's start cell; cells.get throws if that index lies off the board.
        lastCell = cells.get(word.row * size + word.column);
        TextView letter = lastCell.findViewById(R.id.lbl_char);
        letter.setTextColor(Color.RED);
        Animation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        // Each fade takes 500 ms and the blink repeats without end.
        blink.setRepeatCount(Animation.INFINITE);
        letter.startAnimation(blink);
    }

    /**
     * Walks the word's letter count ('.'-separated parts) from its start, a row and a column per
     * step as the direction says. Example: size 8, start (1,1), SE, three parts gives indexes 9,
     * 18, 27.
     */
    private List<View> cellsOf(WordItem word) {
        List<View> list = new ArrayList<>();
        int row = word.row, col = word.column;
        for (int i = 0; i < word.word.split("\\.").length; i++) {
            list.add(cells.get(row * size + col));
            row += word.direction.isUp() ? -1 : word.direction.isDown() ? 1 : 0;
            col += word.direction.isLeft() ? -1 : word.direction.isRight() ? 1 : 0;
        }
        return list;
    }

    private static List<View> reversed(List<View> list) {
        // Reverses a copy so the list passed in keeps its order.
        List<View> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i < found.size(); i++) {
            // Each found word's cells are worked out again from its position on every draw.
            drawStroke(canvas, cellsOf(found.get(i)), foundPaints.get(i));
        }
        // The live run is drawn last, on top; it is empty when idle, so nothing shows.
        drawStroke(canvas, selectedCells, selectionPaint);
    }

    private void drawStroke(Canvas canvas, List<View> line, Paint paint) {
        if (line.isEmpty()) {
            return;
        }
        // Only the end cells count: the stroke joins their centres.
        View first = line.get(0), last = line.get(line.size() - 1);
        // Width and cap are set on the paint passed in, so they stay on that shared object.
        paint.setStrokeWidth(cellSize() * 0.7f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine((first.getLeft() + first.getRight()) / 2f, (first.getTop() + first.getBottom()) / 2f,
                (last.getLeft() + last.getRight()) / 2f, (last.getTop() + last.getBottom()) / 2f, paint);
    }

    public static boolean isSelecting(MyTableView view) {
        return view.selecting;
    }

    /**
     * Child bounds are relative to this view.
     */
    public static Rect getCellBounds(MyTableView view, View cell) {
        return new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
    }

    public static List<View> getSelectedCells(MyTableView view) {
        return view.selectedCells;
    }

    public static int getTextColor(MyTableView view) {
        return Color.BLACK;
    }

    /** Maps this view's coordinates to the screen's. */
    public static Matrix getTransform(MyTableView view) {
        // Built fresh from the current screen position on every call, so callers may keep the
        // result.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Matrix matrix = new Matrix();
        matrix.setTranslate(location[0], location[1]);
        return matrix;
    }

    public static void setSelectionPaint(MyTableView view, Paint paint) {
        view.selectionPaint = paint;
    }

    public static Paint getSelectionPaint(MyTableView view) {
        return view.selectionPaint;
    }

    public static void setHighlightPaint(MyTableView view, Paint paint) {
        view.highlightPaint = paint;
    }

    public static Paint getHighlightPaint(MyTableView view) {
        return view.highlightPaint;
    }

    public static class WordTableViewState extends BaseSavedState {
        /**
         * Carries no fields beyond the superclass state.
         */
        public static final Parcelable.Creator CREATOR = new TableViewStateCreator();

        public WordTableViewState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
}
