package l2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified name l2.a_2 = ui's ComposeUiNode (@PublishedApi internal); a_3 is its
 * Companion with the node constructor and the setters the decompiled layouts apply.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class a_3 {
        private a_3() {
        }

        /** Constructor. */
        public static final Function0<Object> b_4 = (Function0) ComposeUiNode.Companion.getConstructor();
        /** SetMeasurePolicy. */
        public static final Function2<Object, Object, Unit> e_4 = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        /** SetDensity. */
        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetDensity();
        /** SetLayoutDirection. */
        public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        /** SetViewConfiguration. */
        public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
