package com.melnemex.simuladorlotofacil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melnemex.simuladorlotofacil.extensions.dataStore
import com.melnemex.simuladorlotofacil.model.Jogo
import com.melnemex.simuladorlotofacil.services.JogoService
import com.melnemex.simuladorlotofacil.utils.PreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * Apostas tab: saved games with their hits against the shown draw (3273 from the stub API), delete
 * one, sort kept across a restart, delete all, and CSV export / import through the document pickers.
 * The tall screen keeps every seeded card composed.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class ApostasTest {
    private val api = StubApi()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    // Against draw 3273: A has 10 hits, B 8, D 11. A, B and D are written as GerarApostas saves
    // them ("6"); dPadded is D as draws and other lists write it ("06"). The database lists
    // games by numerojogo: B, A, dPadded, D.
    private val a = (1..15).map { "$it" }
    private val b = (11..25).map { "$it" }
    private val d = (6..20).map { "$it" }
    private val dPadded = (6..20).map { "%02d".format(it) }

    /** Saves games as the app does (JogoService), so ids run 1, 2, … in this order. */
    private fun seed(vararg jogos: Pair<String, List<String>>) = runBlocking {
        database()
        jogos.forEach { (grupo, dezenas) -> JogoService().saveJogo(Jogo(numeroDoJogo = "", grupo = grupo, listaDezenas = dezenas)) }
    }

    private fun saved(): List<Jogo> = runBlocking { database().jogoDao().getJogos().first() }

    private fun waitGone(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()
    }

    private fun waitForToast(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast() == text
    }

    /** Lets the main looper's clock run, for work the app delays, until actual() gives expected. */
    private fun <T> waitWhileTimePasses(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 20_000
        while (actual() != expected) {
            if (System.currentTimeMillis() > end) assertEquals(expected, actual())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun waitForEmptyContent() = compose.waitUntil(20_000) {
        compose.onAllNodesWithContentDescription("Vazio").fetchSemanticsNodes().isNotEmpty()
    }

    /** Launches MainActivity, opens the Apostas tab and waits for the shown draw's hits. */
    private fun openApostas() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Concurso: ${stubDraws().last().numero} [", substring = true)
                .fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Apostas").performClick()
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Acertos:", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The texts starting with prefix, top to bottom. */
    private fun shown(prefix: String): List<String> =
        compose.onAllNodesWithText(prefix, substring = true).fetchSemanticsNodes()
            .sortedBy { it.boundsInRoot.top }
            .map { it.config[SemanticsProperties.Text].joinToString { t -> t.text }.trim() }

    private fun hits() = shown("Acertos:")

    /** The colour of a number's circle, just above its digits. */
    private fun circleColour(number: String): Int {
        val bounds = compose.onNodeWithText(number).fetchSemanticsNode().boundsInWindow
        lateinit var bitmap: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        return bitmap.getPixel(bounds.center.x.toInt(), (bounds.center.y - 14 * compose.density.density).toInt())
    }

    /** Opens the overflow menu and picks an item. */
    private fun menu(item: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText(item).performClick()
    }

    /** Answers the document picker the last menu item opened, and returns the intent that opened it. */
    private fun answerPicker(resultCode: Int, data: Intent?): Intent {
        lateinit var started: Intent
        scenario.onActivity {
            started = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(started, resultCode, data)
        }
        return started
    }

    /** Exports through the menu; returns the picker's intent and what was written. */
    private fun download(): Pair<Intent, String> {
        // A content Uri with a registered stream: closing a file:// stream needs java.io opened to
        // Robolectric, which this JVM does not do.
        val uri = Uri.parse("content://documents/jogos.csv")
        val written = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, written)
        menu("Download")
        val picker = answerPicker(Activity.RESULT_OK, Intent().setData(uri))
        waitForToast("Arquivo exportado com sucesso!")
        return picker to written.toString()
    }

    /**
     * Closes the app and opens it again on Apostas. Like the end of the process, this ends the
     * DataStore's scope first: a second DataStore on the same file refuses to open while the
     * first is active.
     */
    private fun restart() {
        scenario.close()
        val delegate = Class.forName("com.melnemex.simuladorlotofacil.extensions.DataStoreExtensionsKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        val scope = delegate.javaClass.getDeclaredField("scope").apply { isAccessible = true }
        runBlocking { (scope.get(delegate) as CoroutineScope).coroutineContext.job.cancelAndJoin() }
        scope.set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        resetAppSingletons()
        openApostas()
    }

    private fun sortDialogSwitch() = compose.onNode(isToggleable())

    private fun isSortedSaved() = runBlocking { context.dataStore.data.first()[PreferencesKeys.IS_SORTED] }

    @Test
    fun listsTheSavedGamesWithTheirHitsAndTheDrawnNumbersMarked() {
        seed("G1" to a, "G2" to dPadded)
        openApostas()

        assertEquals(listOf("# 1", "# 2"), shown("# "))
        assertEquals(listOf("Grupo: G1", "Grupo: G2"), shown("Grupo:"))
        assertEquals(listOf("Acertos: 10", "Acertos: 11"), hits())
        assertEquals(Color.GREEN, circleColour("2"))
        assertEquals(Color.WHITE, circleColour("1"))
        assertEquals(Color.GREEN, circleColour("06"))
        assertEquals(Color.WHITE, circleColour("09"))
    }

    @Test
    fun xDeletesOnlyThatGameAndTheLastOneLeavesTheEmptyContent() {
        seed("G1" to a, "G2" to b)
        openApostas()

        assertEquals(listOf("Grupo: G2", "Grupo: G1"), shown("Grupo:"))

        compose.onAllNodesWithText("X")[0].performClick()
        waitGone("Grupo: G2")
        compose.onNodeWithText("Grupo: G1").assertExists()
        assertEquals(listOf(a), saved().map { it.listaDezenas })

        compose.onNodeWithText("X").performClick()
        waitForEmptyContent()
        assertEquals(emptyList<Jogo>(), saved())
        // The deleted game is gone from the list an export writes.
        assertEquals("", download().second)
    }

    @Test
    fun sortByHitsIsKeptAcrossARestartAndCancelChangesNothing() {
        seed("G1" to a, "G2" to b, "G3" to d)
        openApostas()
        assertEquals(listOf("Acertos: 8", "Acertos: 10", "Acertos: 11"), hits())

        compose.onNodeWithText("Ordenar").performClick()
        compose.onNodeWithText("Ordenar Números").assertExists()
        compose.onNodeWithText("Ordenar por Acertos").assertExists()
        sortDialogSwitch().assertIsOff().performClick()
        compose.onNodeWithText("Cancelar").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Acertos: 8", "Acertos: 10", "Acertos: 11"), hits())
        assertNull(isSortedSaved())
        // Reopened, the dialog shows the saved order again.
        compose.onNodeWithText("Ordenar").performClick()
        sortDialogSwitch().assertIsOff().performClick()
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(20_000) { hits() == listOf("Acertos: 11", "Acertos: 10", "Acertos: 8") }
        assertEquals(listOf("# 3", "# 1", "# 2"), shown("# "))
        compose.waitUntil(5_000) { isSortedSaved() == true }

        restart()
        compose.waitUntil(20_000) { hits() == listOf("Acertos: 11", "Acertos: 10", "Acertos: 8") }
        compose.onNodeWithText("Ordenar").performClick()
        sortDialogSwitch().assertIsOn()
    }

    @Test
    fun deleteAllAsksForConfirmationNaoKeepsTheGamesAndSimDeletesThem() {
        seed("G1" to a, "G2" to b)
        openApostas()

        compose.onNodeWithContentDescription("Menu").performClick()
        listOf("Download", "Upload", "Deletar Jogos").forEach { compose.onNodeWithText(it).assertExists() }
        listOf("Exportar Jogos", "Importar Jogos", "Deletar Todos os Jogos").forEach { compose.onNodeWithContentDescription(it).assertExists() }
        compose.onNodeWithText("Deletar Jogos").performClick()
        listOf("Confirmar Exclusão", "Você tem certeza que deseja excluir todos os jogos?", "Sim").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Não").performClick()
        waitGone("Confirmar Exclusão")
        compose.onNodeWithText("Grupo: G1").assertExists()
        assertEquals(2, saved().size)

        menu("Deletar Jogos")
        compose.onNodeWithText("Sim").performClick()
        waitForEmptyContent()
        waitGone("Grupo: G1")
        assertEquals(emptyList<Jogo>(), saved())
    }

    @Test
    fun downloadWritesOneGameALineToThePickedFile() {
        seed("G1" to a, "G2" to b)
        openApostas()

        val (picker, written) = download()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        assertEquals("jogos.csv", picker.getStringExtra(Intent.EXTRA_TITLE))
        // In the list's order.
        assertEquals("11,12,13,14,15,16,17,18,19,20,21,22,23,24,25\n1,2,3,4,5,6,7,8,9,10,11,12,13,14,15", written)
    }

    @Test
    fun uploadSavesTheValidNewGamesSkipsTheRestAndReloadsTheList() {
        seed("G1" to a)
        openApostas()
        val file = File(context.cacheDir, "import.csv")
        file.writeText(
            listOf(
                a.joinToString(","),                          // already saved
                dPadded.joinToString(","),                    // new
                dPadded.joinToString(" , "),                  // the same game again
                "1,2,3",                                      // too few numbers
                (1..16).joinToString(","),                    // too many
                (listOf("xx") + a.drop(1)).joinToString(","), // not a number
                "",
            ).joinToString("\n")
        )

        menu("Upload")
        val picker = answerPicker(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        waitForToast("Jogos importados com sucesso!")
        waitWhileTimePasses(listOf("# 1", "# 2")) { shown("# ") }
        assertEquals(listOf("Grupo: G1", "Grupo: **"), shown("Grupo:"))
        assertEquals(listOf("Acertos: 10", "Acertos: 11"), hits())
        assertEquals(listOf(a, dPadded), saved().map { it.listaDezenas })
    }

    @Test
    fun uploadWithThePickerClosedSavesNothing() {
        seed("G1" to a)
        openApostas()

        menu("Upload")
        answerPicker(Activity.RESULT_CANCELED, null)
        waitForToast("Nenhum arquivo selecionado.")
        assertEquals(1, saved().size)
    }
}
