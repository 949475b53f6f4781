// Stand-in for the minified names of package z1 = androidx.compose.ui.graphics.vector: c_2 = ImageVector
// (c_2.a_2(name) = the 24 dp material icon Builder, a_2.c = addPath with a fill, e = build), d_2 =
// PathBuilder (a = close and the nodes, b = horizontalLineToRelative, c = lineTo, d = moveTo,
// e = verticalLineToRelative).
@file:JvmName("VectorNames")

package z1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias c_2 = ImageVector
typealias d_2 = PathBuilder

/** ImageVector.Builder as the material icons build it. */
object IconBuilders {
    operator fun invoke(name: String): ImageVector.Builder =
        ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)

    /** builder.addPath(nodes, fill = fill). */
    fun c(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData = nodes, fill = fill)
}

val ImageVector.Companion.a_2: IconBuilders get() = IconBuilders

fun ImageVector.Builder.e(): ImageVector = build()

val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.a(): PathBuilder = close()
fun PathBuilder.b(dx: Float): PathBuilder = horizontalLineToRelative(dx)
fun PathBuilder.c(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.d(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.e(dy: Float): PathBuilder = verticalLineToRelative(dy)
