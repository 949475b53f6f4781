/*
 * String helpers: concatWithIndex appends an int to a prefix (for example "item" and 3 give
 * "item3"), and measureStateName maps codes 1 to 3 to state names, returning the text "null" for
 * any other code.
 */
package app.di;

public final class LayoutStateNamesKt {
    public static final String concatWithIndex(String prefix, int index) {
        return LayoutStateNamesKt.newBuilder(prefix).append(index).toString();
    }

    public static final String measureStateName(int m) {
        return m == 1 ? "Measuring" :
                (m == 2 ? "LayingOut" :
                        (m == 3 ? "Idle" : "null"));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
