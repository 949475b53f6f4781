package app.ixriria.dropbox

import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import n7.i_2
import result.UploadResult
import x7.a_2
import x7.o_2
import x7.w_2
import java.io.FileInputStream

/**
 * Uploads the order text file into the current order's Dropbox folder.
 */
@Suppress("VariableNaming", "UnusedPrivateProperty")
internal suspend fun uploadTextOrderFile(worker: UploadToDropboxWorker): UploadResult = try {
    val client = worker.dropboxClient.a

    // The text file sits at the root of the order folder, beside the image subfolders.
    val dropboxPath = "/IxriRia/${worker.userName} ${worker.currentDateTime}/Narudzba.txt"

    val uploadBuilder = o_2(client, a_2.a_3(dropboxPath))
    uploadBuilder.b.b = w_2.d

    val file = uploadBuilder.a(FileInputStream(worker.tempOrderFile))

    UploadResult.UploadSuccess(file)
} catch (e: i_2) {
    UploadResult.UploadFailure(e)
}
