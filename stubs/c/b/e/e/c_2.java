// Stand-in for the shrunk DatabaseError of the realtime database (see i_2); a() is its cause.
package c.b.e.e;

public class c_2 {
    private final Throwable cause;

    public c_2(Throwable cause) {
        this.cause = cause;
    }

    public Throwable a() {
        return cause;
    }
}
