package app.di;

import androidx.compose.ui.platform.d2_2;

import f1.p2_2;
import f1.y1_2;

import l2.a_2$a_3$e;

public final class MeasureUtilsKt {
    public static final y1_2 createNodeState(
            final f1.g_2 layoutNode,
            final d2_2 owner,
            final a_2$a_3$e compositionContext,
            final f1.g_2 rootNode
    ) {
        // The returned state wraps rootNode, not layoutNode; layoutNode only goes through the two
        // calls before it.
        p2_2.c(layoutNode, owner, compositionContext);
        layoutNode.k();
        return new y1_2<>(rootNode);
    }
}
