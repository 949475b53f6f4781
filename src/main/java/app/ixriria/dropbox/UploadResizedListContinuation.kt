package app.ixriria.dropbox

import nortetia.ixriria.domain.worker.UploadToDropboxWorker

/**
 * Calls [UploadToDropboxWorker.uploadResizedListToDropbox] again with empty arguments.
 */
internal suspend fun resumeUploadResizedList(worker: UploadToDropboxWorker): Any? =
    worker.uploadResizedListToDropbox(null, null)
