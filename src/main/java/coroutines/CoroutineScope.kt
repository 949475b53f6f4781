package coroutines

/** The scope of a coroutine: kotlinx's own. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The identity hash code of [obj] in hex, as debug strings show it. */
fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
