// Stand-in for the shrunk support Fragment base of the menu and game fragments: a real androidx
// Fragment whose onCreateView hands on to a(LayoutInflater, ViewGroup, Bundle).
package b.l.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** The fragment's view; subclasses inflate it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The activity the fragment is attached to. */
    public FragmentActivity m() {
        return getActivity();
    }

    /** The context the fragment is attached to. */
    public Context p() {
        return getContext();
    }

    public Resources w() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
