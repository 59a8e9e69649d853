/*
 * Exercises the database through database(), using resetAppSingletons both before each test and
 * mid-test to stand for an app restart. Tests write rows through the DAOs, reset, then read them
 * back to check persistence. Other tests cover a hand-built version 3 file upgraded to 4, page
 * arithmetic in JogoRepository, and JSON list columns. The last test renders BottomBarComponent
 * with real view models against an unreachable API.
 */
package com.melnemex.simuladorlotofacil

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.navigation.BottomBarComponent
import com.melnemex.simuladorlotofacil.repository.JogoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.net.ServerSocket

/** The Room database (bundled asset, migration, paging, list columns) and BottomBarComponent. */
@RunWith(AndroidJUnit4::class)
class DatabaseTest {
    /**
     * A compose rule without an activity; only the last test sets content.
     */
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so the path is looked up again on each read.
     */
    private val dbFile get() = app.getDatabasePath("jogo_database")

    /**
     * Every test starts from the same reset that the first test also calls mid-way as a restart.
     */
    @Before
    fun reset() = resetAppSingletons()

    /**
     * Builds a game named "j" plus n with two numbers, n zero-padded and "25". For example,
     * jogo(7) is j7 with ["07","25"], the same row the migration test writes by hand. The id is
     * left at its default, so comparisons copy in the id Room assigned.
     */
    private fun jogo(n: Int, grupo: String? = "**") = Jogo(numeroDoJogo = "j$n", grupo = grupo, listaDezenas = listOf("%02d".format(n), "25"))

    @Test
    fun newInstallOpensTheBundledDatabaseAndKeepsSavedRowsAcrossARestart() {
        // No file exists yet, so the first database() call must create it.
        assertFalse(dbFile.exists())
        val draw = stubDraws().last()
        runBlocking {
            database().jogoDao().insert(jogo(1))
            database().lotofacilDao().insert(draw)
        }
        // A freshly created file ends at schema version 4.
        assertEquals(4, database().openHelper.readableDatabase.version)

        // Drops the open instance, so the next database() call reads the rows back from the file.
        resetAppSingletons()
        runBlocking {
            // The first row of an empty table gets id 1, so the expected game is jogo(1) with that
            // id.
            assertEquals(jogo(1).copy(id = 1), database().jogoDao().findByNumeroJogo("j1"))
            assertEquals(draw.numero, database().lotofacilDao().findByNumeroConcurso(draw.numero)?.numero)
        }
    }

    @Test
    fun aVersion3FileMigratesTo4KeepingItsRowsWithGrupoNull() {
        // The databases directory may not exist yet, so it is made before SQLite writes the file
        // by hand.
        dbFile.parentFile!!.mkdirs()
        // Builds a version 3 file with plain SQLite. The tables are the same except that Jogo has
        // no grupo column.
        SQLiteDatabase.openOrCreateDatabase(dbFile, null).use { db ->
            db.execSQL("CREATE TABLE `Jogo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numerojogo` TEXT NOT NULL, `dezenas` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE `lotofacil_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `acumulado` INTEGER NOT NULL, `dataApuracao` TEXT NOT NULL, `dataProximoConcurso` TEXT NOT NULL, `dezenasSorteadasOrdemSorteio` TEXT NOT NULL, `exibirDetalhamentoPorCidade` INTEGER NOT NULL, `indicadorConcursoEspecial` INTEGER NOT NULL, `listaDezenas` TEXT NOT NULL, `listaMunicipioUFGanhadores` TEXT NOT NULL, `listaRateioPremio` TEXT NOT NULL, `localSorteio` TEXT NOT NULL, `nomeMunicipioUFSorteio` TEXT NOT NULL, `numero` TEXT NOT NULL, `numeroConcursoAnterior` INTEGER NOT NULL, `numeroConcursoFinal_0_5` INTEGER NOT NULL, `numeroConcursoProximo` INTEGER NOT NULL, `numeroJogo` INTEGER NOT NULL, `observacao` TEXT NOT NULL, `tipoJogo` TEXT NOT NULL, `tipoPublicacao` INTEGER NOT NULL, `ultimoConcurso` INTEGER NOT NULL, `valorArrecadado` REAL NOT NULL, `valorAcumuladoConcurso_0_5` REAL NOT NULL, `valorAcumuladoConcursoEspecial` REAL NOT NULL, `valorAcumuladoProximoConcurso` REAL NOT NULL, `valorEstimadoProximoConcurso` REAL NOT NULL, `valorSaldoReservaGarantidora` REAL NOT NULL, `valorTotalPremioFaixaUm` REAL NOT NULL)")
            // Room's bookkeeping table is filled so the file looks like one Room wrote.
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, 'version-3-hash')")
            // List columns hold JSON text, the form Converters writes. This row is exactly jogo(7)
            // apart from grupo.
            db.execSQL("""INSERT INTO Jogo (numerojogo, dezenas) VALUES ('j7', '["07","25"]')""")
            // Inserts one draw row for contest 3000 with numbers ["01","02"], values in column
            // order. The other list columns are empty JSON arrays.
            db.execSQL("""INSERT INTO lotofacil_table VALUES (1, 0, '01/01/2024', '', '[]', 0, 0, '["01","02"]', '[]', '[]', '', '', '3000', 2999, 0, 3001, 0, '', '', 0, 0, 0, 0, 0, 0, 0, 0, 0)""")
            // Sets SQLite's user_version to 3. Room compares that number with its own version 4
            // when database() opens the file.
            db.version = 3
        }

        runBlocking {
            // The migrated row keeps id 1 and its numbers, and grupo is null because the old table
            // had no such column.
            assertEquals(jogo(7, grupo = null).copy(id = 1), database().jogoDao().findByNumeroJogo("j7"))
            assertEquals(listOf("01", "02"), database().lotofacilDao().findByNumeroConcurso("3000")?.listaDezenas)
        }
        // By now the file has been opened and upgraded.
        assertEquals(4, database().openHelper.readableDatabase.version)
    }

    @Test
    fun getJogosPagedReturnsThatPage() {
        val dao = database().jogoDao()
        runBlocking {
            (1..5).forEach { dao.insert(jogo(it)) }
            val repository = JogoRepository(dao)
            // Pages count from 0. Page 1 of size 2 starts at offset 1*2 = 2, giving j3 and j4.
            assertEquals(listOf("j3", "j4"), repository.getJogosPaged(1, 2).map { it.numeroDoJogo })
            // Page 2 starts at offset 4, where only j5 is left, so a short last page returns fewer
            // rows.
            assertEquals(listOf("j5"), repository.getJogosPaged(2, 2).map { it.numeroDoJogo })
        }
    }

    @Test
    fun listColumnsReadBackAsWritten() {
        val draw = stubDraws().last()
        runBlocking {
            database().jogoDao().insert(jogo(3))
            database().lotofacilDao().insert(draw)
            assertEquals(jogo(3).listaDezenas, database().jogoDao().findByNumeroJogo("j3")?.listaDezenas)
            // !! fails the test at once if the draw was not saved.
            val saved = database().lotofacilDao().findByNumeroConcurso(draw.numero)!!
            // Guards the check: with empty lists, the round trip would not exercise the rateio and
            // municipio converters.
            assertTrue(draw.listaRateioPremio.isNotEmpty() && draw.listaMunicipioUFGanhadores.isNotEmpty())
            // The id is copied over because Room assigns its own on insert. Every other field,
            // lists included, must read back unchanged.
            assertEquals(draw, saved.copy(id = draw.id))
        }
    }

    @Test
    fun bottomBarComponentShowsTheBarAndGraphAndItsMenuItemsCloseTheMenu() {
        // Binds and releases a free port, so nothing listens there and API calls are refused at
        // once.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Points the app's API base URL at that closed port through a system property.
        System.setProperty("lotofacil.api.url", "http://127.0.0.1:$closedPort/portaldeloterias/api/")
        database() // the view models' services reach it through JogoApplication
        val viewModel = SimuladorViewModel(app)
        val jogoViewModel = JogoViewModel(app)
        compose.setContent { BottomBarComponent(rememberNavController(), viewModel, jogoViewModel) }

        listOf("Home", "Apostas").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithContentDescription("Gerar Apostas").assertExists()
        // Home is the start destination: with no API and no saved draw it shows its error state.
        compose.waitUntil(20_000) {
            // Tentar Novamente marks Home's error state, so the failed load has finished before
            // the menu is tested.
            compose.onAllNodesWithText("Tentar Novamente").fetchSemanticsNodes().isNotEmpty()
        }

        // Each pass reopens the menu, since the previous pick closed it.
        for (item in listOf("Home", "Mais Dezenas", "Menos Dezenas")) {
            compose.onNodeWithContentDescription("Add icon").performClick()
            // Matching only inside a popup excludes the bottom bar's own Home item.
            val menuItem = hasText(item) and hasAnyAncestor(isPopup())
            compose.onNode(menuItem).assertExists()
            compose.onNode(menuItem).performClick()
            compose.waitForIdle()
            // Mais Dezenas stands for the whole menu. Its absence from any popup means the click
            // closed the menu.
            compose.onNode(hasText("Mais Dezenas") and hasAnyAncestor(isPopup())).assertDoesNotExist()
        }
    }
}
