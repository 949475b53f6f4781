/*
 * Shows an alert dialog asking whether to cancel. Its confirm button is built from both
 * onConfirmCancelClicked and onDismiss, while the dismiss button and any dismiss request use only
 * onDismiss. The title, the message and both button labels come from SendDialogLambdas.
 */
package app.orders.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun CancelConfirmDialog(
    onDismiss: () -> Unit,
    onConfirmCancelClicked: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = SequentialActions(onConfirmCancelClicked, onDismiss),
                content = SendDialogLambdas.cancelSendButtonLambda,
            )
        },
        dismissButton = {
            TextButton(
                onClick = ActionRunner(onDismiss),
                content = SendDialogLambdas.continueButtonLambda,
            )
        },
        title = SendDialogLambdas.cancelSendTitleLambda,
        text = SendDialogLambdas.cancelSendMessageLambda,
    )
}
