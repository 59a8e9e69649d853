/*
 * Builds a Bundle from a controller state. Each part that has data is written under its own key,
 * and null is returned when none of the parts writes anything. The parts are the entries of g, the
 * pairs of m_3, the deques of n_3 and the flag f. The Bundle is created lazily by whichever part
 * first needs it. One shared instance is exposed through the companion object.
 */
package app.nav

import C1.E_2
import C1.h_2
import C1.j_2
import V.b_2

import android.os.Bundle
import android.os.Parcelable

class NavStateSaver : Function2<b_2, E_2, Bundle?> {

    companion object {
        val instance = NavStateSaver()
    }

    override fun invoke(
        navHostState: b_2,
        navControllerState: E_2,
    ): Bundle? {
        return navControllerState.run {

            var savedState: Bundle? = null
            val navigatorNames = ArrayList<String>()
            val navigatorState = Bundle()
            for ((name, navigator) in v.a.toMap()) {
                // no navigator state is collected, so the names list stays empty
            }
            // Names, when present, are nested inside navigatorState, and that inner Bundle is
            // stored in savedState.
            if (navigatorNames.isNotEmpty()) {
                savedState = Bundle()
                navigatorState.putStringArrayList(Args.NAVIGATOR_ARGS_NAMES_KEY, navigatorNames)
                savedState.putBundle(Args.NAVIGATOR_ARGS_STATE_KEY, navigatorState)
            }
            if (g.isNotEmpty()) {
                if (savedState == null) {
                    savedState = Bundle()
                }
                // Each entry of g is wrapped in j_2 to make it Parcelable, keeping the list order,
                // so index i of the array matches index i of g.
                val backStack = arrayOfNulls<Parcelable>(g.size)
                g.forEachIndexed { index, navBackStackEntry ->
                    backStack[index] = j_2(navBackStackEntry as h_2)
                }
                savedState.putParcelableArray(Args.BACK_STACK_KEY, backStack)
            }
            if (m_3.isNotEmpty()) {
                if (savedState == null) {
                    savedState = Bundle()
                }

                // m_3 is split into two parallel lists, ints from its keys and Strings from its
                // values, filled in iteration order so that position i in both lists comes from
                // the same pair. For example, {3→"a", 7→"b"} gives [3, 7] and ["a", "b"].
                val backStackDestIdsArray = IntArray(m_3.size)
                val backStackIds = ArrayList<String>()
                var index = 0
                for ((id, backStackId) in m_3) {
                    backStackDestIdsArray[index] = (id as Number).toInt()
                    backStackIds.add(backStackId as String)
                    index++
                }
                savedState.putIntArray(
                    Args.BACK_STACK_DESTINATIONS_ID_KEY,
                    backStackDestIdsArray
                )
                savedState.putStringArrayList(Args.BACK_STACK_IDS_KEY, backStackIds)
            }

            if (n_3.isNotEmpty()) {
                if (savedState == null) {
                    savedState = Bundle()
                }
                val backStackStatesIds = ArrayList<String>()
                // Each deque is stored under BACK_STACK_STATES_KEY with its id appended, and the
                // id list lets a reader rebuild those keys. Every element must be a j_2, or the
                // cast throws.
                for ((id, backStackState) in n_3) {
                    backStackStatesIds.add(id as String)
                    val states: Array<Parcelable?> =
                        arrayOfNulls<Parcelable>((backStackState as ArrayDeque<*>).size)
                    backStackState.forEachIndexed { index, navBackStackEntryState ->
                        states[index] = navBackStackEntryState as j_2
                    }
                    savedState.putParcelableArray(
                        Args.BACK_STACK_STATES_KEY + id,
                        states
                    )
                }
                savedState.putStringArrayList(
                    Args.BACK_STACK_STATES_IDS_KEY,
                    backStackStatesIds
                )
            }
            // Only a true f is written, so a missing key reads as false.
            if (f) {
                if (savedState == null) {
                    savedState = Bundle()
                }
                savedState.putBoolean(Args.DEEP_LINK_HANDLED_KEY, f)
            }

            savedState
        }
    }

    private object Args {
        /**
         * This key lives inside the nested navigator-state Bundle, not at the top level.
         */
        const val NAVIGATOR_ARGS_NAMES_KEY = "android-support-nav:controller:navigatorState:names"

        // Android: 'android-support-nav:controller:navigatorState'
        const val NAVIGATOR_ARGS_STATE_KEY = "android-support-nav:controller:navigatorState"

        // Android: 'android-support-nav:controller:backStack'
        const val BACK_STACK_KEY = "android-support-nav:controller:backStack"

        // Android: 'android-support-nav:controller:backStackDestIds'
        const val BACK_STACK_DESTINATIONS_ID_KEY =
            "android-support-nav:controller:backStackDestIds"

        // Android: 'android-support-nav:controller:backStackStates'
        const val BACK_STACK_STATES_IDS_KEY = "android-support-nav:controller:backStackStates"

        // Android: 'android-support-nav:controller:backStackStates:'
        const val BACK_STACK_STATES_KEY = "android-support-nav:controller:backStackStates:"

        // Android: 'android-support-nav:controller:backStackIds'
        const val BACK_STACK_IDS_KEY = "android-support-nav:controller:backStackIds"

        // Android: 'android-support-nav:controller:deepLinkHandled'
        const val DEEP_LINK_HANDLED_KEY = "android-support-nav:controller:deepLinkHandled"
    }
}
