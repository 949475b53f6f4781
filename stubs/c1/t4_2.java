package c1;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for the minified holder c1.t4_2 = material's TypographyKt: a_5 = LocalTypography (internal). */
public final class t4_2 {
    private t4_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();
}
