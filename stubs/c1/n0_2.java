package c1;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for the minified holder c1.n0_2 = material's ColorsKt: a_5 = LocalColors (internal). */
public final class n0_2 {
    private n0_2() {
    }

    public static final ProvidableCompositionLocal<Colors> a_5 = ColorsKt.getLocalColors();
}
