/*
 * Builds the app's main Compose screen: a Scaffold whose top bar, bottom bar and content change
 * with the current navigation route, plus a search dialog that the top bar uses. MainScreen reads
 * the route from the NavController's back-stack state and checks it again on each recomposition.
 * Those checks decide whether to show the back arrow, the search button, the sort button and
 * overflow menu, the bet bar and the bottom navigation. Search terms flow from SearchComponent
 * through the onSearch callback into SimuladorViewModel.getApostaAPIEspecifica. Snackbar messages
 * flow the other way: JogoViewModel emits one, the screen shows it and then asks the view model to
 * clear it, while export and import are left to callbacks from the caller.
 */
package com.melnemex.simuladorlotofacil

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melnemex.simuladorlotofacil.navigation.BottomBar
import com.melnemex.simuladorlotofacil.navigation.BottomBarScreen
import com.melnemex.simuladorlotofacil.navigation.BottomNavGraph
import com.melnemex.simuladorlotofacil.ui.components.AdMobBanner
import com.melnemex.simuladorlotofacil.ui.components.BarraDeApostas
import com.melnemex.simuladorlotofacil.ui.components.jogos.SortButton

/**
 * Takes two view models and two callbacks; exportarJogos and importarJogos run only from the
 * overflow menu on the Mais route, so the caller decides how games are written out or read in. The
 * padding suppressions cover the Scaffold content lambda, whose innerPadding is applied to the
 * content Box below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MainScreen(
    viewModel: SimuladorViewModel,
    jogoViewModel: JogoViewModel,
    exportarJogos: () -> Unit,
    importarJogos: () -> Unit

) {
    // Remembered once and shared with the top bar, BottomBar and BottomNavGraph, so all of them
    // push and pop the same back stack.
    val navController = rememberNavController()
    // Observing the back stack as state makes the Scaffold recompose after each navigation, which
    // is how every route check below sees the new screen.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a destination; the route comparisons below then treat the screen as
    // neither GerarApostas nor Mais.
    val currentDestination = navBackStackEntry?.destination
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as null until the flow emits; null means there is no message to show.
    val snackbarMessage by jogoViewModel.snackbarMessage.collectAsState(initial = null)
    // Holds the last submitted search term; it is only set from SearchComponent's callback.
    var termoDePesquisa by remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            Column {
                // Fixed at 40 dp tall, so the title row and action icons must fit that height.
                TopAppBar(
                    title = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Spacers shift the title by route. Any route other than GerarApostas
                            // gets 30 dp on the left, and Mais gets a further 50 dp, for 80 dp in
                            // total. GerarApostas gets nothing on the left but 40 dp after the
                            // title, next to its back arrow.
                            if (currentDestination?.route != BottomBarScreen.GerarApostas.route) {
                                Spacer(Modifier.width(30.dp))
                            }
                            if (currentDestination?.route == BottomBarScreen.Mais.route) {
                                Spacer(Modifier.width(50.dp))
                            }
                            // The visible title is the route string itself, so renaming a route in
                            // BottomBarScreen changes what the user reads here.
                            Text(
                                text = currentDestination?.route.toString(),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                            )
                            if (currentDestination?.route == BottomBarScreen.GerarApostas.route) {
                                Spacer(Modifier.width(40.dp))
                            }
                        }
                    },
                    modifier = Modifier.height(40.dp),
                    navigationIcon = {
                        if (currentDestination?.route == BottomBarScreen.GerarApostas.route) {
                            // The back arrow appears only on GerarApostas, which also hides the
                            // bottom bar, so popping the back stack is the way out of that screen.
                            IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsMainScreenKt.backIcon)
                        }
                    },
                    actions = {
                        if (currentDestination?.route != BottomBarScreen.GerarApostas.route) {
                            // The search button shows on every route but GerarApostas; the
                            // submitted term is stored first and then passed to the view model for
                            // the lookup.
                            SearchComponent(
                                onSearch = { termoPesquisado ->
                                    termoDePesquisa = termoPesquisado
                                    viewModel.getApostaAPIEspecifica(termoDePesquisa)
                                }
                            )
                        }

                        if (currentDestination?.route == BottomBarScreen.Mais.route) {
                            // Declared inside the Mais branch, so this flag leaves composition
                            // when the user navigates away and comes back false on return.
                            var isDialogOpen by remember { mutableStateOf(false) }

                            // Receives the same JogoViewModel that the delete action below uses.
                            SortButton(jogoViewModel)

                            Column {
                                // Each menu item sets expanded to false before running its action,
                                // so the menu is already closing when export, import or the dialog
                                // starts.
                                var expanded by remember { mutableStateOf(false) }

                                IconButton(onClick = { expanded = !expanded }, content = ComposableSingletonsMainScreenKt.menuIcon)
                                // Given an explicit white background to match the white Scaffold
                                // container.
                                DropdownMenu(
                                    expanded = expanded,
                                    onDismissRequest = { expanded = false },
                                    modifier = Modifier.background(Color.White)
                                ) {
                                    // Item 1
                                    DropdownMenuItem(text = ComposableSingletonsMainScreenKt.downloadText, onClick = {
                                        expanded = false
                                        exportarJogos()
                                        },
                                        leadingIcon = ComposableSingletonsMainScreenKt.exportIcon
                                    )

                                    // Item 2
                                    DropdownMenuItem(
                                        text = ComposableSingletonsMainScreenKt.uploadText, onClick = {
                                            expanded = false
                                            importarJogos()
                                        },
                                        leadingIcon = ComposableSingletonsMainScreenKt.importIcon
                                    )

                                    // Item 3: abre o diálogo para apagar todos os jogos
                                    DropdownMenuItem(
                                        text = ComposableSingletonsMainScreenKt.deleteAllText,
                                        onClick = {
                                            expanded = false
                                            isDialogOpen = true
                                        },
                                        leadingIcon = ComposableSingletonsMainScreenKt.deleteAllIcon
                                    )
                                }
                            }

                            // All games are deleted only through the confirm button; dismissing
                            // the dialog or pressing the other button just closes it.
                            if (isDialogOpen) {
                                AlertDialog(
                                    onDismissRequest = { isDialogOpen = false },
                                    confirmButton = {
                                        TextButton(
                                            onClick = {
                                                isDialogOpen = false
                                                jogoViewModel.deletarTodosJogos()
                                            },
                                            colors = ButtonDefaults.buttonColors(
                                                containerColor = colorResource(R.color.roxo1),
                                                contentColor = Color.Black
                                            ),
                                            content = ComposableSingletonsMainScreenKt.yesButtonText
                                        )
                                    },
                                    dismissButton = {
                                        TextButton(
                                            onClick = { isDialogOpen = false },
                                            colors = ButtonDefaults.buttonColors(
                                                containerColor = colorResource(R.color.roxo1),
                                                contentColor = Color.Black
                                            ),
                                            content = ComposableSingletonsMainScreenKt.noButtonText
                                        )
                                    },
                                    title = ComposableSingletonsMainScreenKt.deleteAllDialogTitle,
                                    text = ComposableSingletonsMainScreenKt.deleteAllDialogText
                                )
                            }
                        }
                    }
                )
                // The bet bar sits under the app bar inside the same topBar Column, and like the
                // search button it is hidden on GerarApostas.
                if (currentDestination?.route != BottomBarScreen.GerarApostas.route) {
                    BarraDeApostas(viewModel)
                }
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bottom navigation is hidden on GerarApostas; the surrounding Column is still
                // composed, just empty.
                if (currentDestination?.route != BottomBarScreen.GerarApostas.route) {
                    BottomBar(navController)
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.White
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .background(Color.White),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Keyed on the message, so the effect restarts for each new value. showSnackbar
            // suspends until the snackbar is dismissed or times out, and only then does the clear
            // below run.
            LaunchedEffect(snackbarMessage) {
                // A null message shows nothing; this covers the initial state and the cleared
                // state after each snackbar.
                snackbarMessage?.let { message ->
                    snackbarHostState.showSnackbar(message)
                }
                // Clearing runs only after showSnackbar returns, so a message is not dropped while
                // it is on screen. When the key is null, neither the show nor the clear runs.
                if (snackbarMessage != null) {
                    jogoViewModel.setSnackbarclear()
                }
            }
            // Box stacks its children, and BottomCenter alignment places the banner at the bottom
            // over the navigation graph's content.
            BottomNavGraph(navController, viewModel, jogoViewModel)
            AdMobBanner()
        }
    }
}

/**
 * Renders an icon button that opens a dialog with a text field. The confirm button closes the
 * dialog and passes the typed text to onSearch, while cancelling or dismissing only closes it.
 */
@Composable
fun SearchComponent(onSearch: (String) -> Unit) {
    // Remembered outside the dialog branch, so the previous term is still in the field when the
    // dialog reopens. Pressing OK without typing passes the empty string to onSearch.
    var searchText by remember { mutableStateOf("") }
    // Drives the dialog; the icon button sets it and every dialog exit path clears it.
    var isDialogOpen by remember { mutableStateOf(false) }
    // Always shown; it only opens the dialog and does not search by itself.
    IconButton(onClick = { isDialogOpen = true }, content = ComposableSingletonsMainScreenKt.searchIcon)
    // Exibir a caixa de pesquisa apenas quando `isDialogOpen` for true

    if (isDialogOpen) {
        // Edits longer than four characters are rejected whole. Typing a fifth character or
        // pasting "12345" leaves the field unchanged, while "1234" is accepted, and characters of
        // any kind are allowed within that length.
        AlertDialog(
            onDismissRequest = { isDialogOpen = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        isDialogOpen = false
                        onSearch(searchText)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.Black
                    ),
                    content = ComposableSingletonsMainScreenKt.okButtonText
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { isDialogOpen = false },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.roxo1),
                        contentColor = Color.Black
                    ),
                    content = ComposableSingletonsMainScreenKt.cancelButtonText
                )
            },
            title = ComposableSingletonsMainScreenKt.searchDialogTitle,
            text = {
                TextField(
                    value = searchText,
                    onValueChange = { if (it.length <= 4) searchText = it },
                    label = ComposableSingletonsMainScreenKt.searchDialogLabel,
                    colors = TextFieldDefaults.colors(
                        cursorColor = colorResource(R.color.roxo1),
                        selectionColors = TextSelectionColors(
                            handleColor = colorResource(R.color.roxo1),
                            backgroundColor = colorResource(R.color.roxo1)
                        ),
                        focusedIndicatorColor = colorResource(R.color.roxo1),
                        unfocusedIndicatorColor = colorResource(R.color.roxo1),
                        focusedLabelColor = colorResource(R.color.roxo1)
                    )
                )
            }
        )
    }
}
