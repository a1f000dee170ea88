// Stand-in for the shrunk ValueEventListener of the realtime database (see i_2).
package c.b.e.e;

public interface p {
    /** The value at the listened path: at once when added, then after every change. */
    void a(b_2 snapshot);

    /** The listen was refused. */
    void a(c_2 error);
}
