// Stand-in for the shrunk FirebaseDatabase, the realtime database that MainActivity, the
// feedback screens and their listeners write to and listen at. The cloud server is not rebuilt:
// this is a small working in-memory database for the running app (one per process), a tree of
// values under paths (see c.b.e.e.d.Repo).
package c.b.e.e;

import c.b.e.e.d.Repo;

public class i_2 {
    private static i_2 instance;

    /** The repo that holds the data; made by a(). */
    public Repo c_4;

    public static synchronized i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** Opens the repo if it is not open yet. */
    public synchronized void a() {
        if (c_4 == null) {
            c_4 = new Repo();
        }
    }

    /** The reference to a path from the root. */
    public f_2 a(String path) {
        a();
        return new f_2(c_4, c.b.e.e.d.p.a.child(path));
    }
}
