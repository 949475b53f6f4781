package a;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified holder a.t_2: compose runtime's composableLambda (P) and foundation-layout's
 * Spacer (m), called with the caller's composer.
 */
public final class t_2 {
    private t_2() {
    }

    /** composableLambda(composer, key, tracked = true, block): the remembered composable lambda. */
    public static Object P(Composer composer, int key, Function2<Composer, Integer, Unit> block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** Spacer(modifier). */
    public static void m(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
