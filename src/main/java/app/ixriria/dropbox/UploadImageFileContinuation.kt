package app.ixriria.dropbox

import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import n7.i_2
import result.UploadResult
import x7.a_2
import x7.o_2
import x7.w_2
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
    val client = worker.dropboxClient.a
    val dropboxPath =
        "/IxriRia/${worker.userName} ${worker.currentDateTime}/$folder/$fileName"
    val uploadBuilder = o_2(client, a_2.a_3(dropboxPath))
    uploadBuilder.b.b = w_2.c
    val file = uploadBuilder.a(stream)
    UploadResult.UploadSuccess(file)
} catch (e: i_2) {
    UploadResult.UploadFailure(e)
}
