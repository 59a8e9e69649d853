/*
 * Creates SimuladorViewModel with the Application for ViewModelProvider; requests for any other
 * class throw.
 */
package com.melnemex.simuladorlotofacil

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SimuladorViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is SimuladorViewModel or one of its supertypes, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(SimuladorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SimuladorViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
