/*
 * Exposes a fixed text as read-only LiveData, keeping the mutable holder private so observers
 * cannot change it.
 */
package com.gallevik.aclasificados.ui.slideshow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SlideshowViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is slideshow Fragment"
    }
    val text: LiveData<String> = _text
}
