package u0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for the minified holder u0.e_2: foundation-layout's rememberBoxMeasurePolicy (@PublishedApi internal), called with the
 * caller's composer; R8 removed its changed argument.
 */
public final class e_2 {
    private e_2() {
    }

    public static MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
