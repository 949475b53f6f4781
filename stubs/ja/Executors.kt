// Stands for a crashlytics executor holder: i0_2.a = its shared ExecutorService.
package ja

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object i0_2 {
    @JvmField val a: ExecutorService = Executors.newCachedThreadPool()
}
