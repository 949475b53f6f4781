/*
 * Runs the Dropbox upload worker end to end under Robolectric, then reads the files it stored back
 * from a temporary folder. Each test calls server() first, which sets the Dropbox system
 * properties and registers PhotoProvider. It then calls order() to fill the local order table and
 * upload() to run the worker through a test WorkManager. The companion's photos folder is shared
 * by photo() and the provider, so server() must run before any photo is written. tearDown clears
 * the properties and Glide so the next test starts fresh.
 */
package nortetia.ixriria.domain.worker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.testing.WorkManagerTestInitHelper.ExecutorsMode
import androidx.work.workDataOf
import app.di.AppComponentImpl
import com.bumptech.glide.Glide
import kotlinx.coroutines.runBlocking
import nortetia.ixriria.application.PhotoApplication
import nortetia.ixriria.domain.model.PhotoOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadToDropboxWorkerTest {
    @get:Rule
    val temporary = TemporaryFolder()

    /** Hands out the test's photos as a gallery's provider does: a display name and the bytes. */
    class PhotoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        // Opens the same-named file in photos read-only; a name missing from that folder makes the
        // open throw, which is how the second test takes a photo away.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(photos, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        // Writes are not supported: insert gives null and delete and update report zero rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Set by server() for each test; PhotoProvider and photo() both read it, so touching
         * either before server() throws UninitializedPropertyAccessException.
         */
        lateinit var photos: File
    }

    /**
     * Writes a 600 x 400 red JPEG at quality 90 under name and returns the URI the provider serves
     * it under.
     */
    private fun photo(name: String): String {
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(photos, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return "content://photos/$name"
    }

    @After
    fun tearDown() {
        // Cleared after every test so the Dropbox settings from server() don't carry over to other
        // tests in the same JVM.
        listOf("dropbox.accessToken", "dropbox.httpRequestor", "dropbox.serverFolder").forEach(System::clearProperty)
        Glide.tearDown()
    }

    /** The local Dropbox server's folder, with the photo provider and the Dropbox settings in place. */
    private fun server(): File {
        val server = temporary.newFolder("dropbox")
        photos = temporary.newFolder("photos")
        System.setProperty("dropbox.accessToken", "test-token")
        System.setProperty("dropbox.httpRequestor", "dropboxserver.LocalDropboxServer")
        System.setProperty("dropbox.serverFolder", server.path)
        Robolectric.setupContentProvider(PhotoProvider::class.java, "photos")
        return server
    }

    private fun order(app: PhotoApplication, vararg orders: PhotoOrder) = runBlocking {
        // Reaches the repository's local data source directly; clearOrders runs first, so each
        // call replaces the orders of the previous call rather than adding to them.
        val useCases = (app.generatedComponent() as AppComponentImpl).repositoryProvider.get()
        useCases.deleteAllPhotoOrders.repository.localDataSource.clearOrders()
        orders.forEach { useCases.addPhotoOrder.repository.localDataSource.insertOrder(it) }
    }

    /** Runs the upload worker as WorkManager does once its constraints are met; its end state and last progress. */
    private fun upload(app: PhotoApplication): Pair<WorkInfo.State, Int> {
        // PRESERVE_EXECUTORS keeps the app's configured executors, so the worker runs on its own
        // threads and this method has to poll for the result.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration, ExecutorsMode.PRESERVE_EXECUTORS)
        val request = OneTimeWorkRequestBuilder<UploadToDropboxWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(
                "user_name_and_surname" to "Ana Anić", "current_date_and_time" to "01-02-2025 10-00-00",
                "user_email" to "ana@example.com", "user_phone" to "061222333", "user_address" to "Titova 1",
                "user_city" to "Sarajevo", "user_comment" to "Mat papir", "quantity_10x15" to "2",
                "quantity_13x18" to "1", "quantity_15x20" to "0", "quantity_20x30" to "0",
                "quantity_25x38" to "0", "order_checked" to true))
            .build()
        val workManager = WorkManager.getInstance(app)
        // Waits for the enqueue to finish; setAllConstraintsMet then releases the network
        // constraint, which the test driver otherwise holds back.
        workManager.enqueue(request).result.get()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        var lastProgress = -1
        var info = workManager.getWorkInfoById(request.id).get()
        // Each poll keeps the last non-negative progress, so -1 means none was seen; idling the
        // main looper lets work posted to the main thread run between polls.
        while (!info.state.isFinished) {
            info.progress.getInt("progress", -1).let { if (it >= 0) lastProgress = it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            info = workManager.getWorkInfoById(request.id).get()
        }
        return info.state to lastProgress
    }

    @Test
    fun uploadsEveryCopyResizedIntoItsSizeFolderAndTheOrderText() {
        val server = server()
        val app = ApplicationProvider.getApplicationContext<PhotoApplication>()
        order(app, PhotoOrder(photoUri = photo("a.jpg"), photoSize = "10 x 15", photoPrice = 0.5, photoQuantity = 2),
            PhotoOrder(photoUri = photo("b.jpg"), photoSize = "13 x 18", photoPrice = 1.0, photoQuantity = 1))
        // The worker must end SUCCEEDED with 100 as the last progress seen.
        assertEquals(WorkInfo.State.SUCCEEDED to 100, upload(app))

        // The order folder is named from the input's name and date.
        val order = "IxriRia/Ana Anić 01-02-2025 10-00-00/"
        // Quantity 2 of a.jpg gives two copies, slika1 and slika2, in the 10 x 15 folder; b.jpg's
        // single copy is slika1 again in the 13 x 18 folder.
        assertEquals(
            setOf("10 x 15/slika1.jpg", "10 x 15/slika2.jpg", "13 x 18/slika1.jpg", "Narudzba.txt").map { order + it }.toSet(),
            server.walk().filter { it.isFile }.map { it.relativeTo(server).path }.toSet())
        // The source is 600 x 400, so each copy's longest side is scaled up to 1080 or 1800;
        // inJustDecodeBounds reads only the header for the type and size.
        for ((name, size) in listOf("10 x 15/slika1.jpg" to 1080, "10 x 15/slika2.jpg" to 1080, "13 x 18/slika1.jpg" to 1800)) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val bytes = File(server, order + name).readBytes()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            assertEquals("image/jpeg", bounds.outMimeType)
            assertEquals(size, maxOf(bounds.outWidth, bounds.outHeight))
        }
        val text = File(server, order + "Narudzba.txt").readText()
        // Substring checks only, so the order of lines and any extra text in the file don't
        // matter.
        listOf("Ana Anić", "ana@example.com", "061222333", "Titova 1", "Sarajevo", "Mat papir",
            "10 x 15: 2", "13 x 18: 1", "15 x 20: 0", "Dostava: Da", "Ukupno: 10.00 KM")
            .forEach { assertTrue("$it in $text", it in text) }
    }

    @Test
    fun aPhotoThatCannotBeCopiedOrStoredFailsTheUpload() {
        val server = server()
        val app = ApplicationProvider.getApplicationContext<PhotoApplication>()
        // The gallery no longer has the photo, but a copy of an earlier order has its name.
        File(photos, "gone.jpg").let { photo(it.name); File(app.filesDir, it.name).writeBytes(it.readBytes()); it.delete() }
        // The order points at the deleted gallery file; the worker must fail and store nothing,
        // even though a file of that name sits in filesDir.
        order(app, PhotoOrder(photoUri = "content://photos/gone.jpg", photoSize = "10 x 15", photoPrice = 0.8, photoQuantity = 1))
        assertEquals(WorkInfo.State.FAILED, upload(app).first)
        assertEquals(emptyList<File>(), server.walk().filter { it.isFile }.toList())

        // Dropbox refuses the files: the server can't store the order's folder.
        File(server, "IxriRia").writeText("")
        // With a plain file named IxriRia at the server root, the order folder can't be created;
        // order() has already replaced the earlier order, so only this one is uploaded.
        order(app, PhotoOrder(photoUri = photo("a.jpg"), photoSize = "10 x 15", photoPrice = 0.8, photoQuantity = 1))
        assertEquals(WorkInfo.State.FAILED, upload(app).first)
    }
}
