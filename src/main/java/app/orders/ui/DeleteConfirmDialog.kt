/*
 * Shows a modal confirmation before an image is removed from an order. Cancel and a dismiss from
 * outside the dialog both call onDismiss, and all of its texts come from DeleteImageLambdas.
 */
package app.orders.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable

@Composable
fun DeleteConfirmDialog(
    onDismiss: ()-> Unit,
    onConfirmDeleteClicked: () -> Unit
) {
    // Confirm runs onConfirmDeleteClicked first and onDismiss second, so the caller does the
    // removal and then closes the dialog through the same hide callback.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        dismissButton = {
            OutlinedButton(
                onClick = { onDismiss() },
                content = DeleteImageLambdas.cancelButton
            )
                 },
        confirmButton = {
            Button(
                onClick = {
                    onConfirmDeleteClicked()
                    onDismiss()
                },
                content = DeleteImageLambdas.removeImageButton
            )
        },
        title = DeleteImageLambdas.deleteImageText,
        text = DeleteImageLambdas.confirmDeleteText
    )
}
