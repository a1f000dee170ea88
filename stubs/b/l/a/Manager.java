// Stand-in for the shrunk support FragmentManager that b.a.a.m.l() returns (the code never names
// its type): a() begins a transaction on the real androidx FragmentManager.
package b.l.a;

import androidx.fragment.app.FragmentManager;

public class Manager {
    private final FragmentManager fragmentManager;

    public Manager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public A a() {
        return new A(fragmentManager.beginTransaction());
    }
}
