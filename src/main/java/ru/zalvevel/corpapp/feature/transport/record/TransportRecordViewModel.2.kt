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
                    title = stringResources.getString(2131953203),
                    message = stringResources.getString(2131953205),
                    yesBtn = stringResources.getString(2131953206),
                    noBtn = stringResources.getString(2131953204),
                    onYesClicked = { deleteRecord() })
            )
            return
        }

        mutableClearEvent.p(
            DialogData(
                title = stringResources.getString(2131953207),
                message = stringResources.getString(2131953208),
                onYesClicked = { deleteRecord() })
        )
    }

