// Stand-in for the shrunk DataSnapshot of the realtime database (see i_2): a key and the value
// stored under it, read as a.b_4.getValue() or b(), with a(path) for a child and a() for the key.
package c.b.e.e;

import c.b.e.e.f.IndexedNode;
import c.b.e.e.f.Node;

public class b_2 {
    public final IndexedNode a;
    private final String key;

    public b_2(String key, Object value) {
        this.key = key;
        this.a = new IndexedNode(new Node(value));
    }

    /** The key of the snapshot's location. */
    public String a() {
        return key;
    }

    /** The snapshot of a child, given by a relative path such as "email" or "a/b". */
    public b_2 a(String path) {
        Node node = a.b_4;
        String childKey = key;
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                node = node.child(segment);
                childKey = segment;
            }
        }
        return new b_2(childKey, node.getValue());
    }

    /** The value: a String, a number, a Boolean, a Map of the children, or null. */
    public Object b() {
        return a.b_4.getValue();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + b() + " }";
    }
}
