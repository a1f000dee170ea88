/*
 * Parcelable creator that rebuilds ChallengeGridView.SavedState from a parcel and builds typed
 * arrays of it, as Android needs to restore saved view state.
 */
package app.challenge.ui;

import android.os.Parcel;
import android.os.Parcelable;

import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.Challenge_game.ChallengeGridView;

public final class SavedStateCreator implements Parcelable.Creator<ChallengeGridView.SavedState> {

    public ChallengeGridView.SavedState createFromParcel(Parcel parcel) {
        return new ChallengeGridView.SavedState(parcel, null);
    }

    public ChallengeGridView.SavedState[] newArray(int size) {
        return new ChallengeGridView.SavedState[size];
    }
}
