/*
 * Glide module hook: when Glide applies options it runs ImageLoaderInstaller.install with
 * GlideDefaults.instance and leaves the GlideBuilder untouched.
 */
package nortetia.ixriria.di

import android.content.Context
import app.di.GlideDefaults
import app.di.ImageLoaderInstaller
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideImageModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        ImageLoaderInstaller().install(GlideDefaults.instance)
    }
}
