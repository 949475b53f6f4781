/*
 * Animates a logo's offset from 100 to 0 and its alpha from 0 to 1, then deletes a local database
 * file and navigates to the order screen. SplashScreen keeps one remembered boolean; its effect
 * block sets it true, which switches both animation targets. On each composition it hands the
 * current animated values to drawSplashIcon, which builds one node holding the logo and skips when
 * neither value changed.
 */
package splash

import app.di.NodeUpdatesKt

import a2.b_2
import a2.c_2

import android.content.Context

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.LocalContext

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import f1.h0_2
import f1.p2_2
import androidx.compose.runtime.MutableState

import j2.a0_2

import q0.h_2
import q0.y0_2

import q1.i_2

import u0.e_2
import u0.i1_2
import u0.r0_2

import v1.u_2

import q1.a_2
import q1.u
import q1.w0
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

fun drawSplashIcon(yOffset: Float, alpha: Float, composer: Composer, nag: Int) {
    val restartedComposer: Composer = composer.startRestartGroup(2061000404)
    // When nag's 0xe bits are zero, changed() decides for yOffset: 4 means changed, 2 means the
    // same. The 0x70 bits do the same for alpha, with 32 or 16.
    var dirty: Int = if ((nag and 0xe) == 0) (if (restartedComposer.changed(yOffset)) 4 else 2) or nag else nag
    if ((nag and 0x70) == 0) dirty = dirty or (if (restartedComposer.changed(alpha)) 32 else 16)
    // The mask 0x5b gives 18 (2 or 16) only when both values are unchanged and bit 0 is clear. For
    // example, nag 0 with both unchanged gives 18 and skips. A changed alpha gives 34, which masks
    // to 2, so the body runs.
    if ((dirty and 0x5b) == 18 && restartedComposer.skipping) {
        restartedComposer.skipToGroupEnd()
    } else {
        val modifier: i_2 = i_2.a_2.u
        val fillMaxSize: i_2 =
            i1_2.f(modifier)
        val boxMod: i_2 =
            b_2.l(fillMaxSize, u_2.f)
        // Horizontal padding from the theme's Dimens; vertical is left at its default
        val paddedMod: i_2 =
            c_2.w(
                boxMod,
                theme.Dimens.horizontalPadding,
                0.0f,
                2
            )
        val contentAlignment: q1.b_2 = q1.a_2.a_3.c
        restartedComposer.startReplaceableGroup(733328855)
        val measurePolicy: a0_2 =
            e_2.d(contentAlignment, false, restartedComposer)
        restartedComposer.startReplaceableGroup(-1323940314)
        val density: Density =
            restartedComposer.consume(LocalDensity) as Density
        val layoutDirection1: LayoutDirection =
            restartedComposer.consume(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration1: ViewConfiguration =
            restartedComposer.consume(LocalViewConfiguration) as ViewConfiguration
        val factory =
            l2.a_2.a_3.b_4
        val styleNode = j2.q_2.b(paddedMod)
        if (restartedComposer.applier !is Applier<*>) {
            j.b_2.y()
            throw NullPointerException()
        }
        restartedComposer.startReusableNode()
        // The node is created with factory only on first insertion; later passes reuse the
        // existing node.
        if (restartedComposer.inserting) restartedComposer.createNode(factory) else restartedComposer.useNode()
        restartedComposer.disableReusing()
        p2_2.c(
            restartedComposer,
            measurePolicy,
            l2.a_2.a_3.e_4
        )
        p2_2.c(
            restartedComposer,
            density,
            l2.a_2.a_3.d_4
        )
        p2_2.c(
            restartedComposer,
            layoutDirection1,
            l2.a_2.a_3.f
        )
        val skippableUpdate = app.di.MeasureUtilsKt.createNodeState(
            restartedComposer,
            viewConfiguration1,
            l2.a_2.a_3.g,
            restartedComposer
        )
        (styleNode as m1.b_2).Q(skippableUpdate, restartedComposer, 0)
        restartedComposer.startReplaceableGroup(2058660585)
        restartedComposer.startReplaceableGroup(-2137368960)
        val logoMod: i_2 = i1_2.g(modifier, 1.0f)
        val offsetMod: i_2 = g3.i_2.d(logoMod.w0(r0_2(0, yOffset)), alpha)
        r0.i1_2.a(
            j.b_2.D(nortetia.ixriria.R.drawable.img_logo, restartedComposer),
            "App icon",
            offsetMod,
            null,
            null,
            0.0f,
            null,
            restartedComposer,
            56,
            120
        )
        NodeUpdatesKt.resetNodeFlags(restartedComposer)
    }
    val scope = restartedComposer.endRestartGroup()
    // The lambda reruns this function alone with bit 0 set. For example, 1 or 2 or 16 masks to 19,
    // not 18, so the skip test fails and the body runs again.
    if (scope != null) scope.updateScope { composer1: Composer, _: Int ->
        drawSplashIcon(yOffset, alpha, composer1, nag or 1)
        Unit
    }
}

fun SplashScreen(
    navController: NavHostController,
    composer: Composer,
    nag: Int,
) {
    val t: Composer = composer.startRestartGroup(-979057757)

    t.startReplaceableGroup(-492369756)
    // Composer.Empty marks the first pass. The new b_2.C(false) object is stored then, so visible
    // starts false and keeps its value across recompositions.
    var y = t.rememberedValue()
    if (y == Composer.Empty) {
        y = b_2.C(false)
        t.updateRememberedValue(y)
    }
    t.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val visible = y as MutableState<Boolean>

    val offsetY =
        q0.c_2.a(
            if (visible.value) 0.0f else 100.0f,
            c_2.D(1000, null, 6),
            t
        )

    val targetAlpha = if (visible.value) 1.0f else 0.0f
    var alphaSpec: q0.g_2 = c_2.D(1000, null, 6)
    // The inner group closes after the spec choice and the outer one only after alpha is computed;
    // this pairing must be kept.
    t.startReplaceableGroup(841393235)
    t.startReplaceableGroup(841393485)
    // The threshold spec replaces alphaSpec only on equality with q0.c_2.a. The spec is rebuilt
    // only if the slot is empty or the constant threshold reports a change.
    if (alphaSpec == q0.c_2.a) {
        val threshold: Float = 0.01f
        t.startReplaceableGroup(-3686930)
        val changed = t.changed(threshold)
        var spec = t.rememberedValue()
        if (changed || spec == Composer.Empty) {
            spec = c_2.z(0.0f, 0.01f, 3)
            t.updateRememberedValue(spec)
        }
        t.endReplaceableGroup()
        alphaSpec = spec as q0.g_2
    }
    t.endReplaceableGroup()
    val alpha =
        q0.c_2.b(
            targetAlpha,
            y0_2.a_5,
            alphaSpec,
            0.01f,
            null,
            t,
            0,
            0
        )
    t.endReplaceableGroup()

    // Read here because the effect lambda has no composer to read locals from.
    val context: Context = t.consume(LocalContext) as Context
    // The steps run in order: set visible, delete the file, wait 1000 ms, navigate. A false result
    // from deleteDatabase for a missing file is ignored. popBackStack runs while the options are
    // built, before order_screen is added.
    h0_2.e(true, {
        visible.value = true
        context.deleteDatabase("photo_order_database.db")
        delay(1000L)
        navController.navigate("order_screen") { navController.popBackStack() }
        Unit
    }, t)

    // Passing 0 as nag makes drawSplashIcon test each argument with changed().
    drawSplashIcon(
        ((offsetY as h_2).value as Dp).value,
        ((alpha as h_2).value as Number).toFloat(),
        t,
        0
    )

    val scope = t.endRestartGroup()
    if (scope != null) scope.updateScope { composer1: Composer, _: Int ->
        SplashScreen(navController, composer1, nag or 1)
        Unit
    }
}
