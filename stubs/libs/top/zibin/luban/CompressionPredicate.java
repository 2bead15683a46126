/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * Decides per source path whether Luban compresses it (true) or hands the file back unchanged
 * (false).
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
