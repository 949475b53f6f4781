package nortetia.ixriria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import nortetia.ixriria.presentation.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start on this machine (README): Robolectric is the Android host. It starts the real
 * PhotoApplication and the launcher activity from the manifest, lets it run, and saves a screenshot
 * of each screen it shows into target/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            listOf("1-splash" to 300L, "2-order" to 3000L).forEach { (name, millis) ->
                // Coroutine delays run on real time, the main looper on Robolectric's clock: step both.
                repeat((millis / 50).toInt()) {
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                }
                scenario.onActivity { activity ->
                    val root = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    val file = File(System.getProperty("screenshot.dir", "target"), "screen-$name.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("screenshot: $file")
                }
            }
        }
    }
}
