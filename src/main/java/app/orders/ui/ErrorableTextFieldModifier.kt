package app.orders.ui

import androidx.compose.runtime.Composer

// Composed modifier factory applied to the error-aware text field
object ErrorableTextFieldModifier : (q1.i_2, Composer, Int) -> q1.i_2 {
    override fun invoke(staticValue: q1.i_2, composer: Composer, changed: Int): q1.i_2 {
        val groupWrappingLabel = staticValue
        val apiVersion = -849407493
        f1.h_2.b(changed, groupWrappingLabel, "\$this\$composed", composer, apiVersion)
        val preWrapWidth = e8.o_2.a_5
        val preWrapHeight = (composer.consume(preWrapWidth) as e8.m_2).b()
        val postWrapWidth = preWrapWidth
        val postWrapHeight = (composer.consume(postWrapWidth) as e8.m_2).a()
        composer.startReplaceableGroup(511388516)
        val wrappedWidth = composer.changed(preWrapHeight)
        // Non-short-circuit or makes the second changed call happen even when the first is true. A new
        // value is built and stored only when one is true or the slot holds the Composer.Empty
        // marker.
        val wrappedHeight = wrappedWidth or composer.changed(postWrapHeight)
        var uiState = composer.rememberedValue()
        if (wrappedHeight || uiState == Composer.Empty) {
            uiState = g6.a_2.f(preWrapHeight, postWrapHeight)
            composer.updateRememberedValue(uiState)
        }
        composer.endReplaceableGroup()
        // Throws ClassCastException if the stored value is not an e8.m_2.b_2.
        val spinner = a2.c_2.t(groupWrappingLabel, p3.b_2.w(uiState as e8.m_2.b_2, composer))
        composer.endReplaceableGroup()
        return spinner
    }
}
