// Stand-in for the shrunk Repo of the realtime database (the code never names its type): the
// in-memory tree of values, its clock b, and the listeners. A stored value is a String, number
// or Boolean, or a sorted map of children; empty maps are dropped. Every write tells each
// listener whose location changed: value listeners get the new value, child listeners each
// child added, changed or removed. Listeners are called on the writing thread, at once.
package c.b.e.e.d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import c.b.e.e.a_2;
import c.b.e.e.b_2;
import c.b.e.e.d.c.j_2;

public class Repo {
    /** The clock that push keys are made from. */
    public final j_2 b = new j_2();

    private Object root;
    private final List<Listen> listens = new ArrayList<>();

    /** The value stored at the path, or null. */
    public synchronized Object get(Path path) {
        Object node = root;
        for (String key : path.keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Stores the value at the path (null removes it) and tells the listeners. */
    public synchronized void set(Path path, Object value) {
        root = put(root, path.keys, 0, c.b.e.e.d.c.a.a_2.toStored(value));
        for (Listen listen : new ArrayList<>(listens)) {
            listen.update();
        }
    }

    public synchronized void addValueListener(Path path, c.b.e.e.p listener) {
        add(new Listen(path, listener, null));
    }

    public synchronized void addChildListener(Path path, a_2 listener) {
        add(new Listen(path, null, listener));
    }

    private void add(Listen listen) {
        listens.add(listen);
        listen.update();
    }

    /** A copy of node with value put at keys[index..]; the old maps are left as they were. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        String key = keys.get(index);
        TreeMap<String, Object> children = node instanceof Map
                ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<String, Object>();
        Object child = put(children.get(key), keys, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> children(Object value) {
        return value instanceof TreeMap ? (TreeMap<String, Object>) value : new TreeMap<String, Object>();
    }

    /** A listener at a path, with the value it heard last. */
    private final class Listen {
        final Path path;
        final c.b.e.e.p valueListener;
        final a_2 childListener;
        boolean heard;
        Object last;

        Listen(Path path, c.b.e.e.p valueListener, a_2 childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void update() {
            Object value = get(path);
            if (heard && Objects.equals(value, last)) {
                return;
            }
            Object previous = last;
            heard = true;
            last = value;
            if (valueListener != null) {
                valueListener.a(new b_2(path.key(), value));
                return;
            }
            TreeMap<String, Object> before = children(previous);
            TreeMap<String, Object> after = children(value);
            // Only added, changed and removed children are told here. c(), for moves, and the
            // error callback are never called, while the database also reports moves.
            for (Map.Entry<String, Object> child : before.entrySet()) {
                if (!after.containsKey(child.getKey())) {
                    childListener.a(new b_2(child.getKey(), child.getValue()));
                }
            }
            for (Map.Entry<String, Object> child : after.entrySet()) {
                String key = child.getKey();
                if (!before.containsKey(key)) {
                    childListener.a(new b_2(key, child.getValue()), after.lowerKey(key));
                } else if (!before.get(key).equals(child.getValue())) {
                    childListener.b(new b_2(key, child.getValue()), after.lowerKey(key));
                }
            }
        }
    }
}
