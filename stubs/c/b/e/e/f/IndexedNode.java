// Stand-in for the shrunk IndexedNode of the realtime database (the code never names its type):
// the node b_4 that a snapshot holds.
package c.b.e.e.f;

public class IndexedNode {
    public final Node b_4;

    public IndexedNode(Node node) {
        this.b_4 = node;
    }
}
