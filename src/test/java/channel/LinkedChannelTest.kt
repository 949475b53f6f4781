package channel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
        assertEquals(listOf(2, 3), undelivered)
        assertTrue(channel.offer(4) is ClosedElement<*>)
    }

    @Test
    fun closeKeepsBufferedElementsForReceivers() = runBlocking {
        val channel = LinkedChannel<String>(null)
        channel.offer("a")
        channel.offer("b")
        assertTrue(channel.close(null))
        val received = mutableListOf<String>()
        for (element in channel) received += element
        assertEquals(listOf("a", "b"), received)
        assertTrue(channel.receiveCatching().holder is ClosedElement<*>)
    }
}
