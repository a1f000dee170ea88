/*
 * Parcelable creator that rebuilds a WordItem through its Parcel constructor and makes WordItem
 * arrays of the requested size.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new WordItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new WordItem[size];
    }
}
