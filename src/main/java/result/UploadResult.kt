package result

import com.dropbox.core.DbxException
import com.dropbox.core.v2.files.FileMetadata

/**
 * The outcome of one upload to Dropbox: the stored file's metadata, or the SDK's error.
 */
sealed class UploadResult {
    data class UploadSuccess(val file: FileMetadata) : UploadResult()

    data class UploadFailure(val e: DbxException) : UploadResult()
}
