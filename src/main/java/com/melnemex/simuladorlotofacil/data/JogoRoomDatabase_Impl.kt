/*
 * Defines the database layer for two tables, Jogo and lotofacil_table, along with Room's own
 * room_master_table. createOpenHelper attaches a RoomOpenHelper.Delegate to the platform open
 * helper. That delegate then handles table creation, dropping, opening and schema checks for the
 * SQLite file. The table names appear in the CREATE statements, the schema check, the invalidation
 * tracker and clearAllTables, so a rename must change all of these places together. Both DAO
 * objects are built lazily and shared for the life of this database object.
 */
package com.melnemex.simuladorlotofacil.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(names = ["ktlint:standard:filename", "ktlint:standard:max-line-length", "ktlint:standard:no-blank-line-before-rbrace", "ktlint:standard:no-consecutive-blank-lines", "ktlint:standard:trailing-comma-on-call-site", "ktlint:standard:trailing-comma-on-declaration-site"])
class JogoRoomDatabase_Impl : JogoRoomDatabase() {
    /**
     * Built on the first jogoDao() call and reused afterwards. Kotlin's lazy is synchronized by
     * default, so two threads making the first call at once still get one JogoDao_Impl bound to
     * this database.
     */
    private val _jogoDao: Lazy<JogoDao> =
        lazy {
            JogoDao_Impl(this)
        }

    /**
     * Same lazy, single-instance behaviour as _jogoDao, but for LotofacilDao_Impl.
     */
    private val _lotofacilDao: Lazy<LotofacilDao> =
        lazy {
            LotofacilDao_Impl(this)
        }

    /**
     * The helper comes from config.sqliteOpenHelperFactory, so the factory chosen on the builder
     * sets the SQLite implementation. openDelegate supplies everything specific to this schema.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openDelegate =
            object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // grupo is the only nullable column in Jogo. onValidateSchema expects exactly
                    // these types and nullability, so both places must be edited together.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `Jogo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numerojogo` TEXT NOT NULL, `grupo` TEXT, `dezenas` TEXT NOT NULL)")
                    // Each column name, type and NOT NULL flag here must match the
                    // _columnsLotofacil entries below one for one.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `lotofacil_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acumulado` INTEGER NOT NULL, `dataApuracao` TEXT NOT NULL, `dataProximoConcurso` TEXT NOT NULL, `dezenasSorteadasOrdemSorteio` TEXT NOT NULL, `exibirDetalhamentoPorCidade` INTEGER NOT NULL, `indicadorConcursoEspecial` INTEGER NOT NULL, `listaDezenas` TEXT NOT NULL, `listaMunicipioUFGanhadores` TEXT NOT NULL, `listaRateioPremio` TEXT NOT NULL, `localSorteio` TEXT NOT NULL, `nomeMunicipioUFSorteio` TEXT NOT NULL, `numero` TEXT NOT NULL, `numeroConcursoAnterior` INTEGER NOT NULL, `numeroConcursoFinal_0_5` INTEGER NOT NULL, `numeroConcursoProximo` INTEGER NOT NULL, `numeroJogo` INTEGER NOT NULL, `observacao` TEXT NOT NULL, `tipoJogo` TEXT NOT NULL, `tipoPublicacao` INTEGER NOT NULL, `ultimoConcurso` INTEGER NOT NULL, `valorArrecadado` REAL NOT NULL, `valorAcumuladoConcurso_0_5` REAL NOT NULL, `valorAcumuladoConcursoEspecial` REAL NOT NULL, `valorAcumuladoProximoConcurso` REAL NOT NULL, `valorEstimadoProximoConcurso` REAL NOT NULL, `valorSaldoReservaGarantidora` REAL NOT NULL, `valorTotalPremioFaixaUm` REAL NOT NULL)")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Stores the same string that is passed as identityHash further down.
                    // RoomOpenHelper checks it on later opens to detect a file whose schema does
                    // not match this code. INSERT OR REPLACE on a fixed id keeps this to one row.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9d1e8f9b34b7d07e999a752be792ec4')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // Only the two entity tables are dropped. room_master_table remains, and
                    // createAllTables rewrites its row when the tables are created again.
                    db.execSQL("DROP TABLE IF EXISTS `Jogo`")
                    db.execSQL("DROP TABLE IF EXISTS `lotofacil_table`")
                }

                // Nothing extra is needed on creation, because createAllTables has already built
                // the tables.
                override fun onCreate(db: SupportSQLiteDatabase) {}

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The connection is stored on the base class first, so the invalidation
                    // tracker setup and the builder callbacks below run against an already
                    // published database.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    // The field is read into a local once, so the null check and the loop see the
                    // same list. Callbacks run only after the tracker has been initialised.
                    val callbacks = mCallbacks
                    if (callbacks != null) {
                        for (callback in callbacks) {
                            callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Runs before any migration step, so leftover FTS sync triggers cannot fire
                    // while migrations rewrite tables.
                    dropFtsSyncTriggers(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {}

                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file. Jogo is checked first, and the first mismatch returns a
                // failure whose message shows both the expected and the found shape.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
                    val _columnsJogo: MutableMap<String, Column> = mutableMapOf()
                    // A primary key position of 1 makes id the only key column, and every other
                    // column uses 0. grupo alone has notNull set to false, matching its CREATE
                    // statement.
                    _columnsJogo.put("id", Column("id", "INTEGER", true, 1, null, 1))
                    _columnsJogo.put("numerojogo", Column("numerojogo", "TEXT", true, 0, null, 1))
                    _columnsJogo.put("grupo", Column("grupo", "TEXT", false, 0, null, 1))
                    _columnsJogo.put("dezenas", Column("dezenas", "TEXT", true, 0, null, 1))
                    // Empty foreign-key and index sets mean the file must have none either. An
                    // index added in the database but not listed here makes the comparison fail.
                    val _foreignKeysJogo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesJogo: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoJogo: TableInfo = TableInfo("Jogo", _columnsJogo, _foreignKeysJogo, _indicesJogo)
                    val _existingJogo: TableInfo = TableInfo.read(db, "Jogo")
                    // The comparison covers the column map, so a column that is missing, extra or
                    // has a different type or nullability counts as a mismatch.
                    if (!_infoJogo.equals(_existingJogo)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "Jogo(com.melnemex.simuladorlotofacil.model.Jogo).\n" +
                                " Expected:\n" +
                                _infoJogo +
                                "\n" +
                                " Found:\n" +
                                _existingJogo,
                        )
                    }
                    // lotofacil_table follows the same pattern: 28 columns, id as the INTEGER
                    // primary key, and every other column NOT NULL with no default.
                    val _columnsLotofacil: MutableMap<String, Column> = mutableMapOf()
                    _columnsLotofacil.put("id", Column("id", "INTEGER", true, 1, null, 1))
                    _columnsLotofacil.put("acumulado", Column("acumulado", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("dataApuracao", Column("dataApuracao", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("dataProximoConcurso", Column("dataProximoConcurso", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("dezenasSorteadasOrdemSorteio", Column("dezenasSorteadasOrdemSorteio", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("exibirDetalhamentoPorCidade", Column("exibirDetalhamentoPorCidade", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("indicadorConcursoEspecial", Column("indicadorConcursoEspecial", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("listaDezenas", Column("listaDezenas", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("listaMunicipioUFGanhadores", Column("listaMunicipioUFGanhadores", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("listaRateioPremio", Column("listaRateioPremio", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("localSorteio", Column("localSorteio", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("nomeMunicipioUFSorteio", Column("nomeMunicipioUFSorteio", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("numero", Column("numero", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("numeroConcursoAnterior", Column("numeroConcursoAnterior", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("numeroConcursoFinal_0_5", Column("numeroConcursoFinal_0_5", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("numeroConcursoProximo", Column("numeroConcursoProximo", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("numeroJogo", Column("numeroJogo", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("observacao", Column("observacao", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("tipoJogo", Column("tipoJogo", "TEXT", true, 0, null, 1))
                    _columnsLotofacil.put("tipoPublicacao", Column("tipoPublicacao", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("ultimoConcurso", Column("ultimoConcurso", "INTEGER", true, 0, null, 1))
                    _columnsLotofacil.put("valorArrecadado", Column("valorArrecadado", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorAcumuladoConcurso_0_5", Column("valorAcumuladoConcurso_0_5", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorAcumuladoConcursoEspecial", Column("valorAcumuladoConcursoEspecial", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorAcumuladoProximoConcurso", Column("valorAcumuladoProximoConcurso", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorEstimadoProximoConcurso", Column("valorEstimadoProximoConcurso", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorSaldoReservaGarantidora", Column("valorSaldoReservaGarantidora", "REAL", true, 0, null, 1))
                    _columnsLotofacil.put("valorTotalPremioFaixaUm", Column("valorTotalPremioFaixaUm", "REAL", true, 0, null, 1))
                    val _foreignKeysLotofacil: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesLotofacil: MutableSet<TableInfo.Index> = mutableSetOf()
                    val _infoLotofacil: TableInfo = TableInfo("lotofacil_table", _columnsLotofacil, _foreignKeysLotofacil, _indicesLotofacil)
                    // Reads the live table definition under the same name used in the CREATE
                    // statement. A renamed table in the file would fail this check.
                    val _existingLotofacil: TableInfo = TableInfo.read(db, "lotofacil_table")
                    if (!_infoLotofacil.equals(_existingLotofacil)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "lotofacil_table(com.melnemex.simuladorlotofacil.model.Lotofacil).\n" +
                                " Expected:\n" +
                                _infoLotofacil +
                                "\n" +
                                " Found:\n" +
                                _existingLotofacil,
                        )
                    }
                    // Reached only when both tables match. A null message marks success.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }
        // Must equal the value written into room_master_table in createAllTables, or opening fails
        // the identity check. legacyHash is a second value that RoomOpenHelper also accepts as a
        // match.
        val identityHash = "e9d1e8f9b34b7d07e999a752be792ec4"
        val legacyHash = "b03dc3fd59c1ae5e476777c8eb846e1f"
        val openHelperCallback = RoomOpenHelper(config, openDelegate, identityHash, legacyHash)
        // The RoomOpenHelper is registered as the SQLite callback. The created helper therefore
        // routes its create, upgrade and open events into openDelegate.
        val configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        configurationBuilder.name(config.name)
        configurationBuilder.callback(openHelperCallback)
        val configuration = configurationBuilder.build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * Watches both tables for changes, with no shadow tables and no views. The names must match
     * the CREATE statements exactly.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "Jogo", "lotofacil_table")

    /**
     * Empties both tables in one transaction. It then checkpoints the write-ahead log and vacuums
     * the file.
     */
    override fun clearAllTables() {
        // Throws if called on the main thread, which keeps the deletes and VACUUM off the UI
        // thread.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Delete order does not matter here because no foreign keys link the two tables.
            db.execSQL("DELETE FROM `Jogo`")
            db.execSQL("DELETE FROM `lotofacil_table`")
            super.setTransactionSuccessful()
        } finally {
            // Ends the transaction whether or not setTransactionSuccessful ran. If a delete
            // throws, the rows remain, but the checkpoint and the VACUUM check still run.
            super.endTransaction()
            // A FULL checkpoint copies write-ahead log content back into the main file before
            // VACUUM. The cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // Reclaim space only when no outer transaction is still open
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation requires, so they can be
     * matched against converters supplied to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(
            JogoDao::class.java to JogoDao_Impl.getRequiredConverters(),
            LotofacilDao::class.java to LotofacilDao_Impl.getRequiredConverters(),
        )

    /**
     * No auto-migrations are defined, so any schema change relies on migrations added to the
     * builder.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = mutableListOf()
        return autoMigrations
    }

    /**
     * Empty, consistent with getAutoMigrations returning no migrations.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val autoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return autoMigrationSpecs
    }

    /**
     * Returns the same JogoDao_Impl on every call after the first.
     */
    override fun jogoDao(): JogoDao = _jogoDao.value

    /**
     * Returns the same LotofacilDao_Impl on every call after the first.
     */
    override fun lotofacilDao(): LotofacilDao = _lotofacilDao.value
}
