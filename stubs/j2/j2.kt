// Stand-in for the minified names of package j2 = androidx.compose.ui.layout that Kotlin can name:
// a0_2 = MeasurePolicy, f_2.a_2.b = ContentScale.Crop. (q_2, materializerOf, is the Java file beside it.)
@file:JvmName("LayoutNames")

package j2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias a0_2 = MeasurePolicy

object f_2 {
    object a_2 {
        @JvmField val b: ContentScale = ContentScale.Crop
    }
}
