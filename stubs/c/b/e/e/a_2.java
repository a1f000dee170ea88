// Stand-in for the shrunk ChildEventListener of the realtime database (see i_2).
package c.b.e.e;

public interface a_2 {
    /** A child was removed; the snapshot holds its last value. */
    void a(b_2 snapshot);

    /** A child was added (every existing child is heard as added when the listener is added). */
    void a(b_2 snapshot, String previousChildKey);

    /** The listen was refused. */
    void a(c_2 error);

    /** A child's value changed. */
    void b(b_2 snapshot, String previousChildKey);

    /** A child moved in the ordering. */
    void c(b_2 snapshot, String previousChildKey);
}
