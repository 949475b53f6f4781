package c1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified holder c1.d2_2 = material's IconButtonKt: IconButton(onClick, modifier, enabled,
 * interactionSource, content), called with the caller's composer, changed flags and $default mask.
 */
public final class d2_2 {
    private d2_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function0<Unit> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource,
                (Function2<Composer, Integer, Unit>) content, composer, changed, mask);
    }
}
