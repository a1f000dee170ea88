/*
 * Holds a word with its row, column and Direction. It can be written to and read from a Parcel
 * through WordItemCreator. Items sort alphabetically by their text, and two items are equal only
 * when text, row, column and direction all match.
 */
package app.wordsearch.grid;

import android.os.Parcel;
import android.os.Parcelable;

public class WordItem implements Parcelable, Comparable {

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay public
     * and static.
     */
    public static final Creator<WordItem> CREATOR = new WordItemCreator();
    public String word;
    public int row;
    public int column;
    public Direction direction;


    @Override
    public int compareTo(Object anotherWordItem) {
        WordItem other = (WordItem) anotherWordItem;
        // Ordering uses only the text, so two items with the same word at different positions
        // compare as 0 yet are not equal.
        return this.word.compareTo(other.word);
    }

    public WordItem(Parcel in) {
        word = in.readString();
        row = in.readInt();
        column = in.readInt();
        // Fields are read in the same order writeToParcel writes them, and the direction is
        // restored with valueOf from its name. Changing the order on one side breaks the other.
        direction = Direction.valueOf(in.readString());
    }


    public WordItem(String word, int row, int column, Direction direction) {
        this.word = word;
        this.row = row;
        this.column = column;
        this.direction = direction;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + column;
        // The hash combines the same four fields that equals checks, with 31 as the multiplier, so
        // equal items always hash alike.
        result = prime * result + ((direction == null) ? 0 : direction.hashCode());
        result = prime * result + row;
        result = prime * result + ((word == null) ? 0 : word.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (WordItem.class != obj.getClass())
            return false;
        WordItem other = (WordItem) obj;
        if (column != other.column)
            return false;
        if (direction != other.direction)
            return false;
        if (row != other.row)
            return false;
        if (word == null) {
            if (other.word != null)
                return false;
        } else if (!word.equals(other.word))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "Word [mWord=" + word + ", mRow=" + row + ", mCol="
                + column + ", mDirection=" + direction + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeInt(row);
        dest.writeInt(column);
        // direction must not be null here, because name() is called on it.
        dest.writeString(direction.name());
    }
}
