/*
 * Lets this package refer to app.database.PhotoOrderDao as OrderDao.
 */
package nortetia.ixriria.data.local

typealias OrderDao = app.database.PhotoOrderDao
