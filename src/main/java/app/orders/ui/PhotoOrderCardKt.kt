/*
 * Composes a card for one PhotoOrder: an image loaded from photoUri, three InfoCard entries for
 * size, quantity and price, and an inner node holding c1.d2_2.a with a DeleteClickHandler. The
 * outer function has no slot checks or skip branch, so its body runs on every call. It remembers a
 * lambda that calls onCardClicked, builds the modifier chain and hands it, with the content
 * lambda, to a2.b_2.d. The content lambda opens an outer layout node, nests the inner node inside
 * it, and closes all groups and nodes in reverse order.
 */
@file:JvmName("PhotoOrderCardKt")

package app.orders.ui

import coil.size.PixelSize
import coil.size.SizeResolver
import coil.transition.CrossfadeTransition
import kotlin.math.roundToLong
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

import nortetia.ixriria.domain.model.PhotoOrder
import android.content.Context
import androidx.compose.runtime.Composable
import app.di.MeasureUtilsKt.ContentLayout
import q1.a_2
import q1.u
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import f1.p2_2
import theme.Shapes
import theme.Dimens
import u0.i1_2
import u0.z0_2

fun PhotoOrderCard(photoOrder: PhotoOrder, onCardClicked: () -> Unit, onDeleteClicked: (PhotoOrder) -> Unit, composer: Composer?, changed: Int) {
    val composer1 = composer!!.startRestartGroup(678112271)
    // Read in the outer function and captured by the content lambda, which needs it to start the
    // image request.
    val context = composer1.consume(androidx.compose.ui.platform.LocalContext) as Context
    val contentBlock = q1.i_2.a_2.u
    val gapBetweenElements = 1.0f
    val modifier = i1_2.g(contentBlock, gapBetweenElements)
    val margin = Dimens.paddingSmall
    val clickAction = Dimens.paddingMedium
    val traverseDirection = 1
    val modifier2 = a2.c_2.w(modifier, 0.0f, clickAction, traverseDirection)
    // A new click lambda is built and stored only when the changed check on onCardClicked is true or the
    // slot holds the Composer.Empty marker. Otherwise the stored lambda is reused, so the modifier
    // gets the same instance across passes.
    composer1.startReplaceableGroup(1157296644)
    val onClickBlock = composer1.changed(onCardClicked)
    var effectBlock = composer1.rememberedValue()
    if (onClickBlock || effectBlock == Composer.Empty) {
        effectBlock = { onCardClicked() }
        composer1.updateRememberedValue(effectBlock)
    }
    composer1.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val modifier3 = r0.r_2.d(modifier2, effectBlock as () -> Unit)
    val hoverInteraction = Shapes.large
    val f = Dimens.borderWidth
    val traverseKeyVariance = 0.0f

    // The guard on 11 skips the body when, of bits 0, 1 and 3 of its flags, only bit 1 is set and
    // the composer is skipping.
    val truncateStart = a.t_2.P(composer1, -884479476) { composer2: Composer, changed2: Int ->
        if (changed2 and 11 == 2 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            val contentBlock2 = q1.i_2.a_2.u
            val gapBetweenElements2 = 1.0f
            val modifier4 = i1_2.g(contentBlock2, gapBetweenElements2)
            val context2 = context
            val order = photoOrder
            val onDelete = onDeleteClicked
            composer2.startReplaceableGroup(-483455358)
            // The measure policy and three composition-local reads are taken before the node
            // exists, and they are written to it right after it is created or reused.
            val columnMeasurePolicy = u0.l_2.a(u0.c_2.d, q1.a_2.a_3.g, composer2)
            composer2.startReplaceableGroup(-1323940314)
            val densityKey = LocalDensity
            val density = composer2.consume(densityKey) as Density
            val layoutDirectionKey = LocalLayoutDirection
            val layoutDirection = composer2.consume(layoutDirectionKey) as LayoutDirection
            val viewConfigurationKey = LocalViewConfiguration
            val viewConfiguration = composer2.consume(viewConfigurationKey) as ViewConfiguration
            val composeUiNode2 = l2.a_2.a_3.b_4
            val canvasSize = j2.q_2.b(modifier4)
            // Throws instead of building the column when L() is not an Applier<*>.
            if (composer2.applier !is Applier<*>) {
                j.b_2.y()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            // Created on the first composition at this position and reused on later passes.
            if (composer2.inserting) {
                composer2.createNode(composeUiNode2)
            } else {
                composer2.useNode()
            }
            composer2.disableReusing()
            val setMeasurePolicy = l2.a_2.a_3.e_4
            p2_2.c(composer2, columnMeasurePolicy, setMeasurePolicy)
            val setDensity = l2.a_2.a_3.d_4
            p2_2.c(composer2, density, setDensity)
            val setLayoutDirection = l2.a_2.a_3.f
            p2_2.c(composer2, layoutDirection, setLayoutDirection)
            val setViewConfiguration = l2.a_2.a_3.g
            val lastConstraintsValue = app.di.MeasureUtilsKt.createNodeState(composer2, viewConfiguration, setViewConfiguration, composer2)
            (canvasSize as m1.b_2).Q(lastConstraintsValue, composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            composer2.startReplaceableGroup(-1163856341)
            val missingSemantics = h6.i_2.a_2(context2)
            // The request loads order.photoUri at a fixed 800 by 600 pixel size through Coil's
            // SizeResolver and fades in over 100 ms through CrossfadeTransition.
            // missingSemantics.a() then returns the value passed to f6.d_2.f.
            missingSemantics.c = order.photoUri
            val captionAnimated = PixelSize(800, 600)
            missingSemantics.o = SizeResolver(captionAnimated)
            missingSemantics.H = null
            missingSemantics.I = null
            missingSemantics.J = 0
            missingSemantics.r = CrossfadeTransition(100)
            val contentDescriptionPropertyKey = missingSemantics.a()
            val updatedModifier = i1_2.i(i1_2.g(contentBlock2, 1.0f), 200.0f)
            val bVar = j2.f_2.a_2.b
            f6.d_2.f(contentDescriptionPropertyKey, updatedModifier, null, null, bVar, null, 0.0f, null, null, 0,
                ImageLambdas.coilImageContent, null, ImageLambdas.coilImageError, composer2, 24632, 3120, 6124)
            a.t_2.m(i1_2.i(contentBlock2, 8.0f), composer2, 6)
            (@Composable { InfoCard("Veli\u010dina:", order.photoSize.toString() + " cm") } as (Composer, Int) -> Unit)(composer2, 0)
            (@Composable { InfoCard("Koli\u010dina:", order.photoQuantity.toString()) } as (Composer, Int) -> Unit)(composer2, 0)
            // For photoPrice 1.125, the product 112.5 rounds to 113, and 113 / 100.0 gives 1.13,
            // shown as "1.13 KM po fotki". A price of 2.5 gives 250 and then 2.5, so no trailing
            // zero is kept. A NaN price makes roundToLong throw IllegalArgumentException.
            val photoPrice = order.photoPrice
            val scale = 100.0
            // Price rounded to two decimals
            (@Composable { InfoCard("Cijena:", ((photoPrice * scale).roundToLong() / scale).toString() + " KM po fotki") } as (Composer, Int) -> Unit)(composer2, 0)
            val modifierWithMargin = i1_2.g(contentBlock2, gapBetweenElements2)
            val horizontalArrangement = u0.c_2.c
            // The inner node repeats the outer node's setup with z0_2.a's measure policy, and
            // ContentLayout receives its values with the same setter keys the outer node used.
            composer2.startReplaceableGroup(693286680)
            val rowMeasurePolicy = z0_2.a(horizontalArrangement, q1.a_2.a_3.d, composer2)
            composer2.startReplaceableGroup(-1323940314)
            val rowDensity = composer2.consume(densityKey) as Density
            val rowLayoutDirection = composer2.consume(layoutDirectionKey) as LayoutDirection
            val rowViewConfiguration = composer2.consume(viewConfigurationKey) as ViewConfiguration
            val analyzedBuffer = j2.q_2.b(modifierWithMargin)
            if (composer2.applier !is Applier<*>) {
                j.b_2.y()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(composeUiNode2)
            } else {
                composer2.useNode()
            }
            val clearSkippedGroups = ContentLayout(composer2, composer2, rowMeasurePolicy, setMeasurePolicy, composer2, rowDensity, setDensity, composer2, rowLayoutDirection, setLayoutDirection, composer2, rowViewConfiguration, setViewConfiguration, composer2)
            (analyzedBuffer as m1.b_2).Q(clearSkippedGroups, composer2, 0)
            composer2.startReplaceableGroup(2058660585)
            composer2.startReplaceableGroup(-678309503)
            // A new DeleteClickHandler is built on each pass, and invoking it calls
            // onDeleteClicked with this card's order.
            c1.d2_2.a(DeleteClickHandler(onDelete, order), null, false, null, ImageLambdas.deleteIcon, composer2, 24576, 14)
            // These ends close, innermost first, the inner node's two content groups, the inner
            // node, its two setup groups, the outer node's two content groups, the outer node, and
            // its two setup groups. Dropping or reordering one leaves the composer's groups
            // unbalanced.
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
            composer2.endNode()
            composer2.endReplaceableGroup()
            composer2.endReplaceableGroup()
        }
    }
    // a2.b_2.d receives the modifier carrying the remembered lambda, Shapes.large, a value built
    // from Dimens.borderWidth, 0.0f and the content lambda. When that lambda runs is decided
    // inside a2.b_2.d.
    a2.b_2.d(modifier3, hoverInteraction, a2.c_2.b(f, v1.u_2.e), traverseKeyVariance, truncateStart, composer1, 1597440, 44)
    val endRestartGroup = composer1.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope { composerWriter, bitsMask ->
            PhotoOrderCard(photoOrder, onCardClicked, onDeleteClicked, composerWriter, changed or 1)
        }
    }
}
