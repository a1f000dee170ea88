package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.util.Log;

import c.b.e.l.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Overrides a to log, under the class's simple name, the "from" string read from the argument's a
 * field. b has an empty body.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void a(b_2 remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.a.getString("from"));
    }
    @Override
    public void b(String token) {

    }

}
