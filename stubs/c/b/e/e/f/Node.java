// Stand-in for the shrunk Node of the realtime database (the code never names its type): a
// stored value, read with getValue().
package c.b.e.e.f;

import java.util.Map;

public class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The node of the child with the given key (its value is null when there is none). */
    public Node child(String key) {
        return new Node(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }
}
