/*
 * Lists the two support issue subjects, each linked to a string resource for its title.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue

import androidx.annotation.StringRes
import ru.zalvevel.corpapp.R

enum class IssueSubject(@StringRes val titleResId: Int) {
    SOFTWARE(R.string.support_issue_subject_software),
    HARDWARE(R.string.support_issue_subject_hardware)
}
