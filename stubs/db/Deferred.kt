// Stands for firebase-components' inject package: a_2 = Deferred, a_2.a_3 = its DeferredHandler
// (e = handle), b_2 = Provider, which is firebase's own Provider.
package db

interface a_2 {
    /** Called once the deferred value can be had. */
    fun interface a_3 {
        fun e(provider: b_2)
    }
}

fun interface b_2 : com.google.firebase.inject.Provider<Any?>
