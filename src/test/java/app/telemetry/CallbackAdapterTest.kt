/*
 * Tests CallbackAdapter, which wraps one value and whose callbacks act on whatever it wraps. The
 * wrapped values here are a TaskCompletionSource, a Compose State holding a function, a map filled
 * from a cursor, an object with a droppedEvents map, a listener proxy, and FirebaseMessaging. Each
 * test builds the wrapped value, calls one callback, and checks the effect on that value.
 */
package app.telemetry

import android.content.Intent
import android.content.pm.ServiceInfo
import android.database.MatrixCursor
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CallbackAdapterTest {
    @Test
    fun taskCallbacksPassResultsOn() {
        val source = TaskCompletionSource<Any?>()
        // then must pass a finished task's result into the source's task.
        CallbackAdapter(source).then(Tasks.forResult("done"))
        assertEquals("done", source.task.result)
        val failed = TaskCompletionSource<Any?>()
        val error = IllegalStateException("failed")
        CallbackAdapter(failed).then(Tasks.forException<Any?>(error))
        // A failed task's exception must arrive as the same instance, not a wrapper.
        assertSame(error, failed.task.exception)

        val bindRequest = jb.k0_2.a_2(Intent("bind"))
        // onComplete must leave the task exposed by the object built from the Intent successful.
        CallbackAdapter(bindRequest).onComplete(Tasks.forResult(null))
        assertTrue(bindRequest.task.isSuccessful)
    }

    @Test
    fun resultCursorAndMetricsCallbacks() {
        var result: Any? = null
        val state = object : androidx.compose.runtime.State<(Any?) -> Unit> {
            override val value: (Any?) -> Unit = { result = it }
        }
        // onActivityResult must hand its argument to the function held by the State.
        CallbackAdapter(state).onActivityResult("picked")
        assertEquals("picked", result)

        val metadata = HashMap<Long, Set<Any>>()
        // Id 5 appears in two rows and id 6 in one, so the map should hold two entries under 5 and
        // one under 6.
        val cursor = MatrixCursor(arrayOf("id", "key", "value"))
        cursor.addRow(arrayOf<Any>(5L, "a", "b"))
        cursor.addRow(arrayOf<Any>(5L, "c", "d"))
        cursor.addRow(arrayOf<Any>(6L, "e", "f"))
        CallbackAdapter(metadata).a(cursor)
        // The cursor has already been read by then, so it can be closed before the map is checked.
        cursor.close()
        assertEquals(setOf(r8.o_2.b_2("a", "b"), r8.o_2.b_2("c", "d")), metadata[5L])
        assertEquals(1, metadata[6L]!!.size)

        val store = r8.o_2()
        // One pending count under "log". After d() the map must be empty.
        store.droppedEvents["log"] = 3L
        CallbackAdapter(q8.m_2(store)).d()
        assertTrue(store.droppedEvents.isEmpty())
    }

    @Test
    fun analyticsListenerFallsBackToTheCrashOrigin() {
        val origins = mutableListOf<String>()
        // The connector records every origin it is asked for and answers only for "crash", so the
        // expected order is "clx" first, then "crash".
        val connector = ca.a_2 { origin, _ -> origins += origin; if (origin == "crash") object : ca.a_2.a_3 {} else null }
        val proxy = fa.a_2()
        val pending = object : ia.a_2 {}
        // A listener added before registration. The test expects it to end up as the handler of
        // proxy.b.
        proxy.c += pending
        CallbackAdapter(proxy).e { connector }
        assertEquals(listOf("clx", "crash"), origins)
        assertSame(pending, proxy.b!!.handler)
        assertSame(connector, proxy.a!!.a.a)

        val unregistered = fa.a_2()
        // When every origin yields null, nothing is registered and proxy.a stays null.
        CallbackAdapter(unregistered).e { ca.a_2 { _, _ -> null } }
        assertNull(unregistered.a)
    }

    @Test
    fun topicsSyncStartsWhenAutoInitIsEnabled() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // FirebaseApp can be initialised only once per process, and another test may already have
        // done it.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // What the merged manifest of a real build declares: the registrars Firebase discovers.
            shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
                name = "com.google.firebase.components.ComponentDiscoveryService"
                packageName = context.packageName
                metaData = Bundle()
                for (registrar in listOf("messaging.FirebaseMessaging", "installations.FirebaseInstallations", "datatransport.Transport")) {
                    metaData.putString("com.google.firebase.components:com.google.firebase.${registrar}Registrar", "com.google.firebase.components.ComponentRegistrar")
                }
            })
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test")
                    .setApiKey("AIzaSyTestTestTestTestTestTestTestTest").setGcmSenderId("1").build(),
            )
        }
        val messaging = FirebaseMessaging.getInstance()
        var syncs = 0
        // The first call, made while auto-init is enabled, runs one sync. The second call, made
        // after auto-init is switched off, must not, so the count ends at 1.
        CallbackAdapter(messaging).onSuccess(jb.g0_2 { syncs++ })
        messaging.isAutoInitEnabled = false
        CallbackAdapter(messaging).onSuccess(jb.g0_2 { syncs++ })
        assertEquals(1, syncs)
    }
}
