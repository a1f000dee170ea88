// Stand-in for the shrunk RemoteMessage of the push-message service: the message's data in
// Bundle a.
package c.b.e.l;

import android.os.Bundle;

public class b_2 {
    public final Bundle a;

    public b_2(Bundle data) {
        this.a = data;
    }
}
