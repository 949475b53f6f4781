/*
 * Gives Hilt's worker factory an app-local name; it adds no behaviour.
 */
package app.work

typealias AppWorkerFactory = androidx.hilt.work.HiltWorkerFactory
