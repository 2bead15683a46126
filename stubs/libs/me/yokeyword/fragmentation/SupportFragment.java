/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
 * members this app calls, written from its calls.
 *
 * An androidx Fragment that can open another fragment on top of itself with start(...).
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * Adds toFragment to the container this fragment sits in, hides this fragment and records the
     * step on the back stack, so the Back key (handled by the activity's FragmentManager) closes
     * toFragment and shows this fragment again.
     */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = getParentFragmentManager();
        String tag = to.getClass().getName();
        fm.beginTransaction()
                .add(getId(), to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
