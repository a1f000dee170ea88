// Stand-in for the shrunk WakefulBroadcastReceiver that FirebaseDataReceiver extends: a plain
// android BroadcastReceiver.
package b.n.a;

import android.content.BroadcastReceiver;

public abstract class a_2 extends BroadcastReceiver {
}
