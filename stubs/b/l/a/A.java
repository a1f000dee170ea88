// Stand-in for the shrunk support FragmentTransaction: a(containerId, fragment) replaces what
// the container holds with the fragment and a() commits, handing on to a real androidx
// FragmentTransaction.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class A {
    private final FragmentTransaction transaction;

    public A(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public A a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
