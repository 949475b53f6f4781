/*
 * Helpers that apply layout node settings through Compose composers. ContentLayout first turns
 * reusing off on its first composer, then passes the measure policy, density and layout direction,
 * each with its own composer and setter, to p2_2.c. It finishes by calling createNodeState, which
 * passes the view configuration the same way, turns reusing back on for the node composer and
 * wraps the root composer in a new y1_2.
 */
package app.di;

import androidx.compose.ui.platform.ViewConfiguration;

import f1.p2_2;
import f1.y1_2;

import kotlin.jvm.functions.Function2;

public final class MeasureUtilsKt {
    public static final y1_2 createNodeState(
            final androidx.compose.runtime.Composer layoutNode,
            final ViewConfiguration owner,
            final Function2<Object, Object, kotlin.Unit> compositionContext,
            final androidx.compose.runtime.Composer rootNode
    ) {
        // When the caller passes the same composer that ContentLayout received first, this call
        // re-enables the reusing that ContentLayout turned off, and it does so only after the
        // configuration has been applied.
        p2_2.c(layoutNode, owner, compositionContext);
        layoutNode.enableReusing();
        return new y1_2<>(rootNode);
    }

    /**
     * The row's node settings: reusing off on the first composer, measure policy, density and layout
     * direction each set through its composer, then createNodeState with the view configuration.
     */
    public static final y1_2 ContentLayout(
            final androidx.compose.runtime.Composer composer,
            final androidx.compose.runtime.Composer policyComposer, final Object measurePolicy,
            final Function2<Object, Object, kotlin.Unit> setMeasurePolicy,
            final androidx.compose.runtime.Composer densityComposer, final Object density,
            final Function2<Object, Object, kotlin.Unit> setDensity,
            final androidx.compose.runtime.Composer directionComposer, final Object layoutDirection,
            final Function2<Object, Object, kotlin.Unit> setLayoutDirection,
            final androidx.compose.runtime.Composer layoutNode, final ViewConfiguration owner,
            final Function2<Object, Object, kotlin.Unit> compositionContext,
            final androidx.compose.runtime.Composer rootNode
    ) {
        // Reusing is turned off before the three settings are applied; createNodeState calls
        // enableReusing afterwards on its layoutNode argument.
        composer.disableReusing();
        p2_2.c(policyComposer, measurePolicy, setMeasurePolicy);
        p2_2.c(densityComposer, density, setDensity);
        p2_2.c(directionComposer, layoutDirection, setLayoutDirection);
        return createNodeState(layoutNode, owner, compositionContext, rootNode);
    }
}
