/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: only the
 * members this app calls, written from its calls.
 *
 * The app only uses this type to hold its tab roots (MainAct) and to pass them to
 * SupportActivity.loadMultipleRootFragment / showHideFragment and SupportFragment.start, so it
 * declares no members. Every implementation in this app is a SupportFragment, which is an
 * androidx Fragment.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
