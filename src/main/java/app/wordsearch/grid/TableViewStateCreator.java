/*
 * Parcelable creator for MyTableView.WordTableViewState. It rebuilds a state through that class's
 * two-argument constructor, passing null as the second argument, and makes typed arrays on
 * request.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Models.MyTableView;

public final class TableViewStateCreator implements Parcelable.Creator{

    @Override
    public Object createFromParcel (Parcel source){
        return new MyTableView.WordTableViewState(source, null);
    }
    @Override
    public Object[] newArray ( int size){
        return new MyTableView.WordTableViewState[size];
    }
}
