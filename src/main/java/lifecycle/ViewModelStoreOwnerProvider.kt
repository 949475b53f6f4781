package lifecycle

import android.view.View

import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf

import androidx.lifecycle.findViewTreeViewModelStoreOwner

object ViewModelStoreOwnerProvider {
    private object NullViewModelStoreOwnerSupplier : () -> ViewModelStoreOwner? {
        override fun invoke(): ViewModelStoreOwner? = null
    }

    /**
     * The default supplier returns null, so reading this with no provider above yields null and
     * triggers the view fallback.
     */
    val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf(defaultFactory = NullViewModelStoreOwnerSupplier)

    fun getViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? {
        // Opens a group that endReplaceableGroup() closes before returning. Keep the two calls paired.
        composer.startReplaceableGroup(-584162872)
        // Falls back to the owner attached to the current view
        val value = composer.consume(LocalViewModelStoreOwner) as ViewModelStoreOwner?
            ?: (composer.consume(LocalView) as View).findViewTreeViewModelStoreOwner()
        composer.endReplaceableGroup()
        return value
    }
}
