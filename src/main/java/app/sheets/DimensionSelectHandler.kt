/*
 * Wraps a String callback as a Function1 that forwards every call.
 */
package app.sheets

class DimensionSelectHandler(
    private val onDimensionSelected: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(dimension: String) {
        onDimensionSelected(dimension)
    }
}
