/*
 * Composes a field from value, label, keyboardType and onValueChange through m2_2.a, with no error
 * state. The flow matches ErrorableTextField: empty slots are filled from changed checks and an
 * unchanged call is skipped. Otherwise a modifier chain ending in PlainTextFieldModifier and a
 * label lambda are built and passed on.
 */
@file:JvmName("PlainTextFieldKt")

package app.orders.ui

import androidx.compose.runtime.Composer

import a1.o0_2
import c1.m2_2
import c1.p4_2
import theme.Dimens
import u0.i1_2
import q1.a_2
import q1.u

/**
 * Composable field that emits a plain text input field.
 */
fun PlainTextField(value: String, label: String, keyboardType: Int, onValueChange: (String) -> Unit, composer: Composer?, changed: Int) {
    val composer1 = composer!!.startRestartGroup(-1490708826)
    var stateGraphChanged = changed
    // Four three-bit slots: value 14, label 112, keyboardType 896, onValueChange 7168. Empty slots
    // are filled from the changed checks.
    if (changed and 14 == 0) {
        stateGraphChanged = stateGraphChanged or if (composer1.changed(value)) 4 else 2
    }
    if (changed and 112 == 0) {
        stateGraphChanged = stateGraphChanged or if (composer1.changed(label)) 32 else 16
    }
    if (changed and 896 == 0) {
        stateGraphChanged = stateGraphChanged or if (composer1.changed(keyboardType)) 256 else 128
    }
    if (changed and 7168 == 0) {
        stateGraphChanged = stateGraphChanged or if (composer1.changed(onValueChange)) 2048 else 1024
    }
    // 5851 keeps bit 0 and the bits for slot values 2 and 8 in each of four slots, and 1170 is 2
    // in each slot. So only unchanged arguments with bit 0 clear let the composer skip.
    if (stateGraphChanged and 5851 != 1170 || !composer1.skipping) {
        val keyboardOptions = o0_2(keyboardType, 11)
        val extraLeavesPlusIgnoredOrModified = q1.i_2.a_2.u
        val innerWrappingSemantics = 1.0f
        // 120.0f is applied through i1_2.i before the Dimens padding and PlainTextFieldModifier.
        val fieldModifier = i1_2.i(i1_2.g(extraLeavesPlusIgnoredOrModified, innerWrappingSemantics), 120.0f)
        val pop = Dimens.paddingSmall
        val unpackedModifier = Dimens.paddingMedium
        val traverseKey = q1.g_2.b(a2.c_2.x(fieldModifier, 0.0f, pop, 0.0f, unpackedModifier, 5), PlainTextFieldModifier)
        val caretRunningBlock = a.t_2.P(composer1, 426377676) { composer3: Composer, changed2: Int ->
            if (changed2 and 11 == 2 && composer3.skipping) {
                composer3.skipToGroupEnd()
            } else {
                p4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3,
                    stateGraphChanged shr 3 and 14, 0, 65534)
            }
        }
        val i5 = stateGraphChanged
        // Unlike the ErrorableTextField call, this passes null for the trailing lambda, false
        // where that call passes isError, and false and 5 where it passes true and 0. i5 shr 6 and
        // 112 moves onValueChange from 7168 into the second slot.
        m2_2.a(value, onValueChange, traverseKey, false, false, null, caretRunningBlock, null, null, null, false, null, keyboardOptions, null, false, 5, null,
            null, null, composer1, (i5 and 14) or 0x180000 or (i5 shr 6 and 112), 221184, 470968)
    } else {
        composer1.skipToGroupEnd()
    }
    val endRestartGroup = composer1.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composerWriter, bitsMask ->
            PlainTextField(value, label, keyboardType, onValueChange, composerWriter, changed or 1)
        }
    }
}
