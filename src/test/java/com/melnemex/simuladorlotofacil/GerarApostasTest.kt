/*
 * Each test launches MainActivity under Robolectric with the stub results API started by the outer
 * rule. It opens Gerar Apostas and works the number grid through Compose test gestures. It then
 * checks the screen's texts, its drawn pixels, or the games saved in the app's Room database.
 * Cells are found by position among all nodes with a long-click action, so cell(n) depends on
 * those nodes being the grid's cells in number order. Checks that nothing was saved run only after
 * settle().
 */
package com.melnemex.simuladorlotofacil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** Gerar Apostas: the grid's gestures, colours and limits, Salvar, Gerar, Gerar 50, Limpar, stats, back. */
@RunWith(AndroidJUnit4::class)
// Robolectric's default width (wider, it never finishes laying out dialog windows), made taller so
// the stats card is on screen.
@Config(qualifiers = "h900dp-xhdpi")
class GerarApostasTest {
    /**
     * An empty rule launches no activity: open() launches it, and the rule then drives whatever
     * window is shown.
     */
    private val compose = createEmptyComposeRule()

    /**
     * StubApi is outermost, so its before() resets the app singletons and points the API client at
     * the stub before compose's rule or any launch runs.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StubApi()).around(compose)

    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * With fromTab, that tab is clicked before the Gerar Apostas entry; Gerar 50 showing marks the
     * screen as ready.
     */
    private fun open(fromTab: String? = null) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        fromTab?.let { compose.onNodeWithText(it).performClick() }
        compose.onNodeWithContentDescription("Gerar Apostas").performClick()
        waitForText("Gerar 50")
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun cell(n: Int) = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))[n - 1]
    /**
     * The 400 ms pause after each tap exceeds Compose's 300 ms double-tap timeout, so two taps on
     * one cell count as two clicks, not one double click.
     */
    private fun tap(ns: Iterable<Int>) = ns.forEach { cell(it).performClick(); compose.mainClock.advanceTimeBy(400) }
    private fun block(ns: Iterable<Int>) = ns.forEach { cell(it).performTouchInput { longClick() } }
    private fun fix(n: Int) = cell(n).performTouchInput { doubleClick() }
    private fun button(text: String) = compose.onNode(hasText(text) and hasClickAction() and !hasAnyAncestor(isDialog()))
    private fun dialogButton(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))

    private fun jogos() = runBlocking { database().jogoDao().getJogos().first() }
    private fun waitForJogos() = compose.waitUntil(20_000) { jogos().isNotEmpty() }
    /**
     * An absence cannot be awaited, so pending work gets three rounds of compose idling,
     * main-looper idling and a 300 ms sleep before a count is checked.
     */
    private fun settle() = repeat(3) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(300) }

    private fun assertStats(pares: Int, impares: Int) {
        waitForText("Pares: $pares")
        compose.onNodeWithText("Ímpares: $impares").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tapSelectsDoubleClickFixesLongClickBlocksEachInItsColours() {
        open()
        tap(listOf(1))
        fix(2)
        block(listOf(3))
        // Tapping 4 twice leaves it unselected. Expected below: 1 selected, green fill with yellow
        // border; 2 fixed, green with purple; 3 blocked, gray with yellow; 4 white with yellow.
        tap(listOf(4, 4))
        compose.waitForIdle()
        lateinit var screen: Bitmap
        scenario.onActivity { a ->
            val view = a.window.decorView
            // Drawing the decor view into a bitmap gives real pixels here because the test runs in
            // native graphics mode.
            screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        val roxo = Color(0xFF6A1B9A)
        // Per number: fill (away from the digit) and border (left edge).
        listOf(Color.Green to Color.Yellow, Color.Green to roxo, Color.Gray to Color.Yellow, Color.White to Color.Yellow)
            .forEachIndexed { i, (fill, border) ->
                val r = cell(i + 1).fetchSemanticsNode().boundsInWindow
                val y = r.center.y.toInt()
                // Both samples lie on the cell's vertical centre: the fill a fifth of its width
                // in, the border one pixel inside its left edge.
                listOf(fill to r.left + r.width / 5, border to r.left + 1).forEach { (expected, x) ->
                    val actual = Color(screen.getPixel(x.toInt(), y))
                    // Channels run from 0 to 1 and alpha is ignored; for example, green expected
                    // against (0.02, 0.97, 0.03) sums to 0.08 and passes.
                    assertTrue("${i + 1}: $actual != $expected", abs(expected.red - actual.red) + abs(expected.green - actual.green) + abs(expected.blue - actual.blue) < 0.1f)
                }
            }
        cell(3).assert(hasText(" "))
        // Only the selected 1 and the fixed 2 count: one even, one odd.
        assertStats(pares = 1, impares = 1)
    }

    @Test
    fun gridBlocksAtMostNineAndSelectsAtMostFifteen() {
        open()
        // Blocking stops at nine: 1 to 9 go blank and 10 keeps its number.
        block(1..10)
        (1..9).forEach { cell(it).assert(hasText(" ")) }
        cell(10).assert(hasText("10"))
        // There are sixteen taps, but selection stops at 15. So 10 to 24 count, giving evens
        // 10..24 (8) and odds 11..23 (7), and 25 stays out.
        tap(10..25)
        assertStats(pares = 8, impares = 7)
    }

    @Test
    fun salvarWithFifteenSavesOneGameThatTheApostasScreenShowsAfterBack() {
        // Starts from the Apostas tab, so Voltar lands on the Apostas list.
        open(fromTab = "Apostas")
        tap(1..15)
        button("Salvar").performClick()
        waitForText("Aposta Salva com sucesso!")
        waitForJogos()
        val jogo = jogos().single()
        assertEquals((1..15).map { "$it" }.toSet(), jogo.listaDezenas.toSet())
        // A game saved with Salvar gets the group **, which the Apostas list then shows.
        assertEquals("**", jogo.grupo)

        compose.onNodeWithContentDescription("Voltar").performClick()
        waitForText("Grupo: **")
        compose.onNodeWithContentDescription("Menu").assertExists()
    }

    @Test
    fun salvarWithFewerThanFifteenSavesNothing() {
        open()
        tap(1..3)
        // Three selected plus one fixed make four numbers, short of 15.
        fix(4)
        button("Salvar").performClick()
        waitForText("Selecione exatamente 15 números!")
        settle()
        assertEquals(0, jogos().size)
    }

    @Test
    fun gerarFillsToFifteenWithTheFixedAndWithoutTheBlocked() {
        open()
        block(listOf(1))
        fix(2)
        tap(listOf(3))
        button("Gerar").performClick()
        cell(1).assert(hasText(" "))
        button("Salvar").performClick()
        waitForText("Aposta Salva com sucesso!")
        waitForJogos()
        val numeros = jogos().single().listaDezenas
        assertEquals(15, numeros.toSet().size)
        assertTrue("2" in numeros && "1" !in numeros)
    }

    @Test
    fun gerarCinquentaSavesDistinctGamesUnderTheGroupName() {
        open()
        block(listOf(1))
        fix(2)
        button("Gerar 50").performClick()
        compose.onNodeWithText("Nome do Grupo").performTextInput("Grupo12345")
        // Input appends, so finding Grupo12345 unchanged shows the extra X, an eleventh character,
        // was refused.
        compose.onNodeWithText("Nome do Grupo").performTextInput("X")
        compose.onNodeWithText("Grupo12345").assertExists()
        dialogButton("Salvar").performClick()
        waitForText("50 jogos salvos com sucesso!")
        val jogos = jogos()
        assertTrue(jogos.size in 1..50)
        assertTrue(jogos.all { it.grupo == "Grupo12345" })
        // There are as many distinct number sets as rows, so no two games repeat the same numbers
        // in any order.
        assertEquals(jogos.size, jogos.map { it.listaDezenas.toSet() }.distinct().size)
        // Every game holds the fixed 2 and leaves out the blocked 1.
        assertTrue(jogos.all { it.listaDezenas.toSet().size == 15 && "2" in it.listaDezenas && "1" !in it.listaDezenas })
    }

    @Test
    fun gerarCinquentaCancelAndTapOutsideCloseTheDialogAndSaveNothing() {
        open()
        button("Gerar 50").performClick()
        compose.onNodeWithText("Nome do Grupo").performTextInput("Grupo")
        dialogButton("Cancelar").performClick()
        compose.onNode(isDialog()).assertDoesNotExist()

        button("Gerar 50").performClick()
        compose.onNode(isDialog()).assertExists()
        // A tap above the dialog window. Its dismissal writes state outside compose's own input, which
        // Robolectric, after an earlier test in the JVM, no longer applies by itself.
        val dialog = ShadowDialog.getLatestDialog()
        // A down and then an up at (-50, -50), outside the dialog's window, are sent straight to
        // the dialog.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, -50f, -50f, 0))
        }
        Snapshot.sendApplyNotifications()
        compose.onNode(isDialog()).assertDoesNotExist()
        settle()
        assertEquals(0, jogos().size)
    }

    @Test
    fun limparClearsTheSelectionKeepsBlockedAndFixedAndStatsFollow() {
        open()
        fix(2)
        block(listOf(1))
        tap(3..4)
        // The counted numbers are the fixed 2 and the selected 3 and 4: pares 2, ímpares 1, mean 9
        // / 3 = 3.00.
        assertStats(pares = 2, impares = 1)
        compose.onNodeWithText("Média dos Números: 3.00").assertExists()
        button("Limpar").performClick()
        // Limpar drops 3 and 4 but keeps the fixed 2: pares 1, ímpares 0, mean 2.00, and 1 stays
        // blocked.
        assertStats(pares = 1, impares = 0)
        compose.onNodeWithText("Média dos Números: 2.00").assertExists()
        cell(1).assert(hasText(" "))
    }
}
