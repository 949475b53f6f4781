/*
 * Keeps the fixed texts of the image-removal dialog as prebuilt composable lambdas, which
 * DeleteConfirmDialog passes straight into AlertDialog slots. The two button lambdas take RowScope
 * so they match Button content.
 */
package app.orders.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object DeleteImageLambdas{

    val deleteImageText: @Composable () -> Unit = {
        Text("Ukloniti sliku")
    }

    val confirmDeleteText: @Composable () -> Unit = {
        Text("Da li ste sigurni da \u017eelite ukloniti sliku iz narud\u017ebe?")
    }

    val removeImageButton: @Composable RowScope.() -> Unit = {
        Text("Ukloni sliku")
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Poni\u0161ti")
    }
}
