package app.orders.ui

import f1.*

// Composed modifier factory applied to the error-aware text field
object ErrorableTextFieldModifier : (q1.i_2, f1.g_2, Int) -> q1.i_2 {
    override fun invoke(staticValue: q1.i_2, composer: f1.g_2, changed: Int): q1.i_2 {
        val groupWrappingLabel = staticValue
        val apiVersion = -849407493
        f1.h_2.b(changed, groupWrappingLabel, "\$this\$composed", composer, apiVersion)
        val preWrapWidth = e8.o_2.a_5
        val preWrapHeight = (composer.o(preWrapWidth) as e8.m_2).b()
        val postWrapWidth = preWrapWidth
        val postWrapHeight = (composer.o(postWrapWidth) as e8.m_2).a()
        composer.h(511388516)
        val wrappedWidth = composer.N(preWrapHeight)
        // Non-short-circuit or makes the second N call happen even when the first is true. A new
        // value is built and stored only when one is true or the slot holds the f1.g_2.a_2.b
        // marker.
        val wrappedHeight = wrappedWidth or composer.N(postWrapHeight)
        var uiState = composer.i()
        if (wrappedHeight || uiState == f1.g_2.a_2.b) {
            uiState = g6.a_2.f(preWrapHeight, postWrapHeight)
            composer.A(uiState)
        }
        composer.H()
        // Throws ClassCastException if the stored value is not an e8.m_2.b_2.
        val spinner = a2.c_2.t(groupWrappingLabel, p3.b_2.w(uiState as e8.m_2.b_2, composer))
        composer.H()
        return spinner
    }
}
