package app.di

/**
 * Hands the app's [GlideDefaults] to Glide's builder; as there are none, nothing is changed.
 */
class ImageLoaderInstaller {
    fun install(defaults: GlideDefaults) = Unit
}
