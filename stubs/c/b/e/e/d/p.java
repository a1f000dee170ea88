// Stand-in for the shrunk holder of the realtime database's root path (see c.b.e.e.i_2).
package c.b.e.e.d;

import java.util.Collections;

public class p {
    public static final Path a = new Path(Collections.<String>emptyList());
}
