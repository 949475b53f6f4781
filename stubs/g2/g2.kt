// Stand-in for the minified holder g2.z_2 = lifecycle-viewmodel's ViewTreeViewModelStoreOwner.get(view).
@file:JvmName("ViewTreeOwnerNames")

package g2

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

object z_2 {
    @JvmStatic
    fun i(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}
