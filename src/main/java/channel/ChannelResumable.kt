/*
 * Contract for a waiting channel party that can be resumed with a token.
 */
package channel

import concurrent.Symbol

interface ChannelResumable<E> {
    fun tryResume(token: Any): Symbol?
    fun resume(token: E)
    val token: Any
}
