package lifecycle

import android.view.View

import androidx.compose.ui.platform.w_2
import androidx.lifecycle.m0_2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import f1.*

import g2.z_2

object LifecycleOwnerProvider {
    private object NullLifecycleOwnerSupplier : () -> m0_2? {
        override fun invoke(): m0_2? = null
    }

    /**
     * The default supplier returns null, so reading this with no provider above yields null and
     * triggers the view fallback.
     */
    val LocalLifecycleOwner: ProvidableCompositionLocal<m0_2?> =
        compositionLocalOf(defaultFactory = NullLifecycleOwnerSupplier)

    fun getLifecycleOwner(composer: Composer): m0_2? {
        // Opens a group that endReplaceableGroup() closes before returning. Keep the two calls paired.
        composer.startReplaceableGroup(-584162872)
        // Falls back to the owner attached to the current view
        val value = composer.consume(LocalLifecycleOwner) as m0_2?
            ?: z_2.i(composer.consume(w_2.f_4) as View)
        composer.endReplaceableGroup()
        return value
    }
}
