/*
 * An empty ViewModel for screens that need none; the base activity still creates one from its
 * first type argument.
 */
package cn.pk.mylibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
