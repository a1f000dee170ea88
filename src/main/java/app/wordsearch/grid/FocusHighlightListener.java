/*
 * Recolours a grid cell's letter when the cell gains or loses focus. During a drag selection, a
 * newly focused cell also extends the selection to that cell's centre. The letter turns #3F51B5 on
 * focus and returns to the table's text colour when focus is lost. Cells already in the selected
 * list keep their colour.
 */
package app.wordsearch.grid;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.R;

import java.util.List;

public class FocusHighlightListener implements View.OnFocusChangeListener {

    public final MyTableView tableView;

    public FocusHighlightListener(MyTableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if(hasFocus && MyTableView.isSelecting(tableView)){
            Rect rect = MyTableView.getCellBounds(tableView, view);
            tableView.selectTo(rect.centerX(), rect.centerY());
        }
        if(MyTableView.isSelecting(tableView)) {
            List<View> viewList = MyTableView.getSelectedCells(tableView);
            // When a selection is running but its list is null, the method returns here without
            // recolouring anything.
            if(viewList == null){
                return;
            }
            // cells that are part of the current selection keep their colour
            for(View cell:viewList){
                if(cell.equals(view)){
                    return;
                }
            }
        }
        ((TextView)view.findViewById(R.id.lbl_char)).setTextColor(hasFocus? Color.parseColor("#3F51B5" ):MyTableView.getTextColor(tableView));
    }
}
