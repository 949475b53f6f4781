package app.di;

public final class NodeUpdatesKt {
    public static void resetNodeFlags(f1.g_2 layoutNode) {
        layoutNode.H();
        layoutNode.H();
        layoutNode.I();
        layoutNode.H();
        layoutNode.H();
    }

    public static String blockStateName(int scope) {
        // Any scope outside 1 to 3 returns the text "null", never a null reference.
        return scope == 1 ? "InMeasureBlock" :
                (scope == 2 ? "InLayoutBlock" :
                        (scope == 3 ? "NotUsed" : "null"));
    }
}
