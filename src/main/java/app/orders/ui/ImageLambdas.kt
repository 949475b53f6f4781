/*
 * Provides shared composable slot content for Landscapist's CoilImage loading and failure states,
 * plus a delete icon. Callers pass these lambdas in instead of rebuilding the same content at each
 * use.
 */
package app.orders.ui

import nortetia.ixriria.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.coil.CoilImageState

object ImageLambdas{


    // Shown by CoilImage while the image is loading.
    val coilImageContent: @Composable BoxScope.(CoilImageState.Loading) -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The box fills the whole slot and centers its child, so the spinner sits in the
            // middle of the image area at any size.
            CircularProgressIndicator()
        }
    }

    /**
     * The Failure state is not read, so every failed request shows the same fixed text.
     */
    val coilImageError: @Composable BoxScope.(CoilImageState.Failure) -> Unit = {
        Text("image request failed.")
    }
    /**
     * This lambda is not scoped to BoxScope, so it fits plain slots. The error tint is read from
     * MaterialTheme at composition, so it follows the current theme.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = "Delete",
            tint = MaterialTheme.colors.error
        )
    }
}
