/*
 * Stores the two hints as LazyItemScope lambdas so a lazy list can pass them straight to item;
 * because they are vars, they can be reassigned.
 */
package app.photo.order

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import theme.Dimens

// Hint texts shown as items of the selected photos list
object PhotoComposables {
	/**
	 * Full-width Text, so the centered alignment applies across the whole row rather than only the
	 * text's own width.
	 */
	var selectedPhotosHint: @Composable LazyItemScope.() -> Unit = {
		Text(
			text = "Odabrane fotke, klikom na fotku promijeni količinu i veličinu",
			modifier = Modifier.fillMaxWidth(1.0f).padding(
				horizontal = Dimens.paddingMedium,
				vertical = Dimens.paddingLarge
			),
			style = MaterialTheme.typography.h6.copy(textAlign = TextAlign.Center)
		)
	}

	/**
	 * Copies subtitle2 with weight W400 and centered alignment, keeping the theme's other style
	 * values.
	 */
	var discountHint: @Composable LazyItemScope.() -> Unit = {
		Text(
			text = "Na dimenzije 10x15 i 13x18 cm dobivate popust na količinu",
			modifier = Modifier.fillMaxWidth(1.0f).padding(Dimens.paddingMedium),
			style = MaterialTheme.typography.subtitle2.copy(
				fontWeight = FontWeight.W400,
				textAlign = TextAlign.Center
			)
		)
	}
}
