/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
 * members this app calls, written from its calls.
 *
 * An AppCompatActivity that can put several root fragments into one container and switch between
 * them by showing one and hiding the others, all through the support FragmentManager.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds every fragment to the container with containerId, each tagged with its class name, and
     * hides all but the one at showPosition. A fragment that the FragmentManager restored under
     * the same tag (after the activity was recreated) is removed first, so the roots never pile up.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            String tag = to.getClass().getName();
            Fragment old = fm.findFragmentByTag(tag);
            if (old != null && old != to) {
                ft.remove(old);
            }
            ft.add(containerId, to, tag);
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /**
     * Shows showFragment and hides every other fragment this activity's FragmentManager holds.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(show);
        for (Fragment f : fm.getFragments()) {
            if (f != null && f != show && !f.isHidden()) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
