// Stand-in for the shrunk app-store update service of the in-app update library. There is no
// app store here: it answers "no update available" unless a test's own call to
// setUpdateAvailable(true) says an update is out.
package c.b.b.d.a.a;

import android.content.Context;

import c.b.b.d.a.d.Task;

public class e_2 {
    private static boolean updateAvailable;

    public e_2(Context context) {
    }

    /** For tests only: whether the store reports an update of the app. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    /** Asks the store about an update of the given package. */
    public Task<a_2> a(String packageName) {
        return new Task<>(new a_2(packageName,
                updateAvailable ? a_2.UPDATE_AVAILABLE : a_2.UPDATE_NOT_AVAILABLE));
    }
}
