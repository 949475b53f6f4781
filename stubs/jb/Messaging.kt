// Stands for firebase-messaging internals: g0_2 = TopicsSubscriber (f =
// startTopicsSyncIfNecessary), j0_2.b = a constant, k0_2.a_2 = WithinAppServiceConnection's
// BindRequest (a = finish).
package jb

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicBoolean

class g0_2(private val sync: Runnable) {
    private val syncStarted = AtomicBoolean()

    /** Starts the topics sync unless it has been started. */
    fun f() {
        if (syncStarted.compareAndSet(false, true)) sync.run()
    }
}

object j0_2 {
    @JvmField val b = 0
}

class k0_2 {
    /** An intent waiting for the service; its task completes on [a]. */
    class a_2(@JvmField val intent: Intent) {
        private val source = TaskCompletionSource<Void?>()

        val task: Task<Void?> get() = source.task

        fun a() {
            source.trySetResult(null)
        }
    }
}
