/*
 * Holds the state behind a photo print order: the picked photos with their size, quantity and
 * tiered price, the customer's contact fields, and the status of a background upload. Photo rows
 * live in a local database reached through the use cases, getOrdersFromDatabase keeps
 * loadedImageList in step with it, and checkForChangesAndUpdateDatabase reprices every row from
 * that list by the total quantity per size. Pricing also records per-size quantities, which
 * createInputDataForUri later copies into the upload request. checkValidation gates the upload: it
 * saves the contact fields, enqueues a one-time worker and follows its state through a LiveData
 * observer that drives orderStatus, uploadProgress and notifications. Several steps pause for
 * fixed delays before reading the list, so results depend on when the database collector delivers.
 */
package nortetia.ixriria.presentation.view_model

import nortetia.ixriria.domain.model.PhotoOrder
import nortetia.ixriria.domain.model.UserInfoData
import nortetia.ixriria.domain.worker.UploadToDropboxWorker
import app.data.SaveUserInfoAction
import app.data.UserInfoMappingFlow
import app.data.UserPreferencesStore
import notification.LocalNotification
import app.usecase.PhotoOrderUseCases

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps the passed Context as a field, used to get the WorkManager instance, so the lint warning
 * about a Context held by a ViewModel is suppressed here.
 */
@SuppressLint("StaticFieldLeak")
class SharedViewModel(
    val context: Context,
    private val useCases: PhotoOrderUseCases,
    private val localNotification: LocalNotification,
    private val repository: UserPreferencesStore
) : ViewModel() {
    private val workManager: WorkManager = WorkManager.getInstance(context)
    /**
     * The upload runs only on a connected network and when the battery is not low. Storage level
     * is not required.
     */
    private val workerConstraints: Constraints = Constraints.Builder().apply {
        setRequiredNetworkType(NetworkType.CONNECTED)
        setRequiresBatteryNotLow(true)
        setRequiresStorageNotLow(false)
    }.build()

    /**
     * Must match one of the size literals in getImagePriceAndSetQuantity exactly, spaces included.
     * Any other string prices as the current 10 x 15 price and records no quantity.
     */
    val clickedImageSize = mutableStateOf("10 x 15")
    /**
     * The initial prices are overwritten by every pricing call for their size, so they only matter
     * until the first one.
     */
    private val priceFor10x15 = mutableStateOf(0.8)
    private val priceFor13x18 = mutableStateOf(0.8)
    private val priceFor15x20 = mutableStateOf(0.8)
    private val priceFor20x30 = mutableStateOf(3.0)
    private val priceFor25x38 = mutableStateOf(5.0)
    /**
     * Zero until a pricing call for that size runs. checkForChangesAndUpdateDatabase resets all
     * five before recounting.
     */
    private val quantityFor10x15 = mutableStateOf(0)
    private val quantityFor13x18 = mutableStateOf(0)
    private val quantityFor15x20 = mutableStateOf(0)
    private val quantityFor20x30 = mutableStateOf(0)
    private val quantityFor25x38 = mutableStateOf(0)
    /**
     * updateOrderWithNewInfo reads its size, quantity and id as defaults, and
     * getImageOrderFromDatabase replaces it with the stored row.
     */
    val selectedOrder = mutableStateOf(PhotoOrder(0, "", "", 0.0, 1))
    /**
     * Written only by the collector started in getOrdersFromDatabase. Repricing reads this cached
     * value instead of querying the database.
     */
    private val _loadedImageList = MutableStateFlow(emptyList<PhotoOrder>())
    val loadedImageList: StateFlow<List<PhotoOrder>> = _loadedImageList

    private val _isSplashScreenLoading = MutableStateFlow(true)
    val isSplashScreenLoading = _isSplashScreenLoading.asStateFlow()

    private val _orderStatus = MutableStateFlow("")
    val orderStatus = _orderStatus.asStateFlow()
    /**
     * Public and mutable, set from the worker's progress on every observed state change.
     */
    val uploadProgress = MutableStateFlow(0)

    /**
     * The contact fields are edited by the UI, saved by saveUserFieldInfo, refilled by
     * getUserFieldData and copied into the worker input.
     */
    val userNameAndSurname = MutableStateFlow("")
    val userEmail = MutableStateFlow("")
    val userPhone = MutableStateFlow("")
    val userAddress = MutableStateFlow("")
    val userCity = MutableStateFlow("")
    val userComment = MutableStateFlow("")
    /**
     * Start as true so no field shows as invalid before checkValidation first runs.
     */
    val isUserNameAndSurnameValid = MutableStateFlow(true)
    val isUserPhoneValid = MutableStateFlow(true)
    val isUserAddressValid = MutableStateFlow(true)
    val isUserCityValid = MutableStateFlow(true)
    val isDeliveryChecked = MutableStateFlow(false)
    val isUserValidated = MutableStateFlow(false)

    private val _notificationText = MutableStateFlow("")
    val notificationText: StateFlow<String> = _notificationText.asStateFlow()
    private var getOrdersJob: Job? = null
    private var observedWork: LiveData<WorkInfo>? = null
    /**
     * A single observer instance, so removeObserver in observeWorker and onCleared matches the one
     * that was added.
     */
    private val workObserver = Observer<WorkInfo> { workInfo -> handleWorkInfo(workInfo) }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The splash flag clears after a 10 ms pause, independent of any data load.
            delay(10L)
            _isSplashScreenLoading.value = false
        }
    }

    /**
     * saveUserFieldInfo is launched and not awaited. The request does not depend on it, because
     * its input is read straight from the state flows.
     */
    private fun createPhotoWorker() {
        saveUserFieldInfo()
        val workRequest = OneTimeWorkRequestBuilder<UploadToDropboxWorker>()
            .setConstraints(workerConstraints)
            .addTag("UPLOAD_WORK")
            // Not expedited: WorkManager refuses expedited work with the battery constraint above.
            .setInputData(createInputDataForUri())
            .build()
        // Work is enqueued without a unique name, so each successful validation adds another
        // upload request.
        workManager.enqueue(workRequest)
        // Each state change of this request, and no longer of an earlier one, is forwarded to
        // handleWorkInfo.
        observeWorker(workRequest.id)
    }

    /**
     * Quantities come from the per-size fields as last set by pricing, converted to strings. The
     * delivery flag alone is stored as a boolean.
     */
    private fun createInputDataForUri(): Data {
        val builder = Data.Builder()
        builder.putString("user_name_and_surname", userNameAndSurname.value)
        builder.putString("current_date_and_time", getCurrentDateAndTime())
        builder.putString("user_email", userEmail.value)
        builder.putString("user_phone", userPhone.value)
        builder.putString("user_address", userAddress.value)
        builder.putString("user_city", userCity.value)
        builder.putString("user_comment", userComment.value)
        builder.putString("quantity_10x15", quantityFor10x15.value.toString())
        builder.putString("quantity_13x18", quantityFor13x18.value.toString())
        builder.putString("quantity_15x20", quantityFor15x20.value.toString())
        builder.putString("quantity_20x30", quantityFor20x30.value.toString())
        builder.putString("quantity_25x38", quantityFor25x38.value.toString())
        builder.putBoolean("order_checked", isDeliveryChecked.value)

        return builder.build()

    }

    /**
     * The pattern puts day, month and year, then hour, minute and second, all separated by hyphens
     * with no colons or spaces between time parts.
     */
    private fun getCurrentDateAndTime(): String {
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat(
            "dd-MM-yyyy HH-mm-ss",
            Locale("HR")
        )
        return dateFormat.format(Date())
    }

    // Unit price depends on the photo size and, for some sizes, on the ordered quantity.
    private fun getImagePriceAndSetQuantity(imageSize: String, quantity: Int = 1): Double {
        // Besides returning the unit price, each branch stores the price and the passed quantity
        // in that size's fields. For example, "10 x 15" with quantity 45 falls in 31..50, records
        // 45 and returns 0.40.
        when (imageSize) {
            "10 x 15" -> {
                when (quantity) {
                    in 0..10 -> {
                        priceFor10x15.value = 0.80
                        quantityFor10x15.value = quantity
                    }

                    in 11..30 -> {
                        priceFor10x15.value = 0.60
                        quantityFor10x15.value = quantity
                    }

                    in 31..50 -> {
                        priceFor10x15.value = 0.40
                        quantityFor10x15.value = quantity
                    }

                    in 51..80 -> {
                        priceFor10x15.value = 0.30
                        quantityFor10x15.value = quantity
                    }

                    in 81..100 -> {
                        priceFor10x15.value = 0.25
                        quantityFor10x15.value = quantity
                    }

                    else -> {
                        priceFor10x15.value = 0.18
                        quantityFor10x15.value = quantity
                    }
                }
                return priceFor10x15.value
            }

            "13 x 18" -> {
                // This size's first tier starts at 1, so a quantity of 0 or below falls to the
                // else branch and is priced 0.35.
                when (quantity) {
                    in 1..20 -> {
                        priceFor13x18.value = 0.80
                        quantityFor13x18.value = quantity
                    }

                    in 21..50 -> {
                        priceFor13x18.value = 0.50
                        quantityFor13x18.value = quantity
                    }

                    in 51..100 -> {
                        priceFor13x18.value = 0.45
                        quantityFor13x18.value = quantity
                    }

                    in 101..250 -> {
                        priceFor13x18.value = 0.40
                        quantityFor13x18.value = quantity
                    }

                    else -> {
                        priceFor13x18.value = 0.35
                        quantityFor13x18.value = quantity
                    }
                }
                return priceFor13x18.value
            }

            "15 x 20" -> {
                // The three larger sizes have a flat price whatever the quantity.
                priceFor15x20.value = 0.80
                quantityFor15x20.value = quantity
                return priceFor15x20.value
            }

            "20 x 30" -> {
                priceFor20x30.value = 3.0
                quantityFor20x30.value = quantity
                return priceFor20x30.value
            }

            "25 x 38" -> {
                priceFor25x38.value = 5.0
                quantityFor25x38.value = quantity
                return priceFor25x38.value
            }

            else -> return priceFor10x15.value
        }
    }

    fun cancelOrder() {
        // Cancels all work known to this app's WorkManager, not only requests tagged UPLOAD_WORK.
        workManager.cancelAllWork()
    }

    private fun observeWorker(id: UUID) {
        // The previous LiveData is detached first, because observeForever is not bound to a
        // lifecycle and would otherwise keep delivering an older request's states.
        observedWork?.removeObserver(workObserver)
        observedWork = workManager.getWorkInfoByIdLiveData(id)
        observedWork?.observeForever(workObserver)
    }

    private fun handleWorkInfo(workInfo: WorkInfo?) {
        workInfo?.let {
            // When the progress data lacks the "progress" key, as for states in which the worker
            // has reported none, 100 is shown.
            uploadProgress.value = it.progress.getInt("progress", 100)
            when (it.state) {
                // ENQUEUED and RUNNING only change the status text. The four other states also
                // post a local notification with the same text.
                WorkInfo.State.ENQUEUED -> {
                    _orderStatus.value = "Priprema fotki"
                }

                WorkInfo.State.RUNNING -> {
                    _orderStatus.value = "Fotke se šalju u pozadini"

                }

                WorkInfo.State.SUCCEEDED -> {
                    _orderStatus.value = "Fotke su uspešno poslane"
                    localNotification.showNotification("Fotke su uspešno poslane")

                }

                WorkInfo.State.FAILED -> {
                    _orderStatus.value = "Slanje fotki je neuspelo"
                    localNotification.showNotification("Slanje fotki je neuspelo")
                }

                WorkInfo.State.BLOCKED -> {
                    _orderStatus.value = "Slanje fotki je blokirano"
                    localNotification.showNotification("Slanje fotki je blokirano")
                }

                WorkInfo.State.CANCELLED -> {
                    _orderStatus.value = "Slanje fotki je prekinuto"
                    localNotification.showNotification("Slanje fotki je prekinuto")
                }
            }
        }
    }

    private fun saveUserFieldInfo() {
        // Runs on the IO dispatcher and is not awaited, so a later read of the store may still see
        // the earlier values.
        viewModelScope.launch(Dispatchers.IO) {
            repository.store.edit(
                SaveUserInfoAction(
                    UserInfoData(
                        userName = userNameAndSurname.value,
                        userEmail = userEmail.value,
                        userPhone = userPhone.value,
                        userAddress = userAddress.value,
                        userCity = userCity.value
                    )
                )
            )
        }
    }

    /**
     * Each call starts a collector that lives as long as viewModelScope and overwrites the contact
     * fields on every emission of the store, including the one after saveUserFieldInfo writes.
     */
    fun getUserFieldData() = viewModelScope.launch {
        repository.store.data.collect(UserInfoMappingFlow { userInfoData ->
            userNameAndSurname.value = userInfoData.userName
            userEmail.value = userInfoData.userEmail
            userPhone.value = userInfoData.userPhone
            userAddress.value = userInfoData.userAddress
            userCity.value = userInfoData.userCity
        })

    }

    /**
     * Each Uri becomes a row of the currently clicked size priced with the default quantity 1.
     * Both 10 x 15 and 13 x 18 therefore start at 0.80.
     */
    fun loadImagesToList(list: List<Uri>) {
        viewModelScope.launch {
            list.forEach {
                useCases.addPhotoOrder.repository.localDataSource.insertOrder(
                    PhotoOrder(
                        photoUri = it.toString(),
                        photoSize = clickedImageSize.value,
                        photoPrice = getImagePriceAndSetQuantity(clickedImageSize.value)
                    )
                )
            }
            // The list is reloaded and repricing waits until the reload has delivered the new
            // rows, because repricing works from that list.
            getOrdersFromDatabase()
            // drop(1) skips the value a StateFlow replays at once. The wait is skipped for an
            // empty list, because a reload with no new rows may produce an equal list, which a
            // StateFlow does not emit, and the wait would never end.
            if (list.isNotEmpty()) loadedImageList.drop(1).first()
            checkForChangesAndUpdateDatabase()
        }
    }


    fun deletePictureFromOrder(photoOrder: PhotoOrder) {
        viewModelScope.launch {
            useCases.deletePhotoOrder.repository.localDataSource.deleteOrder(photoOrder)
            // Repricing reads only loadedImageList, so it reflects the deletion only if the active
            // collector has delivered the shorter list within this 500 ms pause.
            delay(500L)
            checkForChangesAndUpdateDatabase()
        }
    }

    // Reprices every order of a size by the total quantity ordered in that size.
    fun checkForChangesAndUpdateDatabase() {
        // Repricing reads the cached loadedImageList rather than the database, so it only sees
        // rows the last reload has already delivered. Rows are grouped by size and every row gets
        // the tier for the size's total quantity. For example, two "10 x 15" rows with quantities
        // 5 and 8 give a total of 13, so both are stored at 0.60. A size left without rows
        // records quantity 0.
        val map = loadedImageList.value.groupBy {
            it.photoSize
        }
        listOf(quantityFor10x15, quantityFor13x18, quantityFor15x20, quantityFor20x30, quantityFor25x38)
            .forEach { it.value = 0 }
        // The total per size is computed once, and then each row is updated in its own IO
        // coroutine. Every row must already have an id, as given to rows read back from the
        // database.
        map.forEach { (photoSize, orderList) ->
            val totalQuantityForPhotoSize = orderList.sumOf { it.photoQuantity }
            orderList.forEach {
                viewModelScope.launch(Dispatchers.IO) {
                    useCases.updatePhotoOrder(
                        photoSize = it.photoSize,
                        photoQuantity = it.photoQuantity,
                        photoPrice = getImagePriceAndSetQuantity(
                            it.photoSize,
                            totalQuantityForPhotoSize
                        ),
                        id = it.id!!
                    )
                }
            }
        }
    }

    /**
     * The first update prices the row by its own quantity alone. For example, quantity 12 of "10 x
     * 15" is stored at 0.60 before the totals are applied.
     */
    fun updateOrderWithNewInfo(
        size: String = selectedOrder.value.photoSize,
        quantity: Int = selectedOrder.value.photoQuantity
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.updatePhotoOrder(
                photoSize = size,
                photoQuantity = quantity,
                photoPrice = getImagePriceAndSetQuantity(size, quantity),
                id = selectedOrder.value.id!!
            )
            // getOrdersFromDatabase only starts the reload and returns, so the repricing on the
            // following line works from whatever loadedImageList held when it ran. The selected
            // order is then read again from the database.
            delay(2500L)
            getOrdersFromDatabase()
            checkForChangesAndUpdateDatabase()
            getImageOrderFromDatabase(selectedOrder.value.id!!)
        }
    }

    /**
     * A field passes when it is not the empty string, so whitespace is accepted. Email and comment
     * are not checked. The upload starts only when all four checks pass.
     */
    fun checkValidation() {
        isUserNameAndSurnameValid.value = userNameAndSurname.value != ""
        isUserPhoneValid.value = userPhone.value != ""
        isUserAddressValid.value = userAddress.value != ""
        isUserCityValid.value = userCity.value != ""
        if (isUserNameAndSurnameValid.value && isUserPhoneValid.value && isUserAddressValid.value && isUserCityValid.value) {
            isUserValidated.value = true
            createPhotoWorker()

        } else {
            isUserValidated.value = false
        }

    }

    /**
     * Stored in the worker input under "order_checked".
     */
    fun requireOrder(value: Boolean) {
        isDeliveryChecked.value = value
    }

    /**
     * The lookup runs on the IO dispatcher, so this returns before selectedOrder changes.
     */
    fun getImageOrderFromDatabase(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A row deleted meanwhile is not found, and the order shown stays as it was.
            useCases.getPhotoOrder.repository.localDataSource.findOrderById(id)?.let { selectedOrder.value = it }
        }

    }

    /**
     * Stores the text for observers of notificationText. Nothing here posts a notification.
     */
    fun getNotificationData(text: String) {
        _notificationText.value = text
    }



    /**
     * Uses the passed Context rather than the field. Only Wi-Fi, cellular and Ethernet count as
     * available. Any other transport returns false, as does having no active network.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network =
                connectivityManager.activeNetwork ?: return false
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // Before API 23, the decision rests on the type of the active NetworkInfo.
            @Suppress("DEPRECATION") val networkInfo =
                connectivityManager.activeNetworkInfo
                    ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE || networkInfo.type == ConnectivityManager.TYPE_ETHERNET
        }
    }

    /**
     * The previous collector is cancelled first, so repeated calls do not stack collectors.
     * Subscribing waits 500 ms, and each emission is applied 300 ms after it arrives.
     */
    fun getOrdersFromDatabase() {
        viewModelScope.launch {
            getOrdersJob?.cancel()
            delay(500L)
            val data = useCases.getPhotoOrders.repository.localDataSource.observeOrders()
            // launchIn ties the collector to viewModelScope, so it outlives the coroutine that
            // started it and runs until it is cancelled or the ViewModel is cleared.
            getOrdersJob = data.onEach {
                delay(300L)
                _loadedImageList.value = it

            }.launchIn(viewModelScope)

        }
    }

    /**
     * The callback runs on the IO dispatcher one second after the table is cleared. Nothing in
     * this method refreshes loadedImageList.
     */
    fun wipeData(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            useCases.deleteAllPhotoOrders.repository.localDataSource.clearOrders()
            delay(1000L)
            block()
        }
    }

    /**
     * The forever observer is removed so that WorkManager's LiveData no longer holds this
     * ViewModel. cancelOrder then cancels all pending work, so clearing the ViewModel also stops
     * an upload in progress.
     */
    override fun onCleared() {
        super.onCleared()
        observedWork?.removeObserver(workObserver)
        cancelOrder()
    }

}
