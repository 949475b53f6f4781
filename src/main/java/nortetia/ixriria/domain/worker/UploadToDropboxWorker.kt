/*
 * Runs as a WorkManager coroutine worker that uploads in-memory JPEG streams to Dropbox as a
 * foreground job whose notification has a cancel action. doWork resets the shared counter, reports
 * progress 0, goes to the foreground, then hands the worker to UploadToDropboxSuspendLambda on the
 * IO dispatcher and reports 100 when it returns. The companion extensions do the per-photo work:
 * copy each stream to a cache file, send it with uploadImageFile, and publish a percentage against
 * the five batch lists combined. Order details are read from the input data once, when the worker
 * is built.
 */
package nortetia.ixriria.domain.worker

import nortetia.ixriria.R
import nortetia.ixriria.domain.model.PhotoOrder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.dropbox.core.v2.DbxClientV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import app.usecase.PhotoOrderUseCases
import app.ixriria.dropbox.UploadToDropboxSuspendLambda
import app.ixriria.dropbox.uploadImageFile
import result.UploadResult

class UploadToDropboxWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    val dropboxClient: DbxClientV2,
    useCases: PhotoOrderUseCases
) : CoroutineWorker(context, workerParameters) {

    val cacheDir: File = context.cacheDir

    /**
     * Loaded from the local data source while the worker is constructed, so the query runs on the
     * thread that builds the worker, not inside doWork.
     */
    val photoOrders: List<PhotoOrder> =
        useCases.getPhotoOrders.repository.localDataSource.getAllOrders()
    /**
     * uploadPhotos divides by the sum of all five batch sizes, so progress is measured against
     * everything queued here, not only the list being sent.
     */
    val firstBatch = arrayListOf<ByteArrayInputStream>()
    val secondBatch = arrayListOf<ByteArrayInputStream>()
    val thirdBatch = arrayListOf<ByteArrayInputStream>()
    val fourthBatch = arrayListOf<ByteArrayInputStream>()
    val fifthBatch = arrayListOf<ByteArrayInputStream>()

    /**
     * Reassigned for every photo in uploadPhotos before it is read.
     */
    lateinit var tempFile: File
    lateinit var tempOrderFile: File
    /**
     * getString gives null for a missing key; prepareUpload interpolates userName and
     * currentDateTime, so a missing value becomes the text null in the folder name.
     */
    val userName: String? = (inputData.getString("user_name_and_surname"))
    val currentDateTime = (inputData.getString("current_date_and_time"))
    val userEmail = (inputData.getString("user_email"))
    val userPhone = (inputData.getString("user_phone"))
    val userAddress = (inputData.getString("user_address"))
    val userCity = (inputData.getString("user_city"))
    val userComment = (inputData.getString("user_comment"))
    val quantity10x15 = (inputData.getString("quantity_10x15"))
    val quantity13x18 = (inputData.getString("quantity_13x18"))
    val quantity15x20 = (inputData.getString("quantity_15x20"))
    val quantity20x30 = (inputData.getString("quantity_20x30"))
    val quantity25x38 = (inputData.getString("quantity_25x38"))
    /**
     * Read from the raw map, so a missing key and a non-Boolean value both yield false.
     */
    val orderChecked = (inputData.keyValueMap["order_checked"] as? Boolean) ?: false


    /**
     * Shared by every uploadPhotos call in one run, so progress keeps rising across batches;
     * doWork sets it back to zero at the start.
     */
    private var uploadedCount = 0

    private val startProgress = workDataOf("progress" to 0)

    private val endProgress = workDataOf("progress" to 100)

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo("Fotke se uplodaju u pozadini")

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val cancel = applicationContext.getString(R.string.cancel_download)

        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())

        // Notification channels exist only from API 26; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val descriptionText = context.getString(R.string.upload_in_background)
            val channel = NotificationChannel(
                "photo_cuk_channel_id",
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = descriptionText
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }

        // The channel id must match the one registered above.
        val notification = NotificationCompat.Builder(applicationContext, "photo_cuk_channel_id")
            .setContentTitle(context.getString(R.string.channel_name))
            .setTicker(context.getString(R.string.channel_name))
            .setContentText(progress)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true) // Add the cancel action to the notification which can
            // be used to cancel the worker
            .addAction(android.R.drawable.ic_delete, cancel, intent).build()

        // Notification id 1 is fixed, so each call replaces the same notification.
        return ForegroundInfo(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * An exception from the upload lambda, including a rethrown upload failure, leaves doWork
     * before progress reaches 100 and before success is returned.
     */
    override suspend fun doWork(): Result {
        uploadedCount = 0

        setProgress(startProgress)

        setForeground(createForegroundInfo("Fotke se uplodaju u pozadini"))

        withContext(Dispatchers.IO) {
            UploadToDropboxSuspendLambda(this@UploadToDropboxWorker)(this)
        }
        setProgress(endProgress)

        return Result.success()
    }

    /**
     * Copies in 4 KiB chunks until read returns -1; use closes the output file even when a write
     * fails, while the input stream is left open.
     */
    fun copyStreamToFile(
        inputStream: InputStream, outputFile: File
    ) {

        // Any failure is logged and passed on, so the upload fails instead of sending a broken
        // copy.
        try {
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer =
                    ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = inputStream.read(buffer)
                    if (byteCount <= 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        } catch (e: Exception) {

            Log.e("Save File", e.message.toString())
            e.printStackTrace()
            throw e
        }

    }

    /**
     * Uploads one batch of resized photos into the size folder [folderName]; without a batch
     * there is nothing to upload.
     */
    suspend fun uploadResizedListToDropbox(filesByteArray: List<ByteArrayInputStream>?, folderName: String?) =
        uploadPhotos(filesByteArray.orEmpty(), folderName.orEmpty())

    companion object {


        // Sends the five batches in order into one folder; uploadPhotos restarts its counter per
        // batch, so every batch names its files from slika1.jpg upward.
        private suspend fun UploadToDropboxWorker.prepareUpload(
        ) {
            withContext(Dispatchers.IO) {
                val folderName = "$userName $currentDateTime"
                uploadPhotos(firstBatch, folderName)
                uploadPhotos(secondBatch, folderName)
                uploadPhotos(thirdBatch, folderName)
                uploadPhotos(fourthBatch, folderName)
                uploadPhotos(fifthBatch, folderName)
            }
        }

        // Uploads each stream as slika1.jpg, slika2.jpg and so on, copying it to a cache file
        // first and stopping at the first failure.
        internal suspend fun UploadToDropboxWorker.uploadPhotos(
            filesByteArray: List<ByteArrayInputStream>,
            folderName: String
        ) {
            var counter = 1
            for (stream in filesByteArray) {
                val fileName = StringBuilder()
                    .append("slika")
                    .append(counter++)
                    .append(".")
                    .append("jpg")
                    .toString()
                withContext(Dispatchers.IO) {
                    // Later photos with the same name overwrite this temporary file.
                    tempFile = File(cacheDir, fileName)
                    copyStreamToFile(stream, tempFile)
                }
                // use closes the file stream once uploadImageFile returns, whatever the result.
                val result = tempFile.inputStream().use { uploadImageFile(this@uploadPhotos, folderName, fileName, it) }
                // A failed upload fails the run instead of passing for a sent photo.
                if (result is UploadResult.UploadFailure) throw result.e
                uploadedCount += 1
                // Integer percentage over all five batches: with 8 photos queued, the third upload
                // gives 3 * 100 / 8 = 37.
                val progressPercent =
                    uploadedCount *
                            100 / (firstBatch.size + secondBatch.size + thirdBatch.size + fourthBatch.size + fifthBatch.size)
                val progress = workDataOf("progress" to progressPercent)
                setProgress(progress)
                // Waits half a second after every photo, so n photos add at least n * 500 ms to
                // the run.
                delay(500)
            }
        }


    }
}
