/*
 * Send-side channel API that is also a coroutine scope.
 */
package channel

import coroutines.CoroutineScope

interface SendChannel<E> : CoroutineScope, SendChannelBase<E>
