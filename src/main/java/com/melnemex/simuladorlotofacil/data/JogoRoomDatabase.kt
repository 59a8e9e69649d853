package com.melnemex.simuladorlotofacil.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.utils.Converters

/**
 * At version 4, opening a version-3 file runs MIGRATION_3_4.
 */
@Database(entities = [Jogo::class], version = 4, exportSchema = false)
@TypeConverters(Converters::class)  // Adiciona o conversor
abstract class JogoRoomDatabase : RoomDatabase() {
    abstract fun jogoDao(): JogoDao
    abstract fun lotofacilDao(): LotofacilDao

    companion object {
        @Volatile
        private var INSTANCE: JogoRoomDatabase? = null

        fun getDatabase(context: Context): JogoRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the singleton from holding an Activity. An upgrade
                // with no migration path (from 1 or 2) or a downgrade drops all saved data, and a
                // new install starts from the bundled jogo_database asset. With createFromAsset a
                // blanket fallbackToDestructiveMigration would replace a version-3 file by the
                // asset instead of running MIGRATION_3_4, so the fallback names its versions.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    JogoRoomDatabase::class.java,
                    "jogo_database"
                )
                    .addMigrations(MIGRATION_3_4) // Adiciona a migração
                    .fallbackToDestructiveMigrationFrom(1, 2)
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .createFromAsset("jogo_database")
                    .build()

                INSTANCE = instance
                instance
            }
        }

        // Migração da versão 3 para 4
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL in grupo, matching how the DAO reads it as nullable.
                database.execSQL("ALTER TABLE jogo ADD COLUMN grupo TEXT")
            }
        }
    }
}
