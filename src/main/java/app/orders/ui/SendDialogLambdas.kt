package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The label texts stay private. Callers reach them only through the wrappers in SendDialogLambdas.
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
 * Each text is wrapped once here and shared, so every dialog reuses the same lambda instances.
 */
internal object SendDialogLambdas {
    val cancelSendButtonLambda = composableLambdaInstance(1241974, false, CancelSendButton)
    val continueButtonLambda = composableLambdaInstance(-789147406, false, ContinueButton)
    val cancelSendTitleLambda = composableLambdaInstance(-884943677, false, CancelSendTitle)
    val cancelSendMessageLambda = composableLambdaInstance(194598370, false, CancelSendMessage)
}
