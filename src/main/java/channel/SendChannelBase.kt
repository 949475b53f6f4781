/*
 * Core send operations: close with an optional cause, a non-suspending offer and a suspending
 * send.
 */
package channel

interface SendChannelBase<E> {
    fun close(cause: Throwable?) : Boolean

    fun offer(element: E): Any

    suspend fun send(element: E)
}
