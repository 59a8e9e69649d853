package com.melnemex.simuladorlotofacil.data

import android.app.Application

/** Aplicação que oferece o banco de dados a toda a aplicação */
class JogoApplication : Application(){
    /**
     * Opened on first access, then shared for the app's lifetime.
     */
    val database: JogoRoomDatabase by lazy {
        JogoRoomDatabase.getDatabase(this)
    }
}
