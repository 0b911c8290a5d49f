/*
 * Keeps a splash screen up until a two-second minimum has passed and the first item load has
 * finished, and reports a failed load as a one-shot event. Two boolean flags feed a
 * MediatorLiveData through an observer that ORs them. The delay coroutine clears one flag, and the
 * loading job clears the other when it completes.
 */
package app.rootmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.codes.repository.CodeSource
import app.events.EventChannel
import app.storage.AppPreferences
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RootViewModel : ViewModel() {

    private val repository = CodeSource
    private val settings = AppPreferences.INSTANCE
    val errorEvent = EventChannel<Unit>()

    private val showSplash = MutableLiveData(true)
    private val dataLoading = MutableLiveData(true)
    val splashVisibility = MediatorLiveData<Boolean>()

    private inner class CombinedObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // Both flags start as true, so the non-null assertions hold; e.g. true || false keeps
            // the splash visible until both are false.
            splashVisibility.value = showSplash.value!! || dataLoading.value!!
        }
    }

    init {
        for (liveData in arrayOf(showSplash, dataLoading)) {
            splashVisibility.addSource(liveData, CombinedObserver())
        }

        val exceptionHandler = ExceptionHandler()
        dataLoading.value = true

        viewModelScope.launch(Dispatchers.Main) {
            delay(2000)
            showSplash.postValue(false)
        }

        // If loadItems fails inside async, the failure propagates up to this launch, whose context
        // carries the handler.
        val loadingJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            listOf(async { repository.loadItems() }).map { it.await() }
        }

        // invokeOnCompletion runs whether the job succeeds, fails or is cancelled, so the splash
        // is released even after a load error.
        loadingJob.invokeOnCompletion { dataLoading.postValue(false) }
    }

    /**
     * Turns any uncaught failure of the loading job into a posted errorEvent instead of rethrowing
     * it.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorEvent.postValue(null)
        }
    }
}
