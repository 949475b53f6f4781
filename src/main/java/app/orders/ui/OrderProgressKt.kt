/*
 * Lays out orderStatus and orderPercentage inside one layout node under the given modifier. When
 * the body is not skipped, it reads density, layout direction and view configuration, then creates
 * or reuses the node. It writes those values and u0.l_2.a's measure policy to the node, then emits
 * showText for the status, an a.t_2.m call and the percentage through p4_2.b in SemiBold.
 */
@file:JvmName("OrderProgressKt")

package app.orders.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.Composable
import c1.d
import q1.a_2
import q1.u
import c1.p4_2
import c1.s4_2
import c1.t4_2
import f1.p2_2
import u0.i1_2

fun OrderProgress(orderStatus: String, orderPercentage: String, modifier: q1.i_2, composer: Composer?, changed: Int) {
    val composer1 = composer!!.startRestartGroup(575136285)
    var realChanged = changed
    // Each parameter owns a three-bit slot in the flags: orderStatus under 14, orderPercentage
    // under 112, modifier under 896. An empty slot is filled with 4 or 2 from the changed check.
    if (changed and 14 == 0) {
        realChanged = realChanged or if (composer1.changed(orderStatus)) 4 else 2
    }
    if (changed and 112 == 0) {
        realChanged = realChanged or if (composer1.changed(orderPercentage)) 32 else 16
    }
    if (changed and 896 == 0) {
        realChanged = realChanged or if (composer1.changed(modifier)) 256 else 128
    }
    // 731 keeps bit 0 and the bits for slot values 2 and 8 in each of the three slots, and 146 is
    // 2 in each slot. So the body is skipped only when no argument changed, bit 0 is clear and the
    // composer is skipping.
    if (realChanged and 731 != 146 || !composer1.skipping) {
        val outerWrappingBox = q1.a_2.a_3.h
        val innerWrappingBox = u0.c_2.f
        val effectMap = realChanged shr 6 and 14 or 0x1b0
        composer1.startReplaceableGroup(-483455358)
        val columnMeasurePolicy = u0.l_2.a(innerWrappingBox, outerWrappingBox, composer1)
        composer1.startReplaceableGroup(-1323940314)
        val localDensity = composer1.consume(LocalDensity) as Density
        val localLayoutDirection = composer1.consume(LocalLayoutDirection) as LayoutDirection
        val localViewConfiguration = composer1.consume(LocalViewConfiguration) as ViewConfiguration
        val composeUiNode = l2.a_2.a_3.b_4
        val materializedModifier = j2.q_2.b(modifier)
        // effectMap shl 3 and 112 keeps bits 4 to 6, the shift by 9 lifts them to bits 13 to 15,
        // and and 7168 keeps only bits 10 to 12. So traverseKey is 6 for any realChanged, and Q
        // below gets 0.
        val traverseKey = (effectMap shl 3 and 112) shl 9 and 7168 or 6
        if (composer1.applier !is Applier<*>) {
            j.b_2.y()
            throw NullPointerException()
        }
        composer1.startReusableNode()
        // Creates the node on the first composition at this position and reuses the existing one
        // on later passes.
        if (composer1.inserting) {
            composer1.createNode(composeUiNode)
        } else {
            composer1.useNode()
        }
        composer1.disableReusing()
        // The measure policy, density and layout direction are written in this order. The view
        // configuration then goes through createNodeState, whose result is passed to the
        // modifier's Q.
        p2_2.c(composer1, columnMeasurePolicy, l2.a_2.a_3.e_4)
        p2_2.c(composer1, localDensity, l2.a_2.a_3.d_4)
        p2_2.c(composer1, localLayoutDirection, l2.a_2.a_3.f)
        val maybeCachedValueNodeState = app.di.MeasureUtilsKt.createNodeState(composer1, localViewConfiguration, l2.a_2.a_3.g, composer1)
        (materializedModifier as m1.b_2).Q(maybeCachedValueNodeState, composer1, traverseKey shr 3 and 112)
        composer1.startReplaceableGroup(2058660585)
        composer1.startReplaceableGroup(-1163856341)
        if (traverseKey shr 9 and 14 and 11 == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else if ((effectMap shr 6 and 112 or 6) and 81 == 16 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            (@Composable { showText(orderStatus) } as (Composer, Int) -> Unit)(composer1, 0)
            a.t_2.m(i1_2.i(q1.i_2.a_2.u, 12.0f), composer1, 6)
            val defaultBrush = (composer1.consume(t4_2.a_5) as s4_2).d
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val spanStyle = r2.w_2.a(defaultBrush, v1.u_2.d, fontWeight, null, c3.e_2(3), 245754)
            // realChanged shr 3 and 14 moves orderPercentage's slot into the first slot, which
            // matches its place as p4_2.b's first argument.
            p4_2.b(orderPercentage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                spanStyle, composer1, realChanged shr 3 and 14, 0, 32766)
        }
        app.di.NodeUpdatesKt.resetNodeFlags(composer1)
    } else {
        composer1.skipToGroupEnd()
    }
    val endRestartGroup = composer1.endRestartGroup()
    // Non-null only when the composer keeps this scope for a later restart. The rerun passes
    // changed or 1, and that bit 0 fails the skip test.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composerWriter, bitsMask ->
            OrderProgress(orderStatus, orderPercentage, modifier, composerWriter, changed or 1)
        }
    }
}
