/*
 * Builds JogoViewModel for ViewModelProvider, passing the Application the factory holds. A request
 * for any class that JogoViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.melnemex.simuladorlotofacil

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JogoViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JogoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JogoViewModel(application) as T // Crie o ViewModel
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
