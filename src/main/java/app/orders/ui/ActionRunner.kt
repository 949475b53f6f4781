/*
 * Wraps a no-argument action as a function object that runs it on each call.
 */
package app.orders.ui

internal class ActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
