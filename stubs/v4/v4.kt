// Stand-in for the minified names of package v4 = androidx.navigation: u_2 = NavHostController,
// k = navigate(route, builder), n = popBackStack().
@file:JvmName("NavigationNames")

package v4

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

typealias u_2 = NavHostController

fun NavHostController.k(route: String, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)
fun NavHostController.n(): Boolean = popBackStack()
