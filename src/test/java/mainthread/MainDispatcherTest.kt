/*
 * Tests the main dispatcher. A dispatch posts to the main looper and runs only once the looper is
 * idled. The immediate variant skips dispatch on the main thread. A coroutine sent to a quit
 * looper still completes as cancelled.
 */
package mainthread

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MainDispatcherTest {
    @Test
    fun dispatchPostsToTheMainLooper() {
        val dispatcher = MainThreadHandler.MainDispatcherFactory!!
        var ranOnMain = false
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { ranOnMain = Looper.myLooper() == Looper.getMainLooper() })
        // Robolectric's paused main looper holds the post until idle runs it.
        assertFalse(ranOnMain)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ranOnMain)
        // The plain dispatcher always needs a dispatch. The immediate one needs none on the main
        // thread, where this test runs.
        assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext))
        assertFalse(dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext))
    }

    @Test
    fun aCoroutineDispatchedToAQuitLooperCompletesCancelled() = runBlocking {
        val thread = HandlerThread("quit").apply { start() }
        val handler = Handler(thread.looper)
        // Quitting before the launch makes the handler's post fail, which sends the coroutine
        // through cancelOnRejection.
        thread.quit()
        val job = CoroutineScope(HandlerMainDispatcher(handler, "quit", false)).launch { }
        // If the rejected block never ran elsewhere, the job would never finish. The timeout turns
        // such a hang into a failure.
        withTimeout(5_000) { job.join() }
        assertTrue(job.isCancelled)
    }
}
