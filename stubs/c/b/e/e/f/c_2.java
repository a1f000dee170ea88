// Stand-in for the shrunk ChildKey of the realtime database: one key of a path.
package c.b.e.e.f;

public class c_2 {
    public final String key;

    private c_2(String key) {
        this.key = key;
    }

    public static c_2 a(String key) {
        return new c_2(key);
    }
}
