package textdirection

import android.text.TextDirectionHeuristics
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TextDirectionMapperTest {
    @Test
    fun codesMapToTheirHeuristicsAndUnknownOnesToFirstStrongLtr() {
        assertSame(TextDirectionHeuristics.RTL, TextDirectionMapper.heuristicFor(1))
        assertSame(TextDirectionHeuristics.LOCALE, TextDirectionMapper.heuristicFor(5))
        assertSame(TextDirectionHeuristics.FIRSTSTRONG_LTR, TextDirectionMapper.heuristicFor(-1))
    }
}
