package j;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Stand-in for the minified holder j.b_2: compose runtime's invalidApplier (y) and ui's painterResource
 * (D, whose changed argument R8 removed), called with the caller's composer.
 */
public final class b_2 {
    private b_2() {
    }

    public static void y() {
        ComposablesKt.invalidApplier();
    }

    public static Painter D(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
