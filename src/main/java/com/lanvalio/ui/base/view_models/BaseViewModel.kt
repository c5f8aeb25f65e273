/*
 * Base ViewModel holding an RxJava CompositeDisposable, a pull-to-refresh flag and abstract fetch
 * and refresh hooks for subclasses.
 */
package com.lanvalio.ui.base.view_models

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    var compositeDisposable = CompositeDisposable()

    var isPullToRefresh: Boolean = false

    abstract fun fetchData()
    abstract fun refresh()

    fun clearSubscriptions() {
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * A disposed container disposes anything added to it, so call this after clearSubscriptions
     * before subscribing again.
     */
    fun reInit(){
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

}
