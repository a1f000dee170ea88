/*
 * Logs every extra of each broadcast Intent it receives, key and value, to Logcat and to standard
 * output; it starts no other work.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FirebaseDataReceiver", "I'm in!!!");
        // getExtras() returns null when the intent carries no extras, so this guard skips the loop
        // instead of throwing.
        if(intent.getExtras()!=null) {
            for (String key: intent.getExtras().keySet())
            {
                Object value = intent.getExtras().get(key);
                Log.e("FirebaseDataReceiver","Key: " + key + " Value: " + value);
                System.out.println("#####################FirebaseDataReceiver"+value);
            }
        }
    }
}
