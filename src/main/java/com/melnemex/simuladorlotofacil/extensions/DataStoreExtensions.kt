/*
 * Declares one Preferences DataStore per Context and a helper that, on an IO coroutine, waits for
 * the store's first emission before asking DataStoreService to compute its average.
 */
package com.melnemex.simuladorlotofacil.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.melnemex.simuladorlotofacil.services.DataStoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The preferencesDataStore delegate keeps a single store per process for the name "dataStore",
 * whichever Context reads it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dataStore")

fun usoDataStore(context: Context) {
    val dataStoreService = DataStoreService(context)

    CoroutineScope(Dispatchers.IO).launch {
        val applicationContext = context.applicationContext
        // first() suspends until the stored preferences are loaded, so calcularMedia runs only
        // after that read completes.
        applicationContext.dataStore.data.first()
        dataStoreService.calcularMedia()
    }
}
