/*
 * Click handler that flips a shared boolean state, then passes the flipped value to the callback.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState

internal class ToggleAction(
    private val checkedState: MutableState<Boolean>,
    private val onToggle: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        checkedState.value = !checkedState.value
        onToggle(checkedState.value)
    }
}
