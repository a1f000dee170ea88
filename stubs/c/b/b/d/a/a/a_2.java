// Stand-in for the shrunk AppUpdateInfo of the app-store's in-app update library: whether an
// update of the app's package is available, and whether an update of a given type is allowed.
package c.b.b.d.a.a;

public class a_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final String packageName;
    private final int availability;

    public a_2(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }

    /** Update availability: UPDATE_NOT_AVAILABLE or UPDATE_AVAILABLE. */
    public int a() {
        return availability;
    }

    /** Whether an update of the given type (0 flexible, 1 immediate) may be started. */
    public boolean a(int updateType) {
        return availability == UPDATE_AVAILABLE && (updateType == 0 || updateType == 1);
    }
}
