/*
 * Hosts the three bottom-bar destinations in one NavHost, starting at Home. The current route,
 * read from the controller's back-stack flow, drives an AnimatedVisibility around each screen, so
 * a screen is shown only while its own route is current. The caller passes in the two view models,
 * and the screens share them.
 */
package com.melnemex.simuladorlotofacil.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.SimuladorViewModel
import com.melnemex.simuladorlotofacil.screens.GerarApostasScreen
import com.melnemex.simuladorlotofacil.screens.HomeScreen
import com.melnemex.simuladorlotofacil.screens.MaisScreen

@Composable
fun BottomNavGraph(navController: NavHostController, viewModel: SimuladorViewModel, jogoViewModel: JogoViewModel) {
    // Starts as null, so on the first frame no route matches and every screen stays hidden until
    // the flow emits the start entry.
    val backStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val currentRoute = backStackEntry?.destination?.route

    NavHost(
        navController,
        startDestination = BottomBarScreen.Home.route
    ) {
        composable(BottomBarScreen.Home.route) {
            // When navigation moves away, this route no longer matches, so the screen fades out
            // while its destination is still composed.
            AnimatedVisibility(
                currentRoute == BottomBarScreen.Home.route,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                HomeScreen(viewModel)
            }
        }
        composable(BottomBarScreen.GerarApostas.route) {
            AnimatedVisibility(
                currentRoute == BottomBarScreen.GerarApostas.route,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                GerarApostasScreen(jogoViewModel)
            }
        }
        composable(BottomBarScreen.Mais.route) {
            AnimatedVisibility(
                currentRoute == BottomBarScreen.Mais.route,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Only this screen receives both view models.
                MaisScreen(viewModel, jogoViewModel)
            }
        }
    }
}
