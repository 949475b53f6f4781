/*
 * Robolectric tests of image helpers: ImageOptions compared by value, drawables turned into
 * bitmaps, an empty decoder that drains its input, and InterruptibleSource turning a coroutine's
 * cancellation into a thread interrupt only while a read may be interrupted. Native graphics mode
 * gives bitmaps real pixels that getPixel can read back.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.bitmap.BitmapPool
import coil.request.CachePolicy
import coil.request.Parameters
import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageTest {
    /**
     * Every option is fixed except scale, so two calls differ only where a test wants them to.
     */
    private fun options(scale: Scale) = ImageOptions(
        ApplicationProvider.getApplicationContext(), Bitmap.Config.ARGB_8888, null, scale, false, true, true,
        Headers.Builder().build(), Parameters.EMPTY, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.DISABLED,
    )

    @Test
    fun optionsAreEqualByValue() {
        assertEquals(options(Scale.FIT), options(Scale.FIT))
        assertEquals(options(Scale.FIT).hashCode(), options(Scale.FIT).hashCode())
        assertNotEquals(options(Scale.FIT), options(Scale.FILL))
        // Only the prefix is checked, so adding fields to the options does not break the test.
        assertTrue(options(Scale.FIT).toString().startsWith("Options(context="))
    }

    @Test
    fun drawablesBecomeBitmaps() {
        // A pool of size 0 keeps no bitmaps for reuse.
        val converter = DrawableConverter(BitmapPool(0))
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val drawable = BitmapDrawable(ApplicationProvider.getApplicationContext<android.content.Context>().resources, bitmap)
        // A BitmapDrawable at original size comes back as its own bitmap instance, not a copy.
        assertSame(bitmap, converter.convert(drawable, Bitmap.Config.ARGB_8888, OriginalSize, Scale.FIT, false))

        // A ColorDrawable has no size of its own, so the 4 by 4 target decides the bitmap's size.
        // Pixel (2, 2) must carry the colour.
        val color = converter.convert(ColorDrawable(Color.RED), Bitmap.Config.ARGB_8888, PixelSize(4, 4), Scale.FIT, false)
        assertEquals(4, color.width)
        assertEquals(Color.RED, color.getPixel(2, 2))
    }

    @Test
    fun emptyDecoderDrainsItsSource() = runBlocking {
        val source = Buffer().writeUtf8("image bytes")
        // The source starts with 11 bytes and must hold 0 afterwards, so decode consumed all of
        // the input.
        val result = EmptyDecoder.decode(BitmapPool(0), source, OriginalSize, options(Scale.FIT))
        assertEquals(0L, source.size)
        assertTrue(result.drawable is ColorDrawable)
        // The decoder reports that it cannot handle the now-empty source.
        assertFalse(EmptyDecoder.canHandle(source))
    }

    @Test
    fun cancellationInterruptsOnlyAnInterruptibleRead() {
        // Builds a source bound to a suspended coroutine's continuation. The Unconfined dispatcher
        // runs the launch body at once, so source is set before this function returns, and
        // cancelling the job reaches the source.
        fun source(delegate: Source = Buffer()): Pair<InterruptibleSource, kotlinx.coroutines.Job> {
            lateinit var source: InterruptibleSource
            val job = CoroutineScope(Dispatchers.Unconfined).launch {
                suspendCancellableCoroutine<Unit> { source = InterruptibleSource(it, delegate) }
            }
            return source to job
        }
        // Cancelled while not interruptible: the interrupt waits until the read may be interrupted.
        val (pending, pendingJob) = source()
        pendingJob.cancel()
        // The source is not interruptible yet, so cancelling leaves the thread's flag unset.
        assertFalse(Thread.currentThread().isInterrupted)
        pending.setInterruptible(true)
        // Thread.interrupted both checks and clears the flag, so the next case starts clean.
        assertTrue(Thread.interrupted())

        val (interruptible, job) = source()
        interruptible.setInterruptible(true)
        job.cancel()
        assertTrue(Thread.currentThread().isInterrupted)
        // After an interrupt was delivered, finishInterrupt must leave the thread's flag cleared.
        interruptible.finishInterrupt()
        assertFalse(Thread.currentThread().isInterrupted)

        // Cancelled while a read waits on the delegate: the read is interrupted at once.
        lateinit var readJob: kotlinx.coroutines.Job
        var interruptedInRead = false
        // The delegate's read cancels the job itself, so cancellation arrives while a read is in
        // progress. The read records the thread's flag at that moment.
        val (reading, job2) = source(object : ForwardingSource(Buffer()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                readJob.cancel()
                interruptedInRead = Thread.currentThread().isInterrupted
                return -1
            }
        })
        // Assigned before read is called, which is the only place the delegate uses it.
        readJob = job2
        // The delegate's -1 must be passed through unchanged.
        assertEquals(-1L, reading.read(Buffer(), 1))
        assertTrue(interruptedInRead)
        // Once the read returns, the flag has to be clear again so the interrupt does not carry
        // over to later code on this thread.
        assertFalse(Thread.currentThread().isInterrupted)
    }
}
