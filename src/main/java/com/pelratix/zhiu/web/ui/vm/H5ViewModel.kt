/*
 * Turns HTTP response flows and file-chooser outcomes into replies for a web page. Request results
 * are posted as HttpCallback events into one LiveData, tagged with the page's callback method
 * name. The chooser methods hand either selected URIs or null back to the WebView callback on the
 * main thread.
 */
package com.pelratix.zhiu.web.ui.vm

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bridge.BridgeEvent
import com.pelratix.zhiu.base.api.exception.ExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody

class H5ViewModel : ViewModel() {

    /**
     * Every request result, success or failure, is posted here as a BridgeEvent.HttpCallback.
     */
    val bridgeEvent = MutableLiveData<BridgeEvent>()

    /**
     * postValue may be called from any thread, and if several values are posted before the main
     * thread runs, only the last is delivered.
     */
    fun <T> sendEvent(liveData: MutableLiveData<T>, event: T) {
        liveData.postValue(event)
    }

    // Collects the response body and reports it, or the failure, to the page's callback method
    fun Flow<ResponseBody>.toRequest(callBackMethod: String) {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // catch handles only upstream failures, not exceptions thrown inside collect.
        viewModelScope.launch {
            this@toRequest
                .onStart { }
                .onCompletion { }
                .catch {
                    sendEvent(bridgeEvent, BridgeEvent.HttpCallback(callBackMethod, false, ExceptionHandle.handleException(it).msgAndCode))
                }
                .collect {
                    // string() reads the whole body into memory and consumes it.
                    val result = it.string()
                    sendEvent(bridgeEvent, BridgeEvent.HttpCallback(callBackMethod, true, rsp = result))
                }
        }
    }

    /**
     * Passing null ends the pending chooser request with no file. If filePathCallback is null,
     * nothing is sent.
     */
    fun selectImage(lifecycleOwner: LifecycleOwner, filePathCallback: ValueCallback<Array<Uri>>?){
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            filePathCallback?.onReceiveValue(null)
        }
    }

    fun selectImageAction(lifecycleOwner: LifecycleOwner, filePathCallback: ValueCallback<Array<Uri>>?){
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            filePathCallback?.onReceiveValue(null)
        }
    }

    fun takePhoto(lifecycleOwner: LifecycleOwner,imgUriArray: Array<Uri>,
                  filePathCallback: ValueCallback<Array<Uri>>?){
        // The owner's scope drops this call if the owner is destroyed before it runs.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            filePathCallback?.onReceiveValue(imgUriArray)
        }
    }

    fun takePhotoError(lifecycleOwner: LifecycleOwner, filePathCallback: ValueCallback<Array<Uri>>?){
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            filePathCallback?.onReceiveValue(null)
        }
    }

    fun takePhotoCancel(lifecycleOwner: LifecycleOwner, filePathCallback: ValueCallback<Array<Uri>>?){
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            filePathCallback?.onReceiveValue(null)
        }
    }
}
