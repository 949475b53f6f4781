package app.ixriria.dropbox

import nortetia.ixriria.domain.model.PhotoOrder
import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import order.formatOrderText
import price.formatPrice
import result.UploadResult
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Coroutine body of [UploadToDropboxWorker]'s upload to Dropbox: copies, resizes and
 * uploads the ordered photos together with the order details file.
 */
class UploadToDropboxSuspendLambda : suspend (CoroutineScope) -> Unit {

    constructor(worker: UploadToDropboxWorker) {
        this.worker = worker
    }

    private val worker: UploadToDropboxWorker

    override suspend fun invoke(p1: CoroutineScope) {
        // Group photo orders by photo size
        for ((key, group) in worker.photoOrders.groupBy { it.photoSize }) {

            // Orders are processed grouped by size, in the order each size first appears, and each
            // order runs once per copy; a quantity of zero or less adds nothing.
            for (order in group) {
                val quantity = order.photoQuantity

                // Process each ordered copy of the photo
                for (photoIndex in 1..quantity) {
                    // Resolve full file path from content URI
                    val sourceUri = Uri.parse(order.photoUri)
                    val storageDir = worker.context.filesDir
                    val pathSeparator = File.separatorChar

                    // Query content resolver to get filename from URI
                    val cursor = worker.context.contentResolver.query(sourceUri, null, null, null, null)!!
                    // The query must return a row with a display name, or getString below throws
                    // and the whole run stops.
                    val nameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    // Only the last path segment of this name is used for the local file, so a
                    // name containing separators still lands directly in filesDir.
                    val filename: String = cursor.getString(nameColumnIndex)
                    cursor.close()

                    // Create destination file in app's filesDir
                    val localFile = File(storageDir.toString() + pathSeparator + File(filename).name)

                    // Copy image from content URI to local file
                    try {
                        // A failed copy is logged and fails the run, so no stale or missing
                        // localFile is resized and uploaded.
                        worker.context.contentResolver.openInputStream(sourceUri)!!.use { input ->
                            worker.copyStreamToFile(input, localFile)
                        }
                    } catch (e: Exception) {
                        Log.e("Save File", e.message.toString())
                        e.printStackTrace()
                        throw e
                    }

                    val outputStream = ByteArrayOutputStream()

                    // Determine target dimensions based on paper size
                    val targetSizePx: Int = when (order.photoSize) {
                        "10 x 15" -> 1080
                        "13 x 18" -> 1800
                        "15 x 20" -> 2200
                        "20 x 30" -> 3000
                        "25 x 38" -> 3800
                        else       -> 1080
                    }

                    // Load and resize bitmap to target dimensions using Glide
                    val bitmap = Glide.with(worker.context)
                        .asBitmap()
                        .load(localFile)
                        .apply(RequestOptions().override(targetSizePx, targetSizePx).fitCenter().disallowHardwareConfig())
                        .submit()
                        .get()

                    // Compress bitmap to JPEG at 85% quality
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                    // If bitmap is null nothing is compressed, so this copy becomes an empty
                    // stream in its batch.
                    val imageBytes = outputStream.toByteArray()
                    val resultStream = ByteArrayInputStream(imageBytes)

                    // Route to appropriate batch list by paper size
                    when (order.photoSize) {
                        "10 x 15" -> worker.firstBatch.add(resultStream)
                        "13 x 18" -> worker.secondBatch.add(resultStream)
                        "15 x 20" -> worker.thirdBatch.add(resultStream)
                        "20 x 30" -> worker.fourthBatch.add(resultStream)
                        "25 x 38" -> worker.fifthBatch.add(resultStream)
                    }

                    // Close streams
                    outputStream.flush()
                    outputStream.close()
                    // Closing a ByteArrayInputStream has no effect, so the queued stream stays
                    // readable for the uploads below.
                    resultStream.close()
                }
            }
        }

        // Calculate total order cost
        var totalPrice = 0.0
        for (order in worker.photoOrders) {
            // For example, 3 copies at 1.5 add 4.5; the delivery fee is added only after this sum.
            totalPrice += order.photoPrice * order.photoQuantity
        }

        // Add delivery fee if delivery is requested
        val totalText = if (worker.orderChecked) formatPrice(totalPrice + 8.0) else formatPrice(totalPrice)

        // Create temporary order details file
        try {
            worker.tempOrderFile = File.createTempFile("Narudzba", ".txt", worker.cacheDir)

            // Write order metadata to file; use closes the writer whatever happens
            FileWriter(worker.tempOrderFile).use { fileWriter ->
                // Each !! throws a NullPointerException for a missing field, which the IOException
                // handler does not catch.
                fileWriter.write(
                    formatOrderText(worker.currentDateTime!!,
                    worker.userName!!,
                    worker.userEmail!!,
                    worker.userPhone!!,
                    worker.userAddress!!,
                    worker.userCity!!,
                    worker.userComment!!,
                    worker.quantity10x15!!,
                    worker.quantity13x18!!,
                    worker.quantity15x20!!,
                    worker.quantity20x30!!,
                    worker.quantity25x38!!,
                    if (worker.orderChecked) "Da" else "Ne",
                    totalText)
                )
            }
        } catch (e: IOException) {
            // Any write failure stops the run here, before any batch is uploaded.
            throw RuntimeException(e)
        }

        // Upload batches by paper size

        delay(1000L)


        // All five batches are filled before the first upload, and they are sent in fixed size
        // order.
        // A failed upload fails the run instead of passing for a sent order.
        (uploadTextOrderFile(worker) as? UploadResult.UploadFailure)?.let { throw it.e }
        with(UploadToDropboxWorker) {
        worker.uploadPhotos(worker.firstBatch, "10 x 15")
        worker.uploadPhotos(worker.secondBatch, "13 x 18")
        worker.uploadPhotos(worker.thirdBatch, "15 x 20")
        worker.uploadPhotos(worker.fourthBatch, "20 x 30")
        worker.uploadPhotos(worker.fifthBatch, "25 x 38")
        }


        delay(1000L)
        // deleteOnExit acts only when the VM exits normally, and removes a directory only if it is
        // empty by then.
        worker.cacheDir.deleteOnExit()

        return Unit
    }
}
