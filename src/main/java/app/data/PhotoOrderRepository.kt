/*
 * Wraps a PhotoOrderLocalDataSource and exposes it publicly, adding no behaviour.
 */
package app.data

import app.datasource.PhotoOrderLocalDataSource

class PhotoOrderRepository(
    val localDataSource: PhotoOrderLocalDataSource,
)
