package j2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Stand-in for the minified holder j2.q_2 = ui's LayoutKt: materializerOf(modifier) (@PublishedApi
 * internal), handed out as the m1.b_2 lambda the decompiled layouts invoke.
 */
public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(Modifier modifier) {
        return new m1.b_2((kotlin.jvm.functions.Function3) LayoutKt.materializerOf(modifier));
    }
}
