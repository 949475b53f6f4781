/*
 * Supplies the check-out route's nav-options block, which pops the current back-stack entry
 * instead of setting options.
 */
package app.upload

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class NavigateToCheckOutAction(
    private val navigator: NavController,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navigate: NavOptionsBuilder) {
        navigator.popBackStack()
    }
}
