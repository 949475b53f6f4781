/*
 * Combines two actions into one that runs the first, then the second.
 */
package app.orders.ui

internal class SequentialActions(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
