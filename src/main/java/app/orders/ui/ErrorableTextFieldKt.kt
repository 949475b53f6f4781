/*
 * Composes a field from value, label, isError, keyboardType and onValueChange through m2_2.a, and
 * adds a warning icon only when isError is true. Empty slots of the changed flags are filled from
 * the composer's own checks. If nothing changed, the body is skipped. Otherwise a modifier chain,
 * a label lambda and an icon lambda are built and passed on. The restart scope calls the function
 * again with the same arguments.
 */
@file:JvmName("ErrorableTextFieldKt")

package app.orders.ui

import androidx.compose.runtime.Composer

import a1.o0_2
import c1.e2_2
import c1.m0_2
import c1.m2_2
import c1.n0_2
import c1.p4_2
import c1.q0_2
import theme.Dimens
import u0.i1_2
import c1.b
import q1.a_2
import q1.u
import z1.*

fun ErrorableTextField(value: String, label: String, isError: Boolean, keyboardType: Int, onValueChange: (String) -> Unit, composer: Composer?, changed: Int) {
    val composer1 = composer!!.startRestartGroup(-694659996)
    var realChanged = changed
    // Five three-bit slots: value 14, label 112, isError 896, keyboardType 7168, onValueChange
    // 57344. Empty slots are filled from the changed checks.
    if (changed and 14 == 0) {
        realChanged = realChanged or if (composer1.changed(value)) 4 else 2
    }
    if (changed and 112 == 0) {
        realChanged = realChanged or if (composer1.changed(label)) 32 else 16
    }
    if (changed and 896 == 0) {
        realChanged = realChanged or if (composer1.changed(isError)) 256 else 128
    }
    if (changed and 7168 == 0) {
        realChanged = realChanged or if (composer1.changed(keyboardType)) 2048 else 1024
    }
    if (changed and 57344 == 0) {
        realChanged = realChanged or if (composer1.changed(onValueChange)) 16384 else 8192
    }
    // 46811 keeps bit 0 and the bits for slot values 2 and 8 in each of the five slots, and 9362
    // is slot value 2 in every slot with bit 0 clear. So the body is skipped only when every check
    // found no change and the composer is skipping. The restart call passes changed or 1, which
    // sets bit 0 and forces the body to run.
    if (realChanged and 46811 != 9362 || !composer1.skipping) {
        val keyboardOptions = o0_2(keyboardType, 11)
        val elemSize = q1.i_2.a_2.u
        val gapBetweenLines = 1.0f
        val modifier = i1_2.g(elemSize, gapBetweenLines)
        val topPadding = Dimens.paddingSmall
        val bottomPadding = Dimens.paddingMedium
        val scrollInterval = 5
        // q1.g_2.b adds ErrorableTextFieldModifier last, and its invoke rebuilds its remembered
        // g6.a_2.f value only when either of the two values it reads through e8.o_2.a_5 changes.
        val modifier2 = q1.g_2.b(a2.c_2.x(modifier, 0.0f, topPadding, 0.0f, bottomPadding, scrollInterval), ErrorableTextFieldModifier)
        val labelContent = a.t_2.P(composer1, -1456910070) { composer2: Composer, changed2: Int ->
            if (changed2 and 11 == 2 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                // realChanged shr 3 and 14 moves label's slot from 112 down to 14, which matches
                // label's place as p4_2.b's first argument.
                p4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2,
                    realChanged shr 3 and 14, 0, 65534)
            }
        }
        // Emits e2_2.b only when the isError captured at this composition is true; when it is
        // false the lambda emits nothing.
        val trailingIcon = a.t_2.P(composer1, 730269709) { composer2: Composer, changed2: Int ->
            if (changed2 and 11 == 2 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else if (isError) {
                // Warning icon vector, built once and cached
                var warningIcon = q0_2.u
                // q0_2.u is shared across calls: the first call that reaches here builds and
                // stores the vector, and later calls find it non-null and skip the build.
                if (warningIcon == null) {
                    val builder = z1.c_2.a_2("Filled.Warning")
                    val fill = v1.o0_2(v1.u_2.c)
                    val pathBuilder = z1.d_2()
                    pathBuilder.d(1.0f, 21.0f)
                    pathBuilder.b(22.0f)
                    pathBuilder.c(12.0f, 2.0f)
                    pathBuilder.c(1.0f, 21.0f)
                    pathBuilder.a()
                    pathBuilder.d(13.0f, 18.0f)
                    pathBuilder.b(-2.0f)
                    pathBuilder.e(-2.0f)
                    pathBuilder.b(2.0f)
                    pathBuilder.e(2.0f)
                    pathBuilder.a()
                    pathBuilder.d(13.0f, 14.0f)
                    pathBuilder.b(-2.0f)
                    pathBuilder.e(-4.0f)
                    pathBuilder.b(2.0f)
                    pathBuilder.e(4.0f)
                    pathBuilder.a()
                    z1.c_2.a_2.c(builder, pathBuilder.a, fill)
                    warningIcon = builder.e()
                    q0_2.u = warningIcon
                }
                e2_2.b(warningIcon, "error", (composer2.consume(n0_2.a_5) as m0_2).b(), composer2, 48)
            }
        }
        val i5 = realChanged
        // i5 shr 9 and 112 moves onValueChange's slot from 57344 into the second slot. i5 shr 6
        // and 14 moves isError's slot from 896 into the first slot of the second flags word, where
        // the eleventh argument belongs.
        m2_2.a(value, onValueChange, modifier2, false, false, null, labelContent, null, null, trailingIcon, isError, null, keyboardOptions, null, true, 0,
            null, null, null, composer1, (i5 and 14) or 0x30180000 or (i5 shr 9 and 112), (i5 shr 6 and 14) or 0x6000, 502200)
    } else {
        composer1.skipToGroupEnd()
    }
    val endGroupBlock = composer1.endRestartGroup()
    if (endGroupBlock != null) {
        endGroupBlock.updateScope { composerWriter, _ ->
            ErrorableTextField(value, label, isError, keyboardType, onValueChange, composerWriter, changed or 1)
        }
    }
}
