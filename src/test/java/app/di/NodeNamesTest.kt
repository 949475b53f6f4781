/*
 * Checks that codes 1 to 3 map to their state names and code 4 gives the string "null", and that
 * the index is appended with no separator.
 */
package app.di

import org.junit.Assert.assertEquals
import org.junit.Test

class NodeNamesTest {
    @Test
    fun stateNamesByCode() {
        assertEquals(listOf("Measuring", "LayingOut", "Idle", "null"), (1..4).map(LayoutStateNamesKt::measureStateName))
        assertEquals(listOf("InMeasureBlock", "InLayoutBlock", "NotUsed", "null"), (1..4).map(NodeUpdatesKt::blockStateName))
        assertEquals("item3", LayoutStateNamesKt.concatWithIndex("item", 3))
    }
}
