package lifecycle

import android.view.View

import androidx.compose.ui.platform.w_2
import androidx.lifecycle.m0_2

import f1.g0_2
import f1.g_2
import f1.x_2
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
    val LocalLifecycleOwner: g0_2<m0_2?> =
        x_2.c(NullLifecycleOwnerSupplier)

    fun getLifecycleOwner(composer: g_2): m0_2? {
        // Opens a group that H() closes before returning. Keep the two calls paired.
        composer.h(-584162872)
        // Falls back to the owner attached to the current view
        val value = composer.o(LocalLifecycleOwner) as m0_2?
            ?: z_2.i(composer.o(w_2.f_4) as View)
        composer.H()
        return value
    }
}
