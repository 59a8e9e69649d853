/*
 * Holds every argument of one g2.f_2.c call so that the call can be made again with a new
 * composer. invoke ignores the incoming changedFlags. Instead it passes the stored changed value
 * with bit 0 set, and the stored defaults, each run through M.d_2.X.
 */
package app.nav

// Recomposes the navigation host with the captured arguments.
class NavGraphContent(
    val navController: C1.E_2,
    val route: String,
    val modifier: Y.q_2,
    val alignment: Y.d_2,
    val graphRoute: String,
    val onEnter: Function1<*, *>,
    val onExit: Function1<*, *>,
    val onSaveState: Function1<*, *>,
    val onRestore: Function1<*, *>,
    val onPopUp: Function1<*, *>,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
) : (M.n_2, Int) -> Unit {

    override fun invoke(composer: M.n_2, changedFlags: Int) {
        val updatedChanged = M.d_2.X(changed or 1)
        val updatedDefaults = M.d_2.X(defaults)
        g2.f_2.c(
            navController,
            route,
            modifier,
            alignment,
            graphRoute,
            onEnter,
            onExit,
            onSaveState,
            onRestore,
            onPopUp,
            content,
            composer,
            updatedChanged,
            updatedDefaults
        )
    }
}
