/*
 * Declares the hook that supplies a MainActivity with its dependencies.
 */
package app.activity

import nortetia.ixriria.presentation.MainActivity

interface ActivityInjector {
    fun injectMainActivity(mainActivity: MainActivity)
}
