/*
 * Composer helpers: resetNodeFlags closes replaceable groups and a node in a fixed nesting order,
 * and blockStateName maps codes 1 to 3 to names, returning the text "null" for any other code.
 */
package app.di;

public final class NodeUpdatesKt {
    public static void resetNodeFlags(androidx.compose.runtime.Composer layoutNode) {
        // The caller must have opened the matching groups and node in the reverse of this order,
        // otherwise the composer's group nesting is left unbalanced.
        layoutNode.endReplaceableGroup();
        layoutNode.endReplaceableGroup();
        layoutNode.endNode();
        layoutNode.endReplaceableGroup();
        layoutNode.endReplaceableGroup();
    }

    public static String blockStateName(int scope) {
        return scope == 1 ? "InMeasureBlock" :
                (scope == 2 ? "InLayoutBlock" :
                        (scope == 3 ? "NotUsed" : "null"));
    }
}
