/*
 * Turns touch events on the grid into word selections on the MyTableView. Each event first maps
 * its raw screen point through the inverse of the table's transform into MyTableView.touchPoint.
 * DOWN starts a new colour, MOVE extends the selection, and UP or CANCEL ends it. Returning true
 * claims the whole gesture, so MOVE and UP events keep arriving.
 */
package app.wordsearch.grid;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.Random;

public class GridTouchListener implements View.OnTouchListener {

    public final MyTableView tableView;
    public GridTouchListener(MyTableView tableView){
        this.tableView = tableView;
    }

    @Override
    public boolean onTouch (View view, MotionEvent motionEvent){

        Matrix inverse = new Matrix();
        MyTableView.getTransform(tableView).invert(inverse);
        MyTableView.touchPoint = new float[]{motionEvent.getRawX(),motionEvent.getRawY()};
        inverse.mapPoints(MyTableView.touchPoint);

        switch(motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The previously touched cell loses its animation and returns to black before the
                // new gesture starts.
                if(tableView.lastCell != null){

                    tableView.lastCell.findViewById(R.id.lbl_char).clearAnimation();
                    ((TextView)tableView.lastCell.findViewById(R.id.lbl_char)).setTextColor(Color.BLACK);
                }
                Random rnd = new Random();
                // each new touch takes the next of the 20 selection colours
                tableView.colorIndex++;
                // colorIndex cycles through 0 to 19. For example, 19 becomes 20 and wraps to 0, so
                // colors needs at least 20 entries.
                if(tableView.colorIndex ==20)
                {
                    tableView.colorIndex = 0;
                }

                // New Paint objects are created on every press, so the selection and highlight
                // paints share one colour without sharing an object.
                MyTableView.setSelectionPaint(tableView,new Paint(Paint.ANTI_ALIAS_FLAG));
                MyTableView.getSelectionPaint(tableView).setColor(Color.parseColor(tableView.colors[tableView.colorIndex]));
                MyTableView.setHighlightPaint(tableView, new Paint(Paint.ANTI_ALIAS_FLAG));
                MyTableView.getHighlightPaint(tableView).setColor(Color.parseColor(tableView.colors[tableView.colorIndex]));
                break;

            case MotionEvent.ACTION_MOVE:
                // MOVE passes view-local getX and getY to selectTo, not the mapped touchPoint.
                tableView.selectTo(motionEvent.getX(), motionEvent.getY());
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tableView.endSelection();
        }
        return true;
    }
}
