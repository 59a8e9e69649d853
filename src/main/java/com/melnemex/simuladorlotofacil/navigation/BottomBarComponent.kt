/*
 * Builds the bottom navigation: a white bar with the Home and Apostas tabs and a floating add
 * button that opens GerarApostas, inside a Scaffold that also holds a centered add button,
 * NavigationMenuBar and the navigation graph. Tabs and icons read the controller's current back
 * stack entry as state, so highlighting follows every route change. A remembered showMenu flag is
 * toggled by the Scaffold button and cleared by each menu callback.
 */
package com.melnemex.simuladorlotofacil.navigation

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Unspecified
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.R
import com.melnemex.simuladorlotofacil.SimuladorViewModel

@SuppressLint("SuspiciousIndentation")
@Composable
fun BottomBar(navController: NavHostController) {

    // This list sets the tab order. GerarApostas is not a tab; the bar reaches it through the
    // floating button below.
    val itensBottomBar = listOf(BottomBarScreen.Home, BottomBarScreen.Mais)

    NavigationBar(
        containerColor = Color.White,
        modifier = Modifier.height(65.dp)
    ) {
        // The button is emitted right after the Home item, so it sits between Home and Apostas in
        // the row. The check compares titles, so changing Home's title would remove the button.
        itensBottomBar.forEach { item ->

            AddItem(screen = item, navController)

            // Botao Gerar Apostas flutuante(fora do nav)
            if( item.title == BottomBarScreen.Home.title) {
                // This is a plain navigate without popUpTo or launchSingleTop, so each tap pushes
                // a GerarApostas entry onto the current back stack. The unnamed 5.dp is the bottom
                // padding.
                FloatingActionButton(
                    onClick = {
                        navController.navigate(BottomBarScreen.GerarApostas.route)
                    },
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, 5.dp),
                    containerColor = colorResource(id = R.color.roxo1),
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = BottomBarScreen.GerarApostas.title,
                        modifier = Modifier.size(44.dp)
                    )
                }
            }
        }
    }
}

/**
 * Declared on RowScope because NavigationBarItem can only be placed inside the NavigationBar row.
 */
@Composable
fun RowScope.AddItem(
    screen: BottomBarScreen,
    navController: NavHostController,
) {

    // Icon colors are roxo1 whether or not the item is selected, and the label Text sets its own
    // color, which overrides the item's text colors. An item counts as selected when the current
    // route equals its route; for example, on "Apostas" only Mais is selected.
    NavigationBarItem(
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = colorResource(id = R.color.roxo1),
            unselectedIconColor = colorResource(id = R.color.roxo1),
            unselectedTextColor = Unspecified,
        ),
        label = {
            Text(
                text = screen.title,
                color = colorResource(id = R.color.roxo1)
            )
        },
        icon = {
            BottomBarIcon(
                screen = screen,
                navController = navController
            )
        },
        alwaysShowLabel = true,
        selected = navController.currentBackStackEntryAsState().value?.destination?.route == screen.route,
        onClick = {
            navController.navigate(screen.route) {
                // Pops the entries above the graph's start destination before navigating, so
                // switching tabs does not keep growing the back stack.
                popUpTo(navController.graph.findStartDestination().id)
                // Tapping the tab that is already showing does not push a second copy.
                launchSingleTop = true
            }
        }
    )
}

@Composable
fun BottomBarIcon(
    screen: BottomBarScreen,
    navController: NavHostController
) {

    // A drawable in icone takes priority and looks the same whether selected or not. Only screens
    // whose icone is null switch between the filled and outlined vectors; for example, Home turns
    // filled on its own route, while Mais never changes.
    when (val icon = screen.icone) {
        null ->
            Icon(
                imageVector = if (navController.currentBackStackEntryAsState().value?.destination?.route == screen.route)
                    screen.icon.selectedIcon
                else
                    screen.icon.unselectedIcon,
                contentDescription = screen.title
            )
        else ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = screen.title
            )
    }
}

@Composable
fun BottomBarComponent(navController: NavHostController, viewModel: SimuladorViewModel, jogoViewModel: JogoViewModel) {
    // A plain remember, so the flag survives recomposition but not configuration changes.
    var showMenu by remember { mutableStateOf(false) }

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(
                onClick = { showMenu = !showMenu }
            ) {
                Icon(Icons.Default.Add, contentDescription = "Add icon")
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        bottomBar = { BottomBar(navController) }
    ) {
        // Each of these callbacks only closes the menu and does not navigate.
        NavigationMenuBar(
            showMenu = showMenu,
            onHome = {
                showMenu = false
            },
            onMaisDezenas = {
                showMenu = false
            },
            onMenosDezenas = {
                showMenu = false
            }
        )

        // Gets the same controller that the bottom bar navigates with.
        BottomNavGraph(navController, viewModel, jogoViewModel)
    }
}
