// Stand-in for the shrunk AppCompatActivity base of the app's activities: a real androidx
// FragmentActivity whose l() hands out its support fragment manager.
package b.a.a;

import androidx.fragment.app.FragmentActivity;

import b.l.a.Manager;

public class m extends FragmentActivity {

    public Manager l() {
        return new Manager(getSupportFragmentManager());
    }
}
