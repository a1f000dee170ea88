// Stand-in for the shrunk Path of the realtime database (the code never names its type): the
// keys from the root down to a location.
package c.b.e.e.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.b.e.e.f.c_2;

public final class Path {
    final List<String> keys;

    public Path(List<String> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    /** The path of the child with the given key. */
    public Path d(c_2 childKey) {
        return child(childKey.key);
    }

    /** The path below this one, given as "a" or "a/b/c". */
    public Path child(String relativePath) {
        List<String> childKeys = new ArrayList<>(keys);
        for (String key : relativePath.split("/")) {
            if (!key.isEmpty()) {
                childKeys.add(key);
            }
        }
        return new Path(childKeys);
    }

    /** The last key, null for the root. */
    public String key() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }
}
