// Stand-in for the minified holder g9.b_2 = kotlinx.coroutines' JobSupport symbols: x =
// COMPLETING_WAITING_CHILDREN, e = unboxState (the rc.x1_2 stand-in keeps no boxed states).
@file:JvmName("JobSupportNames")

package g9

object b_2 {
    @JvmField val x: Any = Any()

    @JvmStatic
    fun e(state: Any?): Any? = state
}
