package app.di

/**
 * The app's Glide defaults: it sets none of its own, so Glide keeps its built-in ones.
 */
class GlideDefaults private constructor() {
    companion object {
        val instance = GlideDefaults()
    }
}
