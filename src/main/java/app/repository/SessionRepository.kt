/*
 * Makes a session store a LocalNotification, adding no members of its own.
 */
package app.repository

import notification.LocalNotification

interface SessionRepository : LocalNotification
