// Stand-in for the minified name androidx.lifecycle.m0_2 = ViewModelStoreOwner.
@file:JvmName("MinifiedLifecycleNames")

package androidx.lifecycle

typealias m0_2 = ViewModelStoreOwner
