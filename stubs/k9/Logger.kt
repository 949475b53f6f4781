// Stands for crashlytics' common package: b_2 = Logger (e = d, g = w), b_2.w = its default logger.
package k9

import android.util.Log

class b_2(private val tag: String) {
    /** Logs a debug message when the tag logs at that level. */
    fun e(text: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, text, null)
    }

    /** Logs a warning when the tag logs at that level. */
    fun g(text: String, throwable: Throwable?) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, text, throwable)
    }

    companion object {
        @JvmField val w = b_2("FirebaseCrashlytics")
    }
}
