// Stands for transport-runtime's synchronization package: b_2 = SynchronizationGuard,
// b_2.a_2 = its CriticalSection (d = execute).
package s8

interface b_2 {
    /** Work run under the guard. */
    fun interface a_2 {
        fun d(): Any?
    }
}
