package com.melnemex.simuladorlotofacil.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.melnemex.simuladorlotofacil.JogoViewModel
import com.melnemex.simuladorlotofacil.SimuladorViewModel

@Composable
fun BottomBarComponent(navController: NavHostController, viewModel: SimuladorViewModel, viewModel2: JogoViewModel) {
    // Menu visibility lives only in this component. The FAB toggles it and every menu action sets
    // it back to false.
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
        bottomBar = { NavigationBar(navController) }
    ) {
        // Each callback only closes the menu. None of them navigates or touches the view models.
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

        // The same view model instances reach every destination through this call.
        MainContent(navController, viewModel, viewModel2)
    }
}
