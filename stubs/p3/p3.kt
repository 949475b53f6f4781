// Stand-in for the minified holder p3.b_2 of the insets library: w = rememberInsetsPaddingValues(insets,
// applyStart = true, applyEnd = true, applyBottom = true) (top not applied), run with the caller's composer.
@file:JvmName("InsetsPaddingNames")

package p3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composer
import f1.runComposable

object b_2 {
    @JvmStatic
    fun w(type: e8.m_2.b_2, composer: Composer): PaddingValues = composer.runComposable(-1305396522) {
        type.insets().only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom).asPaddingValues()
    }
}
