/*
 * Maps codes 0 to 5 onto Android TextDirectionHeuristics. Any other value, negatives included,
 * falls back to FIRSTSTRONG_LTR, the same result as code 2.
 */
package textdirection

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object TextDirectionMapper {
    fun heuristicFor(algorithm: Int): TextDirectionHeuristic =
        when (algorithm) {
            0 -> TextDirectionHeuristics.LTR
            1 -> TextDirectionHeuristics.RTL
            2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
            3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            4 -> TextDirectionHeuristics.ANYRTL_LTR
            5 -> TextDirectionHeuristics.LOCALE
            else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        }

    val zeroPair = Pair(0, 0)
}
