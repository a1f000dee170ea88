// Stand-in for the shrunk DatabaseReference of the realtime database (see i_2): a location in
// the repo's tree, to write a value to and to listen at.
package c.b.e.e;

import c.b.e.e.d.Path;
import c.b.e.e.d.Repo;

public class f_2 extends n {

    public f_2(Repo repo, Path path) {
        super(repo, path);
    }

    /** The last key of this location, null for the root. */
    public String a() {
        return b.key();
    }

    /** The reference to a location below this one ("users" or "users/key/name"). */
    public f_2 a(String path) {
        return new f_2(a, b.child(path));
    }

    /** Stores a value here: a String, number or Boolean, a Map, or an object by its public fields; null removes. */
    public void a(Object value) {
        a.set(b, value);
    }

    public p a(p listener) {
        a.addValueListener(b, listener);
        return listener;
    }

    public a_2 a(a_2 listener) {
        a.addChildListener(b, listener);
        return listener;
    }
}
