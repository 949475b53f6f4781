/*
 * Holds the fixed texts of a confirmation dialog about stopping a photo send as composable
 * lambdas. They are created once at file level and exposed through SendDialogLambdas.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The button labels take RowScope as receiver so they fit a button's content slot.
 */
private val CancelSendButton: @Composable RowScope.() -> Unit = {
    Text("Prekini slanje")
}

private val ContinueButton: @Composable RowScope.() -> Unit = {
    Text("Nastavi")
}

private val CancelSendTitle: @Composable () -> Unit = {
    Text("Prekinuti slanje?")
}

private val CancelSendMessage: @Composable () -> Unit = {
    Text("Da li ste sigurni da želite prekinuti slanje fotki?")
}

/**
 * Each property returns the same top-level lambda instance every time.
 */
internal object SendDialogLambdas {
    val cancelSendButtonLambda: @Composable RowScope.() -> Unit = CancelSendButton
    val continueButtonLambda: @Composable RowScope.() -> Unit = ContinueButton
    val cancelSendTitleLambda: @Composable () -> Unit = CancelSendTitle
    val cancelSendMessageLambda: @Composable () -> Unit = CancelSendMessage
}
