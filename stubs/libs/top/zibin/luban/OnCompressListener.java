/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: only the members this app
 * calls, written from its calls.
 *
 * All three methods are called on the main thread. index is the position of the file in the
 * order it was given to Luban.Builder.load.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
