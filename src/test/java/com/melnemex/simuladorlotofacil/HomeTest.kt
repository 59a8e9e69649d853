/*
 * Each test launches MainActivity with its API client pointed at a stub server that stays closed
 * until the test calls api.start(). Starting it before or after launch decides whether the app's
 * first fetch succeeds. Texts are awaited by substring, and the expected draws come from
 * stubDraws(), oldest first. Saving is checked by looking the draw up in the Room database.
 */
package com.melnemex.simuladorlotofacil

import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home: the latest draw, its fallback and error state, previous / next, and the search dialog. */
@RunWith(AndroidJUnit4::class)
class HomeTest {
    private val api = StubApi(startNow = false)
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(compose)

    /**
     * This is the newest draw the stub serves, since stubDraws() is oldest first.
     */
    private val latest = stubDraws().last()

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Matches the header for that number whatever date follows it.
     */
    private fun waitForConcurso(numero: String) = waitForText("Concurso: $numero [")

    @Test
    fun showsTheLatestDrawFromTheApiAndSavesIt() {
        api.start()
        launch()
        waitForConcurso(latest.numero)

        compose.onNodeWithText("Concurso: ${latest.numero} [ ${latest.dataApuracao} ]").assertExists()
        // Index 0, because a number can appear on more than one node.
        latest.listaDezenas.forEach { compose.onAllNodesWithText(it)[0].assertExists() }
        compose.onNodeWithText("Detalhes do Sorteio").assertExists()
        compose.onNodeWithText("21.193.751,50", substring = true).assertExists()
        // The first scrollable container holds the sections; scrolling to each one brings it into
        // the tree before its check.
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Premiação"))
        compose.onNodeWithText("15 acertos").assertExists()
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Ganhadores por UF / Município"))
        compose.onNodeWithText(latest.listaMunicipioUFGanhadores[0].municipio, substring = true).assertExists()
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Estatísticas"))

        val saved = runBlocking { database().lotofacilDao().findByNumeroConcurso(latest.numero) }
        // The shown draw was saved too; !! fails the test if no row was found.
        assertEquals(latest.listaDezenas, saved!!.listaDezenas)
    }

    @Test
    fun withTheServerDownShowsTheDrawSavedEarlier() {
        val older = stubDraws().first()
        // The older draw is in the database, but the server never starts, so the database is the
        // only source.
        runBlocking { database().lotofacilDao().insert(older) }
        launch()
        waitForConcurso(older.numero)
        compose.onAllNodesWithText(older.listaDezenas[0])[0].assertExists()
    }

    @Test
    fun withNeitherSourceShowsTheErrorAndRetryLoadsOnceTheServerAnswers() {
        launch()
        waitForText("Tentar Novamente")
        compose.onNodeWithText("Nenhum concurso encontrado na API nem no banco.").assertExists()

        // The server starts only after the error shows, so it is the retry that loads the draw.
        api.start()
        compose.onNodeWithText("Tentar Novamente").performClick()
        waitForConcurso(latest.numero)
    }

    @Test
    fun previousAndNextLoadTheNeighbouringDraws() {
        api.start()
        launch()
        waitForConcurso(latest.numero)

        compose.onNodeWithContentDescription("Anterior").performClick()
        // Anterior moves to the draw the latest names as its predecessor, and Próximo comes back.
        waitForConcurso(latest.numeroConcursoAnterior.toString())
        compose.onNodeWithContentDescription("Próximo").performClick()
        waitForConcurso(latest.numero)
    }

    @Test
    fun aDrawNeitherSourceHasGivesAToastAndKeepsTheShownDraw() {
        api.start()
        launch()
        waitForConcurso(latest.numero)

        // No draw follows the latest in the stub or in the database.
        compose.onNodeWithContentDescription("Próximo").performClick()
        compose.waitUntil(20_000) {
            // The main looper is idled on each poll so the posted toast is actually shown.
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "Aposta não encontrada."
        }
        compose.onNodeWithText("Concurso: ${latest.numero} [", substring = true).assertExists()
    }

    @Test
    fun searchLoadsTheTypedDrawOfAtMostFourCharactersAndCancelLoadsNothing() {
        api.start()
        launch()
        waitForConcurso(latest.numero)
        val first = stubDraws().first().numero

        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNodeWithText("Entre com numero do concurso").performTextInput(first)
        // Input appends; finding first alone shows the extra 9 was refused.
        compose.onNodeWithText("Entre com numero do concurso").performTextInput("9")
        compose.onNodeWithText(first).assertExists()
        compose.onNodeWithText("OK").performClick()
        waitForConcurso(first)

        compose.onNodeWithContentDescription("Search").performClick()
        // Cleared so that the field holds exactly latest.numero.
        compose.onNodeWithText("Entre com numero do concurso").performTextClearance()
        compose.onNodeWithText("Entre com numero do concurso").performTextInput(latest.numero)
        compose.onNodeWithText("Cancel").performClick()
        // Cancel should trigger nothing, so the test idles, waits half a second and idles again
        // before checking that first is still shown.
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        compose.onNodeWithText("Concurso: $first [", substring = true).assertExists()
        // The draw loaded by the search was stored in the database.
        assertNotNull(runBlocking { database().lotofacilDao().findByNumeroConcurso(first) })
    }
}
