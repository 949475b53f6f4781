/*
 * Uploads the worker's temporary order file under a fixed name into the same per-user,
 * per-date-time Dropbox folder, returning success with the uploaded file's metadata or a failure
 * wrapping the Dropbox exception.
 */
package app.ixriria.dropbox

import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import com.dropbox.core.DbxException
import result.UploadResult
import com.dropbox.core.v2.files.WriteMode
import java.io.FileInputStream

/**
 * Uploads the order text file into the current order's Dropbox folder.
 */
@Suppress("VariableNaming", "UnusedPrivateProperty")
internal suspend fun uploadTextOrderFile(worker: UploadToDropboxWorker): UploadResult = try {
    val client = worker.dropboxClient.files()

    val dropboxPath = "/IxriRia/${worker.userName} ${worker.currentDateTime}/Narudzba.txt"

    val uploadBuilder = client.uploadBuilder(dropboxPath)
    // OVERWRITE replaces an earlier upload at this path, so a repeated upload leaves a single
    // copy.
    uploadBuilder.withMode(WriteMode.OVERWRITE)

    // use closes the file stream even when the upload throws.
    val file = FileInputStream(worker.tempOrderFile).use { uploadBuilder.uploadAndFinish(it) }

    UploadResult.UploadSuccess(file)
} catch (e: DbxException) {
    UploadResult.UploadFailure(e)
}
