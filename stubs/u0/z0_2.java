package u0;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for the minified holder u0.z0_2: foundation-layout's rowMeasurePolicy (@PublishedApi internal), called with the
 * caller's composer; R8 removed its changed argument.
 */
public final class z0_2 {
    private z0_2() {
    }

    public static MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
