// The rest of TransportRecordViewModel.kt: onDeleteClick, the other version's delete prompt. Nothing
// built calls it: the decompiled screen's cancel button (app/transport3/RecordClickListener kind 2)
// asks with its own dialog and calls deleteRecord(). It goes back into the class, with
// mutableClearEvent/stringResources mended onto BaseErrorHandler's successState and app.flow2.DialogData,
// if a caller of it joins.
    fun onDeleteClick() {
        val record = recordLiveData.value
        // Rejected records are deleted without asking.
        if (record?.status == TransportRecordStatus.REJECTED) {
            deleteRecord()
            return
        }
        // A correctable record gets a yes/no dialog, since deletion then removes only the
        // correction.
        if (canCorrectLiveData.value == true) {
            mutableClearEvent.p(
                DialogData(
                    title = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_correction_delete_title),
                    message = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_correction_delete_message),
                    yesBtn = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_correction_delete_yes),
                    noBtn = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_correction_delete_no),
                    onYesClicked = { deleteRecord() })
            )
            return
        }

        mutableClearEvent.p(
            DialogData(
                title = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_delete_title),
                message = stringResources.getString(ru.zalvevel.corpapp.R.string.transport_record_delete_message),
                onYesClicked = { deleteRecord() })
        )
    }

