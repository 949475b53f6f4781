/*
 * Checks that ComposeUiHelper.runInScope, driven the way withTimeout drives it, returns a block's
 * result whether the block finishes at once or after suspending. It must fail with a w1_2
 * exception when the time runs out.
 */
package app.ui.motion

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import rc.w1_2
import rc.x1_2

@RunWith(AndroidJUnit4::class)
class ComposeUiHelperTest {
    /** Runs [body] through runInScope as withTimeout does. */
    private suspend fun withTimeout(timeMillis: Long, body: suspend () -> String): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val token = x1_2(timeMillis, caller)
            // Returning either the block's direct result or the suspension marker lets
            // suspendCoroutineUninterceptedOrReturn finish at once or wait until caller is
            // resumed.
            ComposeUiHelper.runInScope(token) { _, completion -> body.startCoroutineUninterceptedOrReturn(completion) }
        }

    @Test(timeout = 10_000)
    fun runInScopeReturnsTheBlocksResultOrFailsWithItsTimeout() = runBlocking {
        assertEquals("done", withTimeout(5_000) { "done" })
        assertEquals("later", withTimeout(5_000) { delay(10); "later" })
        // 50 ms is far below the 60 s delay, so only the timeout can end the block. The test's 10
        // s limit turns a hang into a failure.
        val timeout = runCatching { withTimeout(50) { delay(60_000); "late" } }.exceptionOrNull()
        assertSame(w1_2::class.java, timeout?.javaClass)
    }
}
