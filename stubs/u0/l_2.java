package u0;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for the minified holder u0.l_2: foundation-layout's columnMeasurePolicy (@PublishedApi internal), called with the
 * caller's composer; R8 removed its changed argument.
 */
public final class l_2 {
    private l_2() {
    }

    public static MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
