/*
 * Stores and reads lottery draw records (Lotofacil) in the SQLite table lotofacil_table through
 * Room. Writes go through one prepared INSERT OR REPLACE adapter. Its bind step flattens each
 * record into 28 positional parameters, turning booleans into 1/0 and list fields into text
 * through a shared Converters instance. Reads either run once as suspend calls
 * (findByNumeroConcurso, existsByNumero) or return Flows that rerun their query whenever
 * lotofacil_table changes. Each read maps a Cursor row back into a Lotofacil by looking up column
 * indexes by name and reversing the same conversions. The column list, the bind order and the
 * constructor argument order must therefore stay in step.
 */
package com.melnemex.simuladorlotofacil.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnemex.simuladorlotofacil.model.Lotofacil;
import com.melnemex.simuladorlotofacil.model.MunicipioUFGanhadores;
import com.melnemex.simuladorlotofacil.model.RateioPremio;
import com.melnemex.simuladorlotofacil.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method below works on the same table and shares only the three fields declared next.
 * Nothing else is kept between calls, so each query acquires, binds and reads its own statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LotofacilDao_Impl implements LotofacilDao {
  // Handle used for the insert transaction and for running each query. In the Flow methods it also
  // watches lotofacil_table, so a write made through insert makes those Flows query again.
  private final RoomDatabase __db;

  // Built once in the constructor. It pairs the INSERT OR REPLACE text with the bind method that
  // fills its 28 parameters, and insert reuses it for every record instead of preparing new SQL
  // each time.
  private final EntityInsertionAdapter<Lotofacil> __insertionAdapterOfLotofacil;

  // One instance serves both directions. The text written by fromListToString,
  // fromMunicipioUFGanhadoresToString and fromRateioPremioToString must be what fromStringList,
  // fromMunicipioUFGanhadoresList and fromRateioPremioList parse back, or stored rows will not
  // round-trip into equal records.
  private final Converters __converters = new Converters();

  // Receives the database the DAO works on and prepares the insertion adapter against it, so the
  // adapter exists before any method can run.
  public LotofacilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the statement text and bind copies one Lotofacil
    // into it. The adapter calls both when insert hands it a record.
    this.__insertionAdapterOfLotofacil = new EntityInsertionAdapter<Lotofacil>(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is wrapped in nullif(?, 0), so an id of 0 is sent as SQL NULL and any other
        // id is stored as given. For example, id 0 becomes NULL, which lets SQLite choose the key
        // if id is the table's integer primary key. An id of 57 writes that value, and OR REPLACE
        // then replaces any existing row that clashes with it on a primary or unique key. The
        // column order in this list fixes the parameter numbers used in bind.
        return "INSERT OR REPLACE INTO `lotofacil_table` (`id`,`acumulado`,`dataApuracao`,`dataProximoConcurso`,`dezenasSorteadasOrdemSorteio`,`exibirDetalhamentoPorCidade`,`indicadorConcursoEspecial`,`listaDezenas`,`listaMunicipioUFGanhadores`,`listaRateioPremio`,`localSorteio`,`nomeMunicipioUFSorteio`,`numero`,`numeroConcursoAnterior`,`numeroConcursoFinal_0_5`,`numeroConcursoProximo`,`numeroJogo`,`observacao`,`tipoJogo`,`tipoPublicacao`,`ultimoConcurso`,`valorArrecadado`,`valorAcumuladoConcurso_0_5`,`valorAcumuladoConcursoEspecial`,`valorAcumuladoProximoConcurso`,`valorEstimadoProximoConcurso`,`valorSaldoReservaGarantidora`,`valorTotalPremioFaixaUm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 28 placeholders in exactly the order of the column list in createQuery. Moving
      // or adding a column there without renumbering here would store values in the wrong columns
      // without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Lotofacil value) {
        // Position 1 feeds nullif, so leaving id at 0 is how a caller asks the database for a key
        // instead of supplying a fixed one.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no separate boolean storage class, so true is written as 1 and false as 0.
        // Every read method turns any non-zero value back into true.
        _tmp = value.getAcumulado() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The two date fields are bound as text exactly as the getters return them; no date
        // parsing or formatting happens in this class.
        stmt.bindString(3, value.getDataApuracao());
        stmt.bindString(4, value.getDataProximoConcurso());
        // The drawn numbers in draw order are flattened into one string so the list fits a single
        // column. fromStringList reverses this when the row is read.
        final String _tmp_1 = __converters.fromListToString(value.getDezenasSorteadasOrdemSorteio());
        stmt.bindString(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getExibirDetalhamentoPorCidade() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // indicadorConcursoEspecial is an integer code stored unchanged, unlike the three boolean
        // flags that are converted to 1 or 0.
        stmt.bindLong(7, value.getIndicadorConcursoEspecial());
        // listaDezenas uses the same list-to-text converter as the draw-order list, so both
        // columns share one text format.
        final String _tmp_3 = __converters.fromListToString(value.getListaDezenas());
        stmt.bindString(8, _tmp_3);
        // Winner locations and prize tiers are lists of model objects, and each has its own
        // converter pair. Changing the fields of MunicipioUFGanhadores or RateioPremio means
        // keeping both directions of its converter in agreement, or rows already stored may no
        // longer parse.
        final String _tmp_4 = __converters.fromMunicipioUFGanhadoresToString(value.getListaMunicipioUFGanhadores());
        stmt.bindString(9, _tmp_4);
        final String _tmp_5 = __converters.fromRateioPremioToString(value.getListaRateioPremio());
        stmt.bindString(10, _tmp_5);
        // The place and municipality of the draw are plain text columns, bound at positions 11 and
        // 12.
        stmt.bindString(11, value.getLocalSorteio());
        stmt.bindString(12, value.getNomeMunicipioUFSorteio());
        // numero is bound as text, the same type that findByNumeroConcurso and
        // carregarApostaEspecifica bind when they look a draw up by it.
        stmt.bindString(13, value.getNumero());
        // Contest numbers and game fields are ints widened to long, because SQLite integer
        // parameters are bound through bindLong.
        stmt.bindLong(14, value.getNumeroConcursoAnterior());
        stmt.bindLong(15, value.getNumeroConcursoFinal_0_5());
        stmt.bindLong(16, value.getNumeroConcursoProximo());
        stmt.bindLong(17, value.getNumeroJogo());
        // observacao and tipoJogo are text columns at positions 18 and 19, between the integer
        // game number and the integer publication type.
        stmt.bindString(18, value.getObservacao());
        stmt.bindString(19, value.getTipoJogo());
        stmt.bindLong(20, value.getTipoPublicacao());
        final int _tmp_6;
        // ultimoConcurso is the third boolean flag, stored as 1 or 0 like acumulado and
        // exibirDetalhamentoPorCidade.
        _tmp_6 = value.getUltimoConcurso() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        // The seven money amounts at parameters 22 to 28 are bound as floating-point values and
        // read back with getDouble, so they keep double precision, not exact decimal cents.
        stmt.bindDouble(22, value.getValorArrecadado());
        stmt.bindDouble(23, value.getValorAcumuladoConcurso_0_5());
        stmt.bindDouble(24, value.getValorAcumuladoConcursoEspecial());
        stmt.bindDouble(25, value.getValorAcumuladoProximoConcurso());
        stmt.bindDouble(26, value.getValorEstimadoProximoConcurso());
        stmt.bindDouble(27, value.getValorSaldoReservaGarantidora());
        stmt.bindDouble(28, value.getValorTotalPremioFaixaUm());
      }
    };
  }

  // Suspend-style entry point: it returns whatever CoroutinesRoom.execute returns for the
  // continuation. The caller resumes with Unit once the row is written, or with the exception if
  // the write fails.
  @Override
  public Object insert(final Lotofacil lotofacil, final Continuation<? super Unit> $completion) {
    // The true flag marks this work as transactional, so Room runs it on its transaction executor
    // rather than on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction brackets the single insert. setTransactionSuccessful is reached
        // only when insert returns normally, so a thrown error leaves the transaction unmarked and
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // Binds the record through the adapter's bind method and executes the INSERT OR REPLACE
          // statement once.
          __insertionAdapterOfLotofacil.insert(lotofacil);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspending caller receives, as the Kotlin signature
          // returns nothing useful.
          return Unit.INSTANCE;
        } finally {
          // Runs on both the success path and the error path, so the transaction begun above is
          // ended even when insert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one draw by its numero text and resumes the caller with a Lotofacil, or with null
  // when no row matches.
  @Override
  public Object findByNumeroConcurso(final String numero,
      final Continuation<? super Lotofacil> $completion) {
    // LIMIT 1 stops after the first match. If several rows share a numero, which one comes back
    // depends on the order in which SQLite scans them, since no ORDER BY is given.
    final String _sql = "SELECT * FROM lotofacil_table WHERE numero = ? LIMIT 1";
    // Acquires a pooled statement with one argument slot. It must be released after use, which the
    // finally block in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers parameters from 1, so the single placeholder sits at index 1.
    int _argIndex = 1;
    // Binds numero to the one placeholder as a parameter value rather than splicing it into the
    // SQL text.
    _statement.bindString(_argIndex, numero);
    // Handed to execute so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means no transaction is opened for this read, and Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Lotofacil>() {
      @Override
      public Lotofacil call() throws Exception {
        // Runs the bound query; the false argument asks for the cursor as returned, without
        // copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name before the row is read. getColumnIndexOrThrow
          // throws if a column is missing from the result, so renaming a table column without
          // updating these names fails here rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcumulado = CursorUtil.getColumnIndexOrThrow(_cursor, "acumulado");
          final int _cursorIndexOfDataApuracao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataApuracao");
          final int _cursorIndexOfDataProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProximoConcurso");
          final int _cursorIndexOfDezenasSorteadasOrdemSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "dezenasSorteadasOrdemSorteio");
          final int _cursorIndexOfExibirDetalhamentoPorCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "exibirDetalhamentoPorCidade");
          final int _cursorIndexOfIndicadorConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadorConcursoEspecial");
          final int _cursorIndexOfListaDezenas = CursorUtil.getColumnIndexOrThrow(_cursor, "listaDezenas");
          final int _cursorIndexOfListaMunicipioUFGanhadores = CursorUtil.getColumnIndexOrThrow(_cursor, "listaMunicipioUFGanhadores");
          final int _cursorIndexOfListaRateioPremio = CursorUtil.getColumnIndexOrThrow(_cursor, "listaRateioPremio");
          final int _cursorIndexOfLocalSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "localSorteio");
          final int _cursorIndexOfNomeMunicipioUFSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMunicipioUFSorteio");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfNumeroConcursoAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoAnterior");
          final int _cursorIndexOfNumeroConcursoFinal05 = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoFinal_0_5");
          final int _cursorIndexOfNumeroConcursoProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoProximo");
          final int _cursorIndexOfNumeroJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroJogo");
          final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
          final int _cursorIndexOfTipoJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoJogo");
          final int _cursorIndexOfTipoPublicacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPublicacao");
          final int _cursorIndexOfUltimoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimoConcurso");
          final int _cursorIndexOfValorArrecadado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorArrecadado");
          final int _cursorIndexOfValorAcumuladoConcurso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcurso_0_5");
          final int _cursorIndexOfValorAcumuladoConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcursoEspecial");
          final int _cursorIndexOfValorAcumuladoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoProximoConcurso");
          final int _cursorIndexOfValorEstimadoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorEstimadoProximoConcurso");
          final int _cursorIndexOfValorSaldoReservaGarantidora = CursorUtil.getColumnIndexOrThrow(_cursor, "valorSaldoReservaGarantidora");
          final int _cursorIndexOfValorTotalPremioFaixaUm = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotalPremioFaixaUm");
          // Declared final and assigned in both branches below, so exactly one value, a record or
          // null, reaches the return.
          final Lotofacil _result;
          // moveToFirst is false for an empty result, which sends control to the else branch and
          // makes the method return null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Fields are read in the order the Lotofacil constructor takes them, held in locals,
            // and passed together once the whole row has been read.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAcumulado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAcumulado);
            // Reverses the 1/0 encoding from bind: any non-zero stored value reads as true, so 1
            // gives true and 0 gives false.
            _tmpAcumulado = _tmp != 0;
            final String _tmpDataApuracao;
            // A SQL NULL in a text column is mapped explicitly to a Java null instead of calling
            // getString on it.
            if (_cursor.isNull(_cursorIndexOfDataApuracao)) {
              _tmpDataApuracao = null;
            } else {
              _tmpDataApuracao = _cursor.getString(_cursorIndexOfDataApuracao);
            }
            final String _tmpDataProximoConcurso;
            if (_cursor.isNull(_cursorIndexOfDataProximoConcurso)) {
              _tmpDataProximoConcurso = null;
            } else {
              _tmpDataProximoConcurso = _cursor.getString(_cursorIndexOfDataProximoConcurso);
            }
            final List<String> _tmpDezenasSorteadasOrdemSorteio;
            final String _tmp_1;
            // The raw text, or null when the column is NULL, is handed to fromStringList. How a
            // missing list is represented in the record is then up to that converter.
            if (_cursor.isNull(_cursorIndexOfDezenasSorteadasOrdemSorteio)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDezenasSorteadasOrdemSorteio);
            }
            _tmpDezenasSorteadasOrdemSorteio = __converters.fromStringList(_tmp_1);
            final boolean _tmpExibirDetalhamentoPorCidade;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExibirDetalhamentoPorCidade);
            _tmpExibirDetalhamentoPorCidade = _tmp_2 != 0;
            final int _tmpIndicadorConcursoEspecial;
            _tmpIndicadorConcursoEspecial = _cursor.getInt(_cursorIndexOfIndicadorConcursoEspecial);
            final List<String> _tmpListaDezenas;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListaDezenas)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListaDezenas);
            }
            _tmpListaDezenas = __converters.fromStringList(_tmp_3);
            final List<MunicipioUFGanhadores> _tmpListaMunicipioUFGanhadores;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListaMunicipioUFGanhadores)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListaMunicipioUFGanhadores);
            }
            // Winner locations are parsed from the stored text with the reverse of
            // fromMunicipioUFGanhadoresToString, the method used in bind.
            _tmpListaMunicipioUFGanhadores = __converters.fromMunicipioUFGanhadoresList(_tmp_4);
            final List<RateioPremio> _tmpListaRateioPremio;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListaRateioPremio)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListaRateioPremio);
            }
            // Prize tiers are rebuilt the same way through fromRateioPremioList; the stored text
            // is their only source, because no other table is joined.
            _tmpListaRateioPremio = __converters.fromRateioPremioList(_tmp_5);
            final String _tmpLocalSorteio;
            if (_cursor.isNull(_cursorIndexOfLocalSorteio)) {
              _tmpLocalSorteio = null;
            } else {
              _tmpLocalSorteio = _cursor.getString(_cursorIndexOfLocalSorteio);
            }
            final String _tmpNomeMunicipioUFSorteio;
            if (_cursor.isNull(_cursorIndexOfNomeMunicipioUFSorteio)) {
              _tmpNomeMunicipioUFSorteio = null;
            } else {
              _tmpNomeMunicipioUFSorteio = _cursor.getString(_cursorIndexOfNomeMunicipioUFSorteio);
            }
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            final int _tmpNumeroConcursoAnterior;
            // Integer columns are read with getInt without a NULL check, unlike the text columns
            // above.
            _tmpNumeroConcursoAnterior = _cursor.getInt(_cursorIndexOfNumeroConcursoAnterior);
            final int _tmpNumeroConcursoFinal_0_5;
            _tmpNumeroConcursoFinal_0_5 = _cursor.getInt(_cursorIndexOfNumeroConcursoFinal05);
            final int _tmpNumeroConcursoProximo;
            _tmpNumeroConcursoProximo = _cursor.getInt(_cursorIndexOfNumeroConcursoProximo);
            final int _tmpNumeroJogo;
            _tmpNumeroJogo = _cursor.getInt(_cursorIndexOfNumeroJogo);
            final String _tmpObservacao;
            if (_cursor.isNull(_cursorIndexOfObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final String _tmpTipoJogo;
            if (_cursor.isNull(_cursorIndexOfTipoJogo)) {
              _tmpTipoJogo = null;
            } else {
              _tmpTipoJogo = _cursor.getString(_cursorIndexOfTipoJogo);
            }
            final int _tmpTipoPublicacao;
            _tmpTipoPublicacao = _cursor.getInt(_cursorIndexOfTipoPublicacao);
            final boolean _tmpUltimoConcurso;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUltimoConcurso);
            _tmpUltimoConcurso = _tmp_6 != 0;
            final double _tmpValorArrecadado;
            // Money amounts come back through getDouble, mirroring bindDouble in the adapter.
            _tmpValorArrecadado = _cursor.getDouble(_cursorIndexOfValorArrecadado);
            final double _tmpValorAcumuladoConcurso_0_5;
            _tmpValorAcumuladoConcurso_0_5 = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcurso05);
            final double _tmpValorAcumuladoConcursoEspecial;
            _tmpValorAcumuladoConcursoEspecial = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcursoEspecial);
            final double _tmpValorAcumuladoProximoConcurso;
            _tmpValorAcumuladoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorAcumuladoProximoConcurso);
            final double _tmpValorEstimadoProximoConcurso;
            _tmpValorEstimadoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorEstimadoProximoConcurso);
            final double _tmpValorSaldoReservaGarantidora;
            _tmpValorSaldoReservaGarantidora = _cursor.getDouble(_cursorIndexOfValorSaldoReservaGarantidora);
            final double _tmpValorTotalPremioFaixaUm;
            _tmpValorTotalPremioFaixaUm = _cursor.getDouble(_cursorIndexOfValorTotalPremioFaixaUm);
            // The argument order must match the Lotofacil constructor, which takes the fields in
            // the same sequence as the column list. Swapping two arguments of the same type, such
            // as two of the double amounts, would still compile but put swapped values into the
            // object.
            _result = new Lotofacil(_tmpId,_tmpAcumulado,_tmpDataApuracao,_tmpDataProximoConcurso,_tmpDezenasSorteadasOrdemSorteio,_tmpExibirDetalhamentoPorCidade,_tmpIndicadorConcursoEspecial,_tmpListaDezenas,_tmpListaMunicipioUFGanhadores,_tmpListaRateioPremio,_tmpLocalSorteio,_tmpNomeMunicipioUFSorteio,_tmpNumero,_tmpNumeroConcursoAnterior,_tmpNumeroConcursoFinal_0_5,_tmpNumeroConcursoProximo,_tmpNumeroJogo,_tmpObservacao,_tmpTipoJogo,_tmpTipoPublicacao,_tmpUltimoConcurso,_tmpValorArrecadado,_tmpValorAcumuladoConcurso_0_5,_tmpValorAcumuladoConcursoEspecial,_tmpValorAcumuladoProximoConcurso,_tmpValorEstimadoProximoConcurso,_tmpValorSaldoReservaGarantidora,_tmpValorTotalPremioFaixaUm);
          } else {
            // No row has that numero, so the suspend call resumes with null and callers must
            // handle a missing draw.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally returns both even
          // when reading a column throws. A one-shot query can release at once because its
          // statement is never run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the rows whose numero equals the given int and resumes the caller with that count. A
  // result of 0 means no such draw, and a result above 1 means the value is stored more than once.
  @Override
  public Object existsByNumero(final int numero, final Continuation<? super Integer> $completion) {
    // COUNT(*) without GROUP BY yields exactly one row even when nothing matches, so the answer is
    // always read from the first column of that row.
    final String _sql = "SELECT COUNT(*) FROM lotofacil_table WHERE numero = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound through bindLong, whereas the text lookups elsewhere in the class
    // use bindString.
    _statement.bindLong(_argIndex, numero);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads column 0, the only column COUNT(*) returns. If three rows match, the call yields
          // 3.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // The primitive count is boxed into the Integer that the suspending caller receives.
            _result = _tmp;
          } else {
            // Fallback for a cursor with no rows. With COUNT(*) this branch is not expected to
            // run, but it keeps the result from ever being null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, as in findByNumeroConcurso, because this
          // statement is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of every stored draw ordered by numero. Collecting it runs the query and emits
  // a new list each time lotofacil_table changes.
  @Override
  public Flow<List<Lotofacil>> getAllLotofacil() {
    // There is no filter, so each emission loads the whole table into memory.
    final String _sql = "SELECT * FROM lotofacil_table ORDER BY numero";
    // No arguments to bind. The statement is kept for the life of the Flow because call runs again
    // on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which tables to observe. A write to lotofacil_table, such as
    // insert above, invalidates it and makes Room run call again and emit the fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"lotofacil_table"}, new Callable<List<Lotofacil>>() {
      @Override
      public List<Lotofacil> call() throws Exception {
        // Each rerun opens a new cursor from the same kept statement, so nothing is rebound
        // between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups are repeated on every emission because each emission has its own cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcumulado = CursorUtil.getColumnIndexOrThrow(_cursor, "acumulado");
          final int _cursorIndexOfDataApuracao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataApuracao");
          final int _cursorIndexOfDataProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProximoConcurso");
          final int _cursorIndexOfDezenasSorteadasOrdemSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "dezenasSorteadasOrdemSorteio");
          final int _cursorIndexOfExibirDetalhamentoPorCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "exibirDetalhamentoPorCidade");
          final int _cursorIndexOfIndicadorConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadorConcursoEspecial");
          final int _cursorIndexOfListaDezenas = CursorUtil.getColumnIndexOrThrow(_cursor, "listaDezenas");
          final int _cursorIndexOfListaMunicipioUFGanhadores = CursorUtil.getColumnIndexOrThrow(_cursor, "listaMunicipioUFGanhadores");
          final int _cursorIndexOfListaRateioPremio = CursorUtil.getColumnIndexOrThrow(_cursor, "listaRateioPremio");
          final int _cursorIndexOfLocalSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "localSorteio");
          final int _cursorIndexOfNomeMunicipioUFSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMunicipioUFSorteio");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfNumeroConcursoAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoAnterior");
          final int _cursorIndexOfNumeroConcursoFinal05 = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoFinal_0_5");
          final int _cursorIndexOfNumeroConcursoProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoProximo");
          final int _cursorIndexOfNumeroJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroJogo");
          final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
          final int _cursorIndexOfTipoJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoJogo");
          final int _cursorIndexOfTipoPublicacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPublicacao");
          final int _cursorIndexOfUltimoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimoConcurso");
          final int _cursorIndexOfValorArrecadado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorArrecadado");
          final int _cursorIndexOfValorAcumuladoConcurso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcurso_0_5");
          final int _cursorIndexOfValorAcumuladoConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcursoEspecial");
          final int _cursorIndexOfValorAcumuladoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoProximoConcurso");
          final int _cursorIndexOfValorEstimadoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorEstimadoProximoConcurso");
          final int _cursorIndexOfValorSaldoReservaGarantidora = CursorUtil.getColumnIndexOrThrow(_cursor, "valorSaldoReservaGarantidora");
          final int _cursorIndexOfValorTotalPremioFaixaUm = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotalPremioFaixaUm");
          // The list is presized to the row count. An empty table gives an empty list, not null.
          final List<Lotofacil> _result = new ArrayList<Lotofacil>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. Each row
          // becomes a new Lotofacil appended in cursor order, which is the numero order of the
          // query.
          while (_cursor.moveToNext()) {
            final Lotofacil _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAcumulado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAcumulado);
            _tmpAcumulado = _tmp != 0;
            final String _tmpDataApuracao;
            if (_cursor.isNull(_cursorIndexOfDataApuracao)) {
              _tmpDataApuracao = null;
            } else {
              _tmpDataApuracao = _cursor.getString(_cursorIndexOfDataApuracao);
            }
            final String _tmpDataProximoConcurso;
            if (_cursor.isNull(_cursorIndexOfDataProximoConcurso)) {
              _tmpDataProximoConcurso = null;
            } else {
              _tmpDataProximoConcurso = _cursor.getString(_cursorIndexOfDataProximoConcurso);
            }
            final List<String> _tmpDezenasSorteadasOrdemSorteio;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDezenasSorteadasOrdemSorteio)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDezenasSorteadasOrdemSorteio);
            }
            // List columns are decoded exactly as in findByNumeroConcurso, so a change to the
            // converters affects every read method at once.
            _tmpDezenasSorteadasOrdemSorteio = __converters.fromStringList(_tmp_1);
            final boolean _tmpExibirDetalhamentoPorCidade;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExibirDetalhamentoPorCidade);
            _tmpExibirDetalhamentoPorCidade = _tmp_2 != 0;
            final int _tmpIndicadorConcursoEspecial;
            _tmpIndicadorConcursoEspecial = _cursor.getInt(_cursorIndexOfIndicadorConcursoEspecial);
            final List<String> _tmpListaDezenas;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListaDezenas)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListaDezenas);
            }
            _tmpListaDezenas = __converters.fromStringList(_tmp_3);
            final List<MunicipioUFGanhadores> _tmpListaMunicipioUFGanhadores;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListaMunicipioUFGanhadores)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListaMunicipioUFGanhadores);
            }
            _tmpListaMunicipioUFGanhadores = __converters.fromMunicipioUFGanhadoresList(_tmp_4);
            final List<RateioPremio> _tmpListaRateioPremio;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListaRateioPremio)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListaRateioPremio);
            }
            _tmpListaRateioPremio = __converters.fromRateioPremioList(_tmp_5);
            final String _tmpLocalSorteio;
            if (_cursor.isNull(_cursorIndexOfLocalSorteio)) {
              _tmpLocalSorteio = null;
            } else {
              _tmpLocalSorteio = _cursor.getString(_cursorIndexOfLocalSorteio);
            }
            final String _tmpNomeMunicipioUFSorteio;
            if (_cursor.isNull(_cursorIndexOfNomeMunicipioUFSorteio)) {
              _tmpNomeMunicipioUFSorteio = null;
            } else {
              _tmpNomeMunicipioUFSorteio = _cursor.getString(_cursorIndexOfNomeMunicipioUFSorteio);
            }
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            final int _tmpNumeroConcursoAnterior;
            _tmpNumeroConcursoAnterior = _cursor.getInt(_cursorIndexOfNumeroConcursoAnterior);
            final int _tmpNumeroConcursoFinal_0_5;
            _tmpNumeroConcursoFinal_0_5 = _cursor.getInt(_cursorIndexOfNumeroConcursoFinal05);
            final int _tmpNumeroConcursoProximo;
            _tmpNumeroConcursoProximo = _cursor.getInt(_cursorIndexOfNumeroConcursoProximo);
            final int _tmpNumeroJogo;
            _tmpNumeroJogo = _cursor.getInt(_cursorIndexOfNumeroJogo);
            final String _tmpObservacao;
            if (_cursor.isNull(_cursorIndexOfObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final String _tmpTipoJogo;
            if (_cursor.isNull(_cursorIndexOfTipoJogo)) {
              _tmpTipoJogo = null;
            } else {
              _tmpTipoJogo = _cursor.getString(_cursorIndexOfTipoJogo);
            }
            final int _tmpTipoPublicacao;
            _tmpTipoPublicacao = _cursor.getInt(_cursorIndexOfTipoPublicacao);
            final boolean _tmpUltimoConcurso;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUltimoConcurso);
            _tmpUltimoConcurso = _tmp_6 != 0;
            final double _tmpValorArrecadado;
            _tmpValorArrecadado = _cursor.getDouble(_cursorIndexOfValorArrecadado);
            final double _tmpValorAcumuladoConcurso_0_5;
            _tmpValorAcumuladoConcurso_0_5 = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcurso05);
            final double _tmpValorAcumuladoConcursoEspecial;
            _tmpValorAcumuladoConcursoEspecial = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcursoEspecial);
            final double _tmpValorAcumuladoProximoConcurso;
            _tmpValorAcumuladoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorAcumuladoProximoConcurso);
            final double _tmpValorEstimadoProximoConcurso;
            _tmpValorEstimadoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorEstimadoProximoConcurso);
            final double _tmpValorSaldoReservaGarantidora;
            _tmpValorSaldoReservaGarantidora = _cursor.getDouble(_cursorIndexOfValorSaldoReservaGarantidora);
            final double _tmpValorTotalPremioFaixaUm;
            _tmpValorTotalPremioFaixaUm = _cursor.getDouble(_cursorIndexOfValorTotalPremioFaixaUm);
            // Built with the same argument order as the single-row reads. All four read paths must
            // be edited together when a field is added to the table.
            _item = new Lotofacil(_tmpId,_tmpAcumulado,_tmpDataApuracao,_tmpDataProximoConcurso,_tmpDezenasSorteadasOrdemSorteio,_tmpExibirDetalhamentoPorCidade,_tmpIndicadorConcursoEspecial,_tmpListaDezenas,_tmpListaMunicipioUFGanhadores,_tmpListaRateioPremio,_tmpLocalSorteio,_tmpNomeMunicipioUFSorteio,_tmpNumero,_tmpNumeroConcursoAnterior,_tmpNumeroConcursoFinal_0_5,_tmpNumeroConcursoProximo,_tmpNumeroJogo,_tmpObservacao,_tmpTipoJogo,_tmpTipoPublicacao,_tmpUltimoConcurso,_tmpValorArrecadado,_tmpValorAcumuladoConcurso_0_5,_tmpValorAcumuladoConcursoEspecial,_tmpValorAcumuladoProximoConcurso,_tmpValorEstimadoProximoConcurso,_tmpValorSaldoReservaGarantidora,_tmpValorTotalPremioFaixaUm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive because the next
          // invalidation runs call again with it.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, after the Flow no
      // longer holds it. Releasing it in finally would leave later reruns without a statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the draw whose numero equals the given text. It emits again after each
  // change to lotofacil_table and emits null while no row matches.
  @Override
  public Flow<Lotofacil> carregarApostaEspecifica(final String numero) {
    // Unlike findByNumeroConcurso there is no LIMIT, but only the first row of the result becomes
    // a Lotofacil, and any further matches are ignored.
    final String _sql = "SELECT * FROM lotofacil_table WHERE numero = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is created, so every rerun searches for this same
    // numero.
    _statement.bindString(_argIndex, numero);
    // Only lotofacil_table is observed, so writes to other tables do not trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"lotofacil_table"}, new Callable<Lotofacil>() {
      @Override
      public Lotofacil call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcumulado = CursorUtil.getColumnIndexOrThrow(_cursor, "acumulado");
          final int _cursorIndexOfDataApuracao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataApuracao");
          final int _cursorIndexOfDataProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProximoConcurso");
          final int _cursorIndexOfDezenasSorteadasOrdemSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "dezenasSorteadasOrdemSorteio");
          final int _cursorIndexOfExibirDetalhamentoPorCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "exibirDetalhamentoPorCidade");
          final int _cursorIndexOfIndicadorConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadorConcursoEspecial");
          final int _cursorIndexOfListaDezenas = CursorUtil.getColumnIndexOrThrow(_cursor, "listaDezenas");
          final int _cursorIndexOfListaMunicipioUFGanhadores = CursorUtil.getColumnIndexOrThrow(_cursor, "listaMunicipioUFGanhadores");
          final int _cursorIndexOfListaRateioPremio = CursorUtil.getColumnIndexOrThrow(_cursor, "listaRateioPremio");
          final int _cursorIndexOfLocalSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "localSorteio");
          final int _cursorIndexOfNomeMunicipioUFSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMunicipioUFSorteio");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfNumeroConcursoAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoAnterior");
          final int _cursorIndexOfNumeroConcursoFinal05 = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoFinal_0_5");
          final int _cursorIndexOfNumeroConcursoProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoProximo");
          final int _cursorIndexOfNumeroJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroJogo");
          final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
          final int _cursorIndexOfTipoJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoJogo");
          final int _cursorIndexOfTipoPublicacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPublicacao");
          final int _cursorIndexOfUltimoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimoConcurso");
          final int _cursorIndexOfValorArrecadado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorArrecadado");
          final int _cursorIndexOfValorAcumuladoConcurso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcurso_0_5");
          final int _cursorIndexOfValorAcumuladoConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcursoEspecial");
          final int _cursorIndexOfValorAcumuladoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoProximoConcurso");
          final int _cursorIndexOfValorEstimadoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorEstimadoProximoConcurso");
          final int _cursorIndexOfValorSaldoReservaGarantidora = CursorUtil.getColumnIndexOrThrow(_cursor, "valorSaldoReservaGarantidora");
          final int _cursorIndexOfValorTotalPremioFaixaUm = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotalPremioFaixaUm");
          final Lotofacil _result;
          // An empty result makes the emission null rather than ending the Flow. If the matching
          // draw is inserted later, the next emission carries the record.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAcumulado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAcumulado);
            _tmpAcumulado = _tmp != 0;
            final String _tmpDataApuracao;
            if (_cursor.isNull(_cursorIndexOfDataApuracao)) {
              _tmpDataApuracao = null;
            } else {
              _tmpDataApuracao = _cursor.getString(_cursorIndexOfDataApuracao);
            }
            final String _tmpDataProximoConcurso;
            if (_cursor.isNull(_cursorIndexOfDataProximoConcurso)) {
              _tmpDataProximoConcurso = null;
            } else {
              _tmpDataProximoConcurso = _cursor.getString(_cursorIndexOfDataProximoConcurso);
            }
            final List<String> _tmpDezenasSorteadasOrdemSorteio;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDezenasSorteadasOrdemSorteio)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDezenasSorteadasOrdemSorteio);
            }
            // Draw-order numbers are rebuilt from their text form; the list type that results is
            // whatever fromStringList produces.
            _tmpDezenasSorteadasOrdemSorteio = __converters.fromStringList(_tmp_1);
            final boolean _tmpExibirDetalhamentoPorCidade;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExibirDetalhamentoPorCidade);
            _tmpExibirDetalhamentoPorCidade = _tmp_2 != 0;
            final int _tmpIndicadorConcursoEspecial;
            _tmpIndicadorConcursoEspecial = _cursor.getInt(_cursorIndexOfIndicadorConcursoEspecial);
            final List<String> _tmpListaDezenas;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListaDezenas)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListaDezenas);
            }
            _tmpListaDezenas = __converters.fromStringList(_tmp_3);
            final List<MunicipioUFGanhadores> _tmpListaMunicipioUFGanhadores;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListaMunicipioUFGanhadores)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListaMunicipioUFGanhadores);
            }
            _tmpListaMunicipioUFGanhadores = __converters.fromMunicipioUFGanhadoresList(_tmp_4);
            final List<RateioPremio> _tmpListaRateioPremio;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListaRateioPremio)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListaRateioPremio);
            }
            _tmpListaRateioPremio = __converters.fromRateioPremioList(_tmp_5);
            final String _tmpLocalSorteio;
            if (_cursor.isNull(_cursorIndexOfLocalSorteio)) {
              _tmpLocalSorteio = null;
            } else {
              _tmpLocalSorteio = _cursor.getString(_cursorIndexOfLocalSorteio);
            }
            final String _tmpNomeMunicipioUFSorteio;
            if (_cursor.isNull(_cursorIndexOfNomeMunicipioUFSorteio)) {
              _tmpNomeMunicipioUFSorteio = null;
            } else {
              _tmpNomeMunicipioUFSorteio = _cursor.getString(_cursorIndexOfNomeMunicipioUFSorteio);
            }
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            final int _tmpNumeroConcursoAnterior;
            // numeroConcursoAnterior, numeroConcursoFinal_0_5 and numeroConcursoProximo are copied
            // as stored ints into their constructor positions.
            _tmpNumeroConcursoAnterior = _cursor.getInt(_cursorIndexOfNumeroConcursoAnterior);
            final int _tmpNumeroConcursoFinal_0_5;
            _tmpNumeroConcursoFinal_0_5 = _cursor.getInt(_cursorIndexOfNumeroConcursoFinal05);
            final int _tmpNumeroConcursoProximo;
            _tmpNumeroConcursoProximo = _cursor.getInt(_cursorIndexOfNumeroConcursoProximo);
            final int _tmpNumeroJogo;
            _tmpNumeroJogo = _cursor.getInt(_cursorIndexOfNumeroJogo);
            final String _tmpObservacao;
            if (_cursor.isNull(_cursorIndexOfObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final String _tmpTipoJogo;
            if (_cursor.isNull(_cursorIndexOfTipoJogo)) {
              _tmpTipoJogo = null;
            } else {
              _tmpTipoJogo = _cursor.getString(_cursorIndexOfTipoJogo);
            }
            final int _tmpTipoPublicacao;
            _tmpTipoPublicacao = _cursor.getInt(_cursorIndexOfTipoPublicacao);
            final boolean _tmpUltimoConcurso;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUltimoConcurso);
            // The 1/0 column is turned back into a boolean, so any non-zero value yields true.
            _tmpUltimoConcurso = _tmp_6 != 0;
            final double _tmpValorArrecadado;
            _tmpValorArrecadado = _cursor.getDouble(_cursorIndexOfValorArrecadado);
            final double _tmpValorAcumuladoConcurso_0_5;
            _tmpValorAcumuladoConcurso_0_5 = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcurso05);
            final double _tmpValorAcumuladoConcursoEspecial;
            _tmpValorAcumuladoConcursoEspecial = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcursoEspecial);
            final double _tmpValorAcumuladoProximoConcurso;
            _tmpValorAcumuladoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorAcumuladoProximoConcurso);
            final double _tmpValorEstimadoProximoConcurso;
            _tmpValorEstimadoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorEstimadoProximoConcurso);
            final double _tmpValorSaldoReservaGarantidora;
            _tmpValorSaldoReservaGarantidora = _cursor.getDouble(_cursorIndexOfValorSaldoReservaGarantidora);
            final double _tmpValorTotalPremioFaixaUm;
            _tmpValorTotalPremioFaixaUm = _cursor.getDouble(_cursorIndexOfValorTotalPremioFaixaUm);
            // Same positional constructor call as the other read methods; its order ties this line
            // to the column list in createQuery.
            _result = new Lotofacil(_tmpId,_tmpAcumulado,_tmpDataApuracao,_tmpDataProximoConcurso,_tmpDezenasSorteadasOrdemSorteio,_tmpExibirDetalhamentoPorCidade,_tmpIndicadorConcursoEspecial,_tmpListaDezenas,_tmpListaMunicipioUFGanhadores,_tmpListaRateioPremio,_tmpLocalSorteio,_tmpNomeMunicipioUFSorteio,_tmpNumero,_tmpNumeroConcursoAnterior,_tmpNumeroConcursoFinal_0_5,_tmpNumeroConcursoProximo,_tmpNumeroJogo,_tmpObservacao,_tmpTipoJogo,_tmpTipoPublicacao,_tmpUltimoConcurso,_tmpValorArrecadado,_tmpValorAcumuladoConcurso_0_5,_tmpValorAcumuladoConcursoEspecial,_tmpValorAcumuladoProximoConcurso,_tmpValorEstimadoProximoConcurso,_tmpValorSaldoReservaGarantidora,_tmpValorTotalPremioFaixaUm);
          } else {
            _result = null;
          }
          // The value, a record or null, is handed to Room, which emits it to collectors of the
          // Flow.
          return _result;
        } finally {
          // The statement is kept for later emissions; only this emission's cursor is closed.
          _cursor.close();
        }
      }

      // Releases the bound statement only when the callable is collected, because each rerun needs
      // the statement with its bound numero.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of the row with the largest id. It emits again after each change to
  // lotofacil_table and emits null while the table is empty.
  @Override
  public Flow<Lotofacil> getLastLotofacil() {
    // ORDER BY id DESC LIMIT 1 picks the highest id, not the highest numero. With rows of id 3, 7
    // and 5, the row with id 7 is emitted. An explicit id passed through insert can therefore
    // decide which draw comes out last.
    final String _sql = "SELECT * FROM lotofacil_table ORDER BY id DESC LIMIT 1";
    // No arguments; as in getAllLotofacil, the statement lives as long as the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"lotofacil_table"}, new Callable<Lotofacil>() {
      @Override
      public Lotofacil call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcumulado = CursorUtil.getColumnIndexOrThrow(_cursor, "acumulado");
          final int _cursorIndexOfDataApuracao = CursorUtil.getColumnIndexOrThrow(_cursor, "dataApuracao");
          final int _cursorIndexOfDataProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProximoConcurso");
          final int _cursorIndexOfDezenasSorteadasOrdemSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "dezenasSorteadasOrdemSorteio");
          final int _cursorIndexOfExibirDetalhamentoPorCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "exibirDetalhamentoPorCidade");
          final int _cursorIndexOfIndicadorConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadorConcursoEspecial");
          final int _cursorIndexOfListaDezenas = CursorUtil.getColumnIndexOrThrow(_cursor, "listaDezenas");
          final int _cursorIndexOfListaMunicipioUFGanhadores = CursorUtil.getColumnIndexOrThrow(_cursor, "listaMunicipioUFGanhadores");
          final int _cursorIndexOfListaRateioPremio = CursorUtil.getColumnIndexOrThrow(_cursor, "listaRateioPremio");
          final int _cursorIndexOfLocalSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "localSorteio");
          final int _cursorIndexOfNomeMunicipioUFSorteio = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeMunicipioUFSorteio");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfNumeroConcursoAnterior = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoAnterior");
          final int _cursorIndexOfNumeroConcursoFinal05 = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoFinal_0_5");
          final int _cursorIndexOfNumeroConcursoProximo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConcursoProximo");
          final int _cursorIndexOfNumeroJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroJogo");
          final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
          final int _cursorIndexOfTipoJogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoJogo");
          final int _cursorIndexOfTipoPublicacao = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoPublicacao");
          final int _cursorIndexOfUltimoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "ultimoConcurso");
          final int _cursorIndexOfValorArrecadado = CursorUtil.getColumnIndexOrThrow(_cursor, "valorArrecadado");
          final int _cursorIndexOfValorAcumuladoConcurso05 = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcurso_0_5");
          final int _cursorIndexOfValorAcumuladoConcursoEspecial = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoConcursoEspecial");
          final int _cursorIndexOfValorAcumuladoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorAcumuladoProximoConcurso");
          final int _cursorIndexOfValorEstimadoProximoConcurso = CursorUtil.getColumnIndexOrThrow(_cursor, "valorEstimadoProximoConcurso");
          final int _cursorIndexOfValorSaldoReservaGarantidora = CursorUtil.getColumnIndexOrThrow(_cursor, "valorSaldoReservaGarantidora");
          final int _cursorIndexOfValorTotalPremioFaixaUm = CursorUtil.getColumnIndexOrThrow(_cursor, "valorTotalPremioFaixaUm");
          final Lotofacil _result;
          // Only the first row is read, and LIMIT 1 means at most one exists.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id read here is what the ORDER BY in the query sorted on, so the emitted record
            // carries the maximum id at the moment of the query.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpAcumulado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAcumulado);
            _tmpAcumulado = _tmp != 0;
            final String _tmpDataApuracao;
            if (_cursor.isNull(_cursorIndexOfDataApuracao)) {
              _tmpDataApuracao = null;
            } else {
              _tmpDataApuracao = _cursor.getString(_cursorIndexOfDataApuracao);
            }
            final String _tmpDataProximoConcurso;
            if (_cursor.isNull(_cursorIndexOfDataProximoConcurso)) {
              _tmpDataProximoConcurso = null;
            } else {
              _tmpDataProximoConcurso = _cursor.getString(_cursorIndexOfDataProximoConcurso);
            }
            final List<String> _tmpDezenasSorteadasOrdemSorteio;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDezenasSorteadasOrdemSorteio)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDezenasSorteadasOrdemSorteio);
            }
            _tmpDezenasSorteadasOrdemSorteio = __converters.fromStringList(_tmp_1);
            final boolean _tmpExibirDetalhamentoPorCidade;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExibirDetalhamentoPorCidade);
            _tmpExibirDetalhamentoPorCidade = _tmp_2 != 0;
            final int _tmpIndicadorConcursoEspecial;
            _tmpIndicadorConcursoEspecial = _cursor.getInt(_cursorIndexOfIndicadorConcursoEspecial);
            final List<String> _tmpListaDezenas;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListaDezenas)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListaDezenas);
            }
            _tmpListaDezenas = __converters.fromStringList(_tmp_3);
            final List<MunicipioUFGanhadores> _tmpListaMunicipioUFGanhadores;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListaMunicipioUFGanhadores)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListaMunicipioUFGanhadores);
            }
            // A NULL winner-location column still goes through the converter as null; the column
            // is never skipped.
            _tmpListaMunicipioUFGanhadores = __converters.fromMunicipioUFGanhadoresList(_tmp_4);
            final List<RateioPremio> _tmpListaRateioPremio;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfListaRateioPremio)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfListaRateioPremio);
            }
            _tmpListaRateioPremio = __converters.fromRateioPremioList(_tmp_5);
            final String _tmpLocalSorteio;
            if (_cursor.isNull(_cursorIndexOfLocalSorteio)) {
              _tmpLocalSorteio = null;
            } else {
              _tmpLocalSorteio = _cursor.getString(_cursorIndexOfLocalSorteio);
            }
            final String _tmpNomeMunicipioUFSorteio;
            if (_cursor.isNull(_cursorIndexOfNomeMunicipioUFSorteio)) {
              _tmpNomeMunicipioUFSorteio = null;
            } else {
              _tmpNomeMunicipioUFSorteio = _cursor.getString(_cursorIndexOfNomeMunicipioUFSorteio);
            }
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            final int _tmpNumeroConcursoAnterior;
            _tmpNumeroConcursoAnterior = _cursor.getInt(_cursorIndexOfNumeroConcursoAnterior);
            final int _tmpNumeroConcursoFinal_0_5;
            _tmpNumeroConcursoFinal_0_5 = _cursor.getInt(_cursorIndexOfNumeroConcursoFinal05);
            final int _tmpNumeroConcursoProximo;
            _tmpNumeroConcursoProximo = _cursor.getInt(_cursorIndexOfNumeroConcursoProximo);
            final int _tmpNumeroJogo;
            _tmpNumeroJogo = _cursor.getInt(_cursorIndexOfNumeroJogo);
            final String _tmpObservacao;
            if (_cursor.isNull(_cursorIndexOfObservacao)) {
              _tmpObservacao = null;
            } else {
              _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
            }
            final String _tmpTipoJogo;
            if (_cursor.isNull(_cursorIndexOfTipoJogo)) {
              _tmpTipoJogo = null;
            } else {
              _tmpTipoJogo = _cursor.getString(_cursorIndexOfTipoJogo);
            }
            final int _tmpTipoPublicacao;
            _tmpTipoPublicacao = _cursor.getInt(_cursorIndexOfTipoPublicacao);
            final boolean _tmpUltimoConcurso;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUltimoConcurso);
            _tmpUltimoConcurso = _tmp_6 != 0;
            final double _tmpValorArrecadado;
            _tmpValorArrecadado = _cursor.getDouble(_cursorIndexOfValorArrecadado);
            final double _tmpValorAcumuladoConcurso_0_5;
            _tmpValorAcumuladoConcurso_0_5 = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcurso05);
            final double _tmpValorAcumuladoConcursoEspecial;
            _tmpValorAcumuladoConcursoEspecial = _cursor.getDouble(_cursorIndexOfValorAcumuladoConcursoEspecial);
            final double _tmpValorAcumuladoProximoConcurso;
            _tmpValorAcumuladoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorAcumuladoProximoConcurso);
            final double _tmpValorEstimadoProximoConcurso;
            _tmpValorEstimadoProximoConcurso = _cursor.getDouble(_cursorIndexOfValorEstimadoProximoConcurso);
            final double _tmpValorSaldoReservaGarantidora;
            _tmpValorSaldoReservaGarantidora = _cursor.getDouble(_cursorIndexOfValorSaldoReservaGarantidora);
            final double _tmpValorTotalPremioFaixaUm;
            _tmpValorTotalPremioFaixaUm = _cursor.getDouble(_cursorIndexOfValorTotalPremioFaixaUm);
            _result = new Lotofacil(_tmpId,_tmpAcumulado,_tmpDataApuracao,_tmpDataProximoConcurso,_tmpDezenasSorteadasOrdemSorteio,_tmpExibirDetalhamentoPorCidade,_tmpIndicadorConcursoEspecial,_tmpListaDezenas,_tmpListaMunicipioUFGanhadores,_tmpListaRateioPremio,_tmpLocalSorteio,_tmpNomeMunicipioUFSorteio,_tmpNumero,_tmpNumeroConcursoAnterior,_tmpNumeroConcursoFinal_0_5,_tmpNumeroConcursoProximo,_tmpNumeroJogo,_tmpObservacao,_tmpTipoJogo,_tmpTipoPublicacao,_tmpUltimoConcurso,_tmpValorArrecadado,_tmpValorAcumuladoConcurso_0_5,_tmpValorAcumuladoConcursoEspecial,_tmpValorAcumuladoProximoConcurso,_tmpValorEstimadoProximoConcurso,_tmpValorSaldoReservaGarantidora,_tmpValorTotalPremioFaixaUm);
          } else {
            // On an empty table the Flow emits null rather than waiting, so collectors see null
            // before the first draw is stored.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, while the statement stays available for the
          // next invalidation.
          _cursor.close();
        }
      }

      // Ties the statement's release to garbage collection of this callable, the same rule used by
      // the other Flow methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: this DAO needs no converter instances supplied from outside, because it
  // creates its own Converters in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
