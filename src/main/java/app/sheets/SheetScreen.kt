/*
 * Closed set of bottom-sheet destinations; SheetContent chooses one body for each singleton.
 */
package app.sheets

sealed class SheetScreen {
    object Menu : SheetScreen()
    object Order : SheetScreen()
    object PrivacyPolicyScreen : SheetScreen()
    object Help : SheetScreen()
    object Notification2 : SheetScreen()
}
