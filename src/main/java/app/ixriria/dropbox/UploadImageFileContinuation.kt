/*
 * Uploads an input stream to Dropbox at a path built from the worker's user name and date-time
 * plus the given folder and file name. A Dropbox exception becomes a failure result instead of
 * propagating, and the stream is not closed here.
 */
package app.ixriria.dropbox

import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import com.dropbox.core.DbxException
import result.UploadResult
import com.dropbox.core.v2.files.WriteMode
import java.io.InputStream

/**
 * Uploads [stream] as [fileName] into [folder] of the current order's Dropbox folder.
 */
@Suppress("VariableNaming", "UnusedPrivateProperty")
internal suspend fun uploadImageFile(
    worker: UploadToDropboxWorker,
    folder: String,
    fileName: String,
    stream: InputStream,
): UploadResult = try {
    val client = worker.dropboxClient.files()
    val dropboxPath =
        "/IxriRia/${worker.userName} ${worker.currentDateTime}/$folder/$fileName"
    val uploadBuilder = client.uploadBuilder(dropboxPath)
    // ADD mode does not overwrite a file already stored at the same path.
    uploadBuilder.withMode(WriteMode.ADD)
    val file = uploadBuilder.uploadAndFinish(stream)
    UploadResult.UploadSuccess(file)
} catch (e: DbxException) {
    UploadResult.UploadFailure(e)
}
