package c1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified holder c1.m2_2 = material's OutlinedTextFieldKt: the 19-parameter
 * OutlinedTextField(value: String, ...) of material 1.2, handed on to 1.7.6's OutlinedTextField, which has
 * minLines after maxLines. The caller's composer goes with it, its changed flags and $default mask moved
 * past the added parameter (left at its default). The composable slots arrive as the lambdas of a.t_2.P.
 */
public final class m2_2 {
    private m2_2() {
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static void a(String value, Function1<String, Unit> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int mask) {
        // changed1 holds parameters 10-18 in three-bit slots above its bit 0: slots 6-8 (from bit 19) move
        // up one slot, leaving minLines' slot empty (uncertain). Mask bits 16-18 move up one bit likewise.
        int movedChanged1 = (changed1 & ((1 << 19) - 1)) | ((changed1 >>> 19) << 22);
        int movedMask = (mask & 0xFFFF) | (1 << 16) | ((mask >>> 16) << 17);
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                (Function2<Composer, Integer, Unit>) label, (Function2<Composer, Integer, Unit>) placeholder,
                (Function2<Composer, Integer, Unit>) leadingIcon, (Function2<Composer, Integer, Unit>) trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, 1,
                interactionSource, shape, colors, composer, changed, movedChanged1, movedMask);
    }
}
