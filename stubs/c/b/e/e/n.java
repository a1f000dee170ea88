// Stand-in for the shrunk Query of the realtime database (see i_2): the repo a that holds the
// data and the path b it looks at.
package c.b.e.e;

import c.b.e.e.d.Path;
import c.b.e.e.d.Repo;

public class n {
    public final Repo a;
    public final Path b;

    public n(Repo repo, Path path) {
        this.a = repo;
        this.b = path;
    }
}
