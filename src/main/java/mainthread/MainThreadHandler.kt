/*
 * Builds a Handler on a given Looper by reflection and holds one main-thread dispatcher built from
 * it. On SDK 28 or newer it calls Handler.createAsync. Older versions use the (Looper, Callback,
 * boolean) constructor with TRUE, or plain Handler(looper) when that constructor is missing.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor

internal object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null
    val zero = 0

    @JvmField
    val MainDispatcherFactory: MainDispatcher? =
        runCatching {
            HandlerMainDispatcher(createHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()

    fun createHandler(looper: Looper): Handler {
        val string = Handler::class.java
        val newInstance: Constructor<Handler>
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = string.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper)
            return handler as Handler
        }
        // Only NoSuchMethodException falls back to a plain Handler. Other reflection errors
        // propagate here and become null in MainDispatcherFactory.
        try {
            newInstance = string.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return newInstance.newInstance(
            looper,
            null,
            java.lang.Boolean.TRUE
        )
    }
}
