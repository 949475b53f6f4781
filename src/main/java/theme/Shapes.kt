package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The app's material shapes; cards take the large one.
 */
val Shapes = androidx.compose.material.Shapes(large = RoundedCornerShape(8.dp))
