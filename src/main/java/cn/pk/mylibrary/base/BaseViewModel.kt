/*
 * Parent of every ViewModel. execute runs an Rx request on the io scheduler and delivers it to the
 * observer on the main thread (so observers may set LiveData values). apiCall runs a suspend
 * request and turns a thrown error into a ResponseResult with code -1; it delegates to the
 * top-level CoroutineScope.apiCall in ApiCall.kt, which the subclasses do not import.
 */
package cn.pk.mylibrary.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import cn.pk.mylibrary.entity.ResponseResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun <T> execute(observable: Observable<T>, observer: Observer<T>) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
        coroutineScope { this.apiCall(call) }
}
