/*
 * Implements JogoDao on a Room database, storing each Jogo as one row of table jogo, with its
 * dezenas list packed into a single text column by Converters. Writes run inside explicit
 * transactions: insert and delete are suspend calls dispatched through CoroutinesRoom, while
 * deleteAll blocks the calling thread. getJogos and getJogosPaged return Flows that rerun their
 * query whenever table jogo changes, whereas findByNumeroJogo queries once. Every read maps a row
 * the same way: it finds column indices by name, reads grupo with a null check, and decodes
 * dezenas with the converter.
 */
package com.melnemex.simuladorlotofacil.data

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.utils.Converters

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast", "DEPRECATION")
class JogoDao_Impl(
  __db: RoomDatabase,
) : JogoDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfJogo: EntityInsertionAdapter<Jogo>

  private val __deletionAdapterOfJogo: EntityDeletionOrUpdateAdapter<Jogo>

  /**
   * One compiled DELETE that deleteAll reuses; every acquire must be matched by a release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * A single instance that encodes dezenas on insert and decodes them on every read.
   */
  private val __converters: Converters = Converters()
  init {
    this.__db = __db
    this.__insertionAdapterOfJogo = object : EntityInsertionAdapter<Jogo>(__db) {
      // nullif turns an id of 0 into NULL, so the database assigns the key. OR IGNORE skips a row
      // that breaks a constraint without raising an error, so insert returns normally either way.
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Jogo` (`id`,`numerojogo`,`grupo`,`dezenas`) VALUES (nullif(?, 0),?,?,?)"

      // Positions 1–4 follow the column list in createQuery.
      override fun bind(statement: SupportSQLiteStatement, entity: Jogo) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.numeroDoJogo)
        // grupo is nullable, and bindString only takes a non-null value, so NULL needs bindNull.
        if (entity.grupo == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.grupo)
        }
        // The whole list becomes one string; reads turn it back with fromStringList.
        statement.bindString(4, __converters.fromListToString(entity.listaDezenas))
      }
    }
    this.__deletionAdapterOfJogo = object : EntityDeletionOrUpdateAdapter<Jogo>(__db) {
      // Only the id of the passed Jogo matters; an id with no matching row deletes nothing and
      // raises no error.
      override fun createQuery(): String = "DELETE FROM `Jogo` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: Jogo) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM jogo"
    }
  }

  /**
   * The true flag marks the block as transactional, so Room runs it on its transaction executor;
   * the suspend call returns once the commit or rollback is done.
   */
  override suspend fun insert(jogo: Jogo): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfJogo.insert(jogo)
        // Without this call, endTransaction in the finally rolls the work back, which is what
        // happens when insert throws.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun delete(jogo: Jogo): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of rows removed, which is discarded here.
        __deletionAdapterOfJogo.handle(jogo)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override fun deleteAll() {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The outer finally returns the shared statement even when the delete or the transaction
      // throws, so the next deleteAll can acquire it again.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  override fun getJogos(): Flow<List<Jogo>> {
    // numerojogo is read with getString; if its values are stored as text, the order is lexical,
    // so "10" comes before "2".
    val _sql: String = "SELECT * from jogo ORDER BY numerojogo ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Watches table jogo. Each insert, delete or deleteAll reruns call and emits a fresh list, and
    // the false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("jogo"), object : Callable<List<Jogo>> {
      override fun call(): List<Jogo> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up by name on every run; a missing column throws instead of reading
          // the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfNumeroDoJogo: Int = getColumnIndexOrThrow(_cursor, "numerojogo")
          val _cursorIndexOfGrupo: Int = getColumnIndexOrThrow(_cursor, "grupo")
          val _cursorIndexOfListaDezenas: Int = getColumnIndexOrThrow(_cursor, "dezenas")
          // Sized to the row count so the list never grows while it is filled.
          val _result: MutableList<Jogo> = ArrayList<Jogo>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Jogo
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpNumeroDoJogo: String
            _tmpNumeroDoJogo = _cursor.getString(_cursorIndexOfNumeroDoJogo)
            // grupo may be NULL, for example in rows that existed before the column was added, so
            // it is checked before getString.
            val _tmpGrupo: String?
            if (_cursor.isNull(_cursorIndexOfGrupo)) {
              _tmpGrupo = null
            } else {
              _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo)
            }
            val _tmpListaDezenas: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfListaDezenas)
            _tmpListaDezenas = __converters.fromStringList(_tmp)
            _item = Jogo(_tmpId,_tmpNumeroDoJogo,_tmpGrupo,_tmpListaDezenas)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed after each run; _statement stays acquired because every
          // rerun uses it again.
          _cursor.close()
        }
      }

      // Releases the query only when this callable is garbage-collected, since the Flow may run it
      // any number of times.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  override suspend fun findByNumeroJogo(numeroJogo: String): Jogo? {
    val _sql: String = "SELECT * FROM jogo WHERE numerojogo = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, numeroJogo)
    // Cancelling the calling coroutine cancels the running query through this signal.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Jogo?> {
      override fun call(): Jogo? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfNumeroDoJogo: Int = getColumnIndexOrThrow(_cursor, "numerojogo")
          val _cursorIndexOfGrupo: Int = getColumnIndexOrThrow(_cursor, "grupo")
          val _cursorIndexOfListaDezenas: Int = getColumnIndexOrThrow(_cursor, "dezenas")
          val _result: Jogo?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpNumeroDoJogo: String
            _tmpNumeroDoJogo = _cursor.getString(_cursorIndexOfNumeroDoJogo)
            val _tmpGrupo: String?
            if (_cursor.isNull(_cursorIndexOfGrupo)) {
              _tmpGrupo = null
            } else {
              _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo)
            }
            val _tmpListaDezenas: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfListaDezenas)
            _tmpListaDezenas = __converters.fromStringList(_tmp)
            _result = Jogo(_tmpId,_tmpNumeroDoJogo,_tmpGrupo,_tmpListaDezenas)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because this query runs only once, unlike the queries behind the Flows.
          _statement.release()
        }
      }
    })
  }

  override fun getJogosPaged(
    offset: Int,
    limit: Int,
  ): Flow<List<Jogo>> {
    // The placeholders are bound in SQL order: LIMIT at index 1, OFFSET at index 2. For example,
    // offset 20 with limit 10 yields at most the 21st to 30th rows. With no ORDER BY, the rows
    // follow the table's scan order rather than numerojogo.
    val _sql: String = "SELECT * FROM jogo LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    // Same table watch as getJogos: after any change, the same offset and limit are queried again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("jogo"), object : Callable<List<Jogo>> {
      override fun call(): List<Jogo> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfNumeroDoJogo: Int = getColumnIndexOrThrow(_cursor, "numerojogo")
          val _cursorIndexOfGrupo: Int = getColumnIndexOrThrow(_cursor, "grupo")
          val _cursorIndexOfListaDezenas: Int = getColumnIndexOrThrow(_cursor, "dezenas")
          val _result: MutableList<Jogo> = ArrayList<Jogo>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Jogo
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpNumeroDoJogo: String
            _tmpNumeroDoJogo = _cursor.getString(_cursorIndexOfNumeroDoJogo)
            val _tmpGrupo: String?
            if (_cursor.isNull(_cursorIndexOfGrupo)) {
              _tmpGrupo = null
            } else {
              _tmpGrupo = _cursor.getString(_cursorIndexOfGrupo)
            }
            val _tmpListaDezenas: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfListaDezenas)
            _tmpListaDezenas = __converters.fromStringList(_tmp)
            _item = Jogo(_tmpId,_tmpNumeroDoJogo,_tmpGrupo,_tmpListaDezenas)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Same deferred release as in getJogos.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  companion object {
    /**
     * Empty: the only converter this class uses is the __converters instance it creates itself.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
