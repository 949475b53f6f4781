/*
 * Turns a size choice into a click handler: it opens the image picker, records the dimension in
 * the shared view model, then runs onPicked.
 */
package app.photo.order

import nortetia.ixriria.presentation.view_model.SharedViewModel
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class ImageSizePickerClick(
	val pickImages: ManagedActivityResultLauncher<String, List<Uri>>,
	val sharedViewModel: SharedViewModel,
	val onPicked: () -> Unit
): (String) -> Unit {

	override fun invoke(dimension: String) {
		pickImages.launch("image/*")
		sharedViewModel.clickedImageSize.value = dimension
		onPicked()
	}
}
