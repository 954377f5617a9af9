/*
 * Screen for creating an events record. start opens it with a plain explicit intent that carries
 * no extras, and onCreate inflates its view binding and makes the binding's root the content view.
 */
package ru.zalvevel.corpapp.feature.events_records.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import ru.zalvevel.corpapp.databinding.ActivityCreateEventsRecordsBinding

@AndroidEntryPoint
class CreateRecordActivity : Hilt_CreateRecordActivity() {

    private lateinit var binding: ActivityCreateEventsRecordsBinding

    companion object {
        /** The start flags the decompiled launchers read beside the class (none). */
        const val DEFAULT_FLAG = 0

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CreateRecordActivity::class.java))
        }
    }

    /**
     * binding is lateinit and assigned in onCreate, so reading decorView before then throws
     * UninitializedPropertyAccessException.
     */
    override val decorView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEventsRecordsBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }
}
