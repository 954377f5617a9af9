/*
 * Loads one equipment movement from the local database and shows it on a detail screen, where the
 * user can accept, reject or cancel it. State reaches the screen through LiveData: the movement
 * itself, the rows of a place picker, and one-shot events for the picker, the comment prompt and
 * closing. Most actions first post a confirmation dialog to dialogLiveData with a Type code. The
 * clearCancel override then matches that code and calls one of the network submit methods. After a
 * submit succeeds, resolveProfileCompletable reloads equipment data, and only then is closeEvent
 * posted.
 */
package ru.zalvevel.corpapp.feature.equipment.movement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.time.Instant
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentRecentPlace
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.equipment.AcceptEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.CancelEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.ConfirmRejectEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.RejectEquipmentMovementReq
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.equipment.EquipmentConstants
import ru.zalvevel.corpapp.feature.equipment.EquipmentDataUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * ViewModel для экрана с подробной информацией о перемещении.
 */
class MovementViewModel @AssistedInject constructor(
    @Assisted private val movementId: String,
    @Assisted private val forOwner: Boolean,
    private val equipmentApi: EquipmentApi,
    private val equipmentDao: EquipmentDao,
    private val equipmentDataUpdater: EquipmentDataUpdater,
    private val profileDao: ProfileDao,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    /**
     * Set only in init, and only for an INCOMING movement whose ownerToId differs from the
     * computed owner id; updatePlacesUiItems reads both lists, so the picker must not open before
     * they are set.
     */
    private lateinit var allPlaces: List<EquipmentPlace>
    private lateinit var recentPlaces: List<EquipmentRecentPlace>
    /**
     * Set in init only for INCOMING movements; onEditClick and the REJECT_DOC branch of
     * clearCancel read profile.id from here.
     */
    private lateinit var profile: Profile
    /**
     * Holds the latest text from setCommentText; submitRejection sends it as the reason only when
     * it is not blank, and the REJECT_DOC branch uses it to prefill the comment prompt.
     */
    private var commentText: String? = null

    /**
     * Posted once by init after the movement and its attachments are loaded; the dialog methods
     * read its value with !!, so they require that load to have finished.
     */
    private val movement = MutableLiveData<EquipmentMovement>()
    private val placesUiItems = MutableLiveData<List<PlacesUiItem>>()
    private val placesEvent = MutableLiveData<EmptyEvent>()
    private val commentEvent = MutableLiveData<ContentEvent<String>>()
    private val closeEvent = MutableLiveData<EmptyEvent>()

    /**
     * An empty query means no filtering; showPlaceDialog resets it so the next picker session
     * starts unfiltered.
     */
    private var searchQuery = ""

    init {
        // The doOnSuccess block runs on ioScheduler together with the query, so the blocking DAO
        // calls and blockingGet inside it stay off the UI thread; errors are shown without an
        // error event.
        addDisposable(
            equipmentDao.getItemById(movementId)
                .doOnSuccess { movement ->
                    movement.attachments = equipmentDao.getItemsByPlace(movementId)
                    // Only incoming movements need the profile and place lists, because only they
                    // can be accepted with a place.
                    if (movement.type == EquipmentMovement.Type.INCOMING) {
                        profile = profileDao.findProfile().blockingGet()
                        // When isFlagPrimary() is true the owner is a fixed id, otherwise the
                        // profile id; onEditClick and buildUpdateCompletable apply the same rule,
                        // so all three must change together.
                        val ownerId = if (EquipmentConstants.isFlagPrimary()) {
                            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"
                        } else {
                            profile.id
                        }

                        if (movement.ownerToId != ownerId) {
                            allPlaces = equipmentDao.getAllItems()
                            // Keeps only recent places whose placeId still exists in allPlaces,
                            // then the first three in DAO order; for example recents [A, X, B, C]
                            // with X missing become [A, B, C].
                            recentPlaces = equipmentDao.getAllPlaces()
                                .filter { recent -> allPlaces.any { it.id == recent.placeId } }
                                .take(3)
                        }
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { this.movement.postValue(it) },
                    { showError(it, shouldDoErrorEvent = false) },
                )
        )
    }

    fun requestClose() {
        closeEvent.postValue(EmptyEvent())
    }

    /**
     * Confirming this dialog routes through clearCancel to cancelMovement; the message depends on
     * isFixedDocType.
     */
    fun showCancelConfirmation() {
        dialogLiveData.postValue(
            DialogData(
                message = stringResources.format(
                    if (movement.value!!.isFixedDocType) {
                        R.string.dialog_cancel_fixed_movement
                    } else {
                        R.string.dialog_cancel_movement
                    }
                ),
                code = Type.CANCEL_DOC,
            )
        )
    }

    fun onEditClick() {
        val movement = movement.value!!

        // Picking a place is offered only when the movement is not addressed to this owner (the
        // same owner init compares against), is not a fixed doc type and its docType is not
        // "Подтверждение". Otherwise the accept dialog carries no data, which clearCancel turns
        // into an acceptance with a null place.
        val ownerId = if (EquipmentConstants.isFlagPrimary()) {
            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"
        } else {
            profile.id
        }
        if (movement.ownerToId != ownerId && !movement.isFixedDocType && movement.docType != "Подтверждение") {
            updatePlacesUiItems()
            placesEvent.postValue(EmptyEvent())
            return
        }

        dialogLiveData.postValue(
            DialogData(
                message = stringResources.format(
                    if (movement.isFixedDocType) {
                        R.string.dialog_accept_fixed_movement
                    } else {
                        R.string.dialog_accept_movement
                    }
                ),
                code = Type.ACCEPT_DOC,
            )
        )
    }

    /**
     * The index refers to the list currently in placesUiItems, so it must be read before the list
     * is cleared; the chosen row travels as the dialog data, and clearCancel turns it into a place
     * id and name.
     */
    fun showPlaceDialog(index: Int) {
        val uiItem = placesUiItems.value!![index]
        searchQuery = ""
        placesUiItems.postValue(emptyList())

        dialogLiveData.postValue(
            DialogData(
                message = stringResources.format(
                    if (movement.value!!.isFixedDocType) {
                        R.string.dialog_accept_fixed_movement
                    } else {
                        R.string.dialog_accept_movement
                    }
                ),
                code = Type.ACCEPT_DOC,
                data = uiItem,
            )
        )
    }

    /**
     * Sends the confirm-reject request and closes after the refresh succeeds; loading is shown
     * from subscribe to doFinally, and errors are both shown and logged in the subscribe error
     * handler.
     */
    fun rejectMovement() {
        addDisposable(
            equipmentApi.confirmRejectEquipmentMovement(ConfirmRejectEquipmentMovementReq(movementId))
                .andThen(resolveProfileCompletable())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doFinally { mutableLoading.postValue(false) }
                .doOnError { showError(it, shouldDoErrorEvent = false) }
                .subscribe(
                    { closeEvent.postValue(EmptyEvent()) },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * Confirming leads either to the comment prompt or straight to submitRejection, depending on
     * the sender check in clearCancel.
     */
    fun showRejectConfirmation() {
        dialogLiveData.postValue(
            DialogData(
                message = stringResources.format(
                    if (movement.value!!.isFixedDocType) {
                        R.string.dialog_reject_fixed_movement
                    } else {
                        R.string.dialog_reject_movement
                    }
                ),
                code = Type.REJECT_DOC,
            )
        )
    }

    /**
     * Confirming this dialog accepts the movement with no place, through the FROM_PENDING branch.
     */
    fun showInfoDialog() {
        dialogLiveData.postValue(
            DialogData(
                message = stringResources.format(R.string.equipment_movement_info),
                code = Type.FROM_PENDING,
            )
        )
    }

    /**
     * Submits without a further dialog, using whatever commentText holds at that moment.
     */
    fun onRejectClick() {
        submitRejection()
    }

    fun setCommentText(text: String) {
        commentText = text
    }

    fun setSearchQuery(query: String) {
        // An unchanged query skips the rebuild, so repeated text callbacks do not repost the same
        // list.
        if (query == this.searchQuery) {
            return
        }

        this.searchQuery = query
        updatePlacesUiItems()
    }

    /**
     * Filters both lists by a case-insensitive substring match on the lowercased query. Output
     * order is: a recent header, recent rows newest first, an "all" header only when both lists
     * are non-empty, then all places sorted by name. With no recent matches there are no headers
     * at all. The name sort is case-sensitive, so "Lab 2" comes before "lab 1".
     */
    private fun updatePlacesUiItems() {
        val query = searchQuery.lowercase()
        val places = when {
            searchQuery.isEmpty() -> allPlaces
            else -> allPlaces.filter { it.name.lowercase().contains(query) }
        }
        val recentPlaces = when {
            searchQuery.isEmpty() -> recentPlaces
            else -> recentPlaces
                .filter { it.placeName.lowercase().contains(query) }
                .sortedByDescending { it.createdAt }
        }

        val uiList = mutableListOf<PlacesUiItem>()

        if (recentPlaces.isNotEmpty()) {
            uiList += PlacesHeaderUiItem(stringResources.format(R.string.equipment_places_header_recent))
            uiList += recentPlaces.map { RecentPlaceUiItem(it) }.sortedByDescending { it.place.createdAt }
            if (places.isNotEmpty()) {
                uiList += PlacesHeaderUiItem(stringResources.format(R.string.equipment_places_header_all))
            }
        }

        uiList += places.map { PlaceUiItem(it) }.sortedBy { it.place.name }
        placesUiItems.postValue(uiList)
    }

    /**
     * If the movement is not loaded yet, docType falls back to an empty string; a blank comment is
     * sent as a null reason.
     */
    private fun submitRejection() {
        addDisposable(
            equipmentApi.rejectEquipmentMovement(
                RejectEquipmentMovementReq(
                    movementId = movementId,
                    docType = movement.value?.docType ?: "",
                    reason = commentText?.takeIf { it.isNotBlank() },
                )
            )
                .andThen(resolveProfileCompletable())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doFinally { mutableLoading.postValue(false) }
                .doOnError { showError(it, shouldDoErrorEvent = false) }
                .subscribe(
                    { closeEvent.postValue(EmptyEvent()) },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * placeId and placeName are null in the flows without a picker. Only when both are present
     * does doOnComplete store the place as recent, stamped with currentDateWrapper's time. That
     * insert runs on ioScheduler after the accept call and before the data refresh.
     */
    private fun submitAcceptance(placeId: String?, placeName: String?) {
        addDisposable(
            equipmentApi.acceptEquipmentMovement(
                AcceptEquipmentMovementReq(
                    movementId = movementId,
                    placeId = placeId,
                    docType = movement.value?.docType ?: "",
                )
            )
                .doOnComplete {
                    if (placeId != null && placeName != null) {
                        equipmentDao.insertRecentPlace(
                            EquipmentRecentPlace(
                                placeId,
                                placeName,
                                Instant.ofEpochMilli(currentDateWrapper.currentMillis),
                            )
                        )
                    }
                }
                .andThen(resolveProfileCompletable())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doFinally { mutableLoading.postValue(false) }
                .doOnError { showError(it, shouldDoErrorEvent = false) }
                .subscribe(
                    { closeEvent.postValue(EmptyEvent()) },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * Follows the same chain as the other submits: request, then refresh, then closeEvent, with
     * the loading flag around it.
     */
    private fun cancelMovement() {
        addDisposable(
            equipmentApi.cancelEquipmentMovement(
                CancelEquipmentMovementReq(
                    movementId = movementId,
                )
            )
                .andThen(resolveProfileCompletable())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { mutableLoading.postValue(true) }
                .doFinally { mutableLoading.postValue(false) }
                .doOnError { showError(it, shouldDoErrorEvent = false) }
                .subscribe(
                    { closeEvent.postValue(EmptyEvent()) },
                    { Timber.d(it) }
                )
        )
    }

    override fun clearCancel(type: Int, data: Any?) {
        // The base handling runs first, then the dialog code selects the action.
        super.clearCancel(type, data)
        when (type) {
            Type.ACCEPT_DOC -> {
                // The `is PlaceUiItem?` branch also matches null data, so an accept dialog posted
                // without data submits an acceptance with null place id and name.
                when (val uiItem = data as PlacesUiItem?) {
                    is PlaceUiItem? -> {
                        submitAcceptance(
                            placeId = uiItem?.place?.id,
                            placeName = uiItem?.place?.name,
                        )
                    }

                    is RecentPlaceUiItem -> {
                        submitAcceptance(
                            placeId = uiItem.place.placeId,
                            placeName = uiItem.place.placeName,
                        )
                    }

                    else -> throw IllegalStateException()
                }
            }

            Type.REJECT_DOC -> {
                // A user who is not the sender (ownerFromId differs from profile.id) is asked for
                // a comment first, prefilled with the current text; the sender rejects at once.
                if (movement.value?.ownerFromId != profile.id) {
                    commentEvent.postValue(ContentEvent(commentText ?: ""))
                } else {
                    submitRejection()
                }
            }

            Type.CANCEL_DOC -> cancelMovement()

            Type.FROM_PENDING -> submitAcceptance(null, null)
        }
    }

    /**
     * Reads the profile fresh from the DAO instead of the field, so it works even when init did
     * not set profile.
     */
    private fun resolveProfileCompletable() =
        profileDao.findProfile()
            .flatMapCompletable { profile -> buildUpdateCompletable(profile) }

    private fun buildUpdateCompletable(profile: Profile): Completable {
        val ownerId = if (EquipmentConstants.isFlagPrimary()) {
            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"
        } else {
            profile.id
        }

        // A department id is passed only for the owner view: a fixed id when isFlagPrimary() is
        // true, otherwise the profile's departmentId; for other views it is null.
        val departmentId = if (forOwner) {
            if (EquipmentConstants.isFlagPrimary()) {
                "c2ec03c9-0a5d-11e8-80cb-00155d65762b"
            } else {
                profile.departmentId
            }
        } else {
            null
        }

        // ignoreElement drops the loaded value, so only completion or an error affects the
        // caller's chain.
        return equipmentDataUpdater.load(departmentId, ownerId).ignoreElement()
    }

    /**
     * The getters expose read-only LiveData views, so only this class can post values.
     */
    fun getMovement(): LiveData<EquipmentMovement> = movement

    fun getCloseEvent(): LiveData<EmptyEvent> = closeEvent

    fun getPlacesUiItems(): LiveData<List<PlacesUiItem>> = placesUiItems

    fun getCommentEvent(): LiveData<ContentEvent<String>> = commentEvent

    fun getPlacesEvent(): LiveData<EmptyEvent> = placesEvent
    /**
     * Dialog codes passed as DialogData.code and matched in clearCancel.
     */
    object Type {
        const val ACCEPT_DOC = 1
        const val REJECT_DOC = 3
        const val CANCEL_DOC = 4
        const val FROM_PENDING = 5
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            movementId: String,
            forOwner: Boolean,
        ): MovementViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a MovementViewModel, which is
         * why the cast is unchecked.
         */
        fun provideFactory(
            factory: AssistedFactory,
            movementId: String,
            forOwner: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T = factory.create(movementId, forOwner) as T
            }
    }
}
