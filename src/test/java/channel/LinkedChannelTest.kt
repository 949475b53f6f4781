/*
 * Tests channel buffering and cancellation. LinkedChannel buffers every offer, ConflatedChannel
 * keeps only the newest element, and a channel with no buffer makes senders wait. In each case,
 * elements that never reach a receiver because the channel is cancelled or the element is replaced
 * go to the onUndeliveredElement handler.
 */
package channel

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Under Robolectric: kotlinx's stack-trace recovery would load android.os.Build outside the sandbox. */
@RunWith(AndroidJUnit4::class)
class LinkedChannelTest {
    @Test
    fun offersAreBufferedUntilReceivedAndDroppedOnesGoToTheHandler() = runBlocking {
        val undelivered = mutableListOf<Int>()
        val channel = LinkedChannel<Int> { undelivered += it }
        assertEquals(ChannelMarkers.OFFER_SUCCESS, channel.offer(1))
        assertEquals(ChannelMarkers.OFFER_SUCCESS, channel.offer(2))
        channel.send(3)
        assertEquals(1, channel.receive())

        channel.cancel(CancellationException("stop"))
        // 2 and 3 were still buffered at cancel, so the handler gets both, in the order they were
        // sent.
        assertEquals(listOf(2, 3), undelivered)
        // After cancel, an offer returns a closed marker instead of buffering.
        assertTrue(channel.offer(4) is ClosedElement<*>)
    }

    @Test
    fun closeKeepsBufferedElementsForReceivers() = runBlocking {
        val channel = LinkedChannel<String>(null)
        channel.offer("a")
        channel.offer("b")
        // The first close returns true and keeps buffered elements, so the loop below still
        // receives "a" and "b".
        assertTrue(channel.close(null))
        val received = mutableListOf<String>()
        for (element in channel) received += element
        assertEquals(listOf("a", "b"), received)
        // Once the buffer is drained, receiveCatching yields the closed marker.
        assertTrue(channel.receiveCatching().holder is ClosedElement<*>)
    }

    @Test
    fun conflatedChannelHoldsOnlyTheLatestElement() = runBlocking {
        val undelivered = mutableListOf<Int>()
        val channel = ConflatedChannel<Int> { undelivered += it }
        assertEquals(ChannelMarkers.OFFER_SUCCESS, channel.offer(1))
        // Sending 2 replaces the unreceived 1, which goes to the handler at once.
        channel.send(2)
        assertEquals(2, channel.receive())
        assertEquals(listOf(1), undelivered)
        channel.send(3)
        // 3 was held and never received, so cancel hands it to the handler as well.
        channel.cancel(CancellationException("stop"))
        assertEquals(listOf(1, 3), undelivered)
    }

    /** A channel without a buffer: a send waits for a receiver. */
    private class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
        /**
         * All four flags report no buffer, so a send cannot complete without a waiting receiver.
         */
        override val isFull = true
        override val isEmpty = true
        override val isSendable = false
        override val isBuffered = false
    }

    @Test
    fun cancelHandsASuspendedSendersElementToTheHandler() = runBlocking {
        val undelivered = mutableListOf<Int>()
        val channel = RendezvousChannel<Int> { undelivered += it }
        // UNDISPATCHED runs send until it suspends, so the sender is already waiting when cancel
        // is called.
        val sender = launch(start = CoroutineStart.UNDISPATCHED) { channel.send(7) }
        channel.cancel(CancellationException("stop"))
        sender.join()
        assertTrue(sender.isCancelled)
        // The waiting sender's element must reach the handler, and the sender must end cancelled.
        assertEquals(listOf(7), undelivered)
    }
}
