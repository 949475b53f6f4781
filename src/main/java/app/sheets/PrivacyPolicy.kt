/*
 * Renders the privacy policy as one scrolling white column of localized strings. The first heading
 * goes through DescriptionScreen, and each later section is a titleMedium heading followed by a
 * body paragraph. Every heading and paragraph fills the width with a bottom padding of
 * Dimens.verticalPadding. A Spacer of Dimens.spacing separates consecutive sections, with none
 * after the last. All wording comes from string resources, so adding a section means adding a new
 * title and text pair plus the Spacer before it.
 */
package app.sheets

import nortetia.ixriria.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.Dimens
import app.orders.ui.DescriptionScreen

@Composable
fun PrivacyPolicy() {
    // Modifier order matters here: background is applied before padding, so the margins are white.
    // verticalScroll sits inside the padding, so the margins stay fixed while the text scrolls.
    Column(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(Color.White)
        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        .verticalScroll(rememberScrollState())) {
        // The first heading uses DescriptionScreen rather than a titleMedium Text, so its look is
        // whatever that composable applies.
        DescriptionScreen(stringResource(id = R.string.privacy_policy_title_one))
        // Body text passes no style argument, so it falls back to LocalTextStyle from the
        // surrounding theme.
        Text(
            text = stringResource(id = R.string.privacy_policy_text_one),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        // This Spacer adds to the paragraph's bottom padding, so sections sit further apart than a
        // heading and its own paragraph.
        Spacer(modifier = Modifier.height(Dimens.spacing))

        // Later headings share MaterialTheme's titleMedium style, so changing the theme typography
        // restyles all of them at once.
        Text(
            text = stringResource(id = R.string.privacy_policy_title_two),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_two),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(id = R.string.privacy_policy_title_three),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_three),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        // Each section repeats the same pattern of heading, paragraph and Spacer. Keep the title
        // and text ids paired so that a heading never lands over another section's paragraph.
        Text(
            text = stringResource(id = R.string.privacy_policy_title_four),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_four),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(id = R.string.privacy_policy_title_five),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_five),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(id = R.string.privacy_policy_title_six),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_six),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(id = R.string.privacy_policy_title_seven),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_seven),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        Text(
            text = stringResource(id = R.string.privacy_policy_title_eight),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_eight),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        // Each Text resolves its string through stringResource during composition, so the text
        // follows the current configuration's locale and is reread when the configuration changes.
        Text(
            text = stringResource(id = R.string.privacy_policy_title_ten),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_ten),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
        Spacer(modifier = Modifier.height(Dimens.spacing))

        // The final section is the last child of the column and has no Spacer after it, so only
        // the paragraph's bottom padding and the column's vertical padding close the content.
        Text(
            text = stringResource(id = R.string.privacy_policy_title_eleven),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.privacy_policy_text_eleven),
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.verticalPadding)
        )
    }
}
