/*
 * Shows a room's schedule as a horizontal strip of days above a vertical list of slots, with
 * create, load and close actions. Navigation arguments supply the title, which is read lazily,
 * while the view model comes from a factory obtained on first access. After the view is created,
 * the fragment configures both lists and observes the loading flag, days and slots, switching
 * between progress, content and error views.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.ui.BaseErrorHandler
import meeting.MeetingAdapter
import androidx.lifecycle.ViewModelProvider
import app.di2.ScheduleAssistedFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import prefs.UserStorage
import ru.zalvevel.corpapp.databinding.MeetingFragmentScheduleBinding
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity
import schedule3.DateAdapter
import schedule3.InjectedFragmentBase
import schedule3.ObserverDelegate
import schedule3.ScheduleCallback
import schedule3.ScheduleClickHandler
import schedule3.ScheduleFragmentArgs
import schedule3.ScheduleValueProvider
import schedule3.ScheduleViewModel

@AndroidEntryPoint
class ScheduleFragment : InjectedFragmentBase() {

    @Inject
    lateinit var assistedFactory: ScheduleAssistedFactory

    @Inject
    lateinit var userStorage: UserStorage

    private var binding: MeetingFragmentScheduleBinding? = null

    @JvmField
    val listViewModel = navArgs<ScheduleFragmentArgs>()
    /**
     * Computed once, on first read, from the roomId argument.
     */
    val dateMillis: Long by lazy {
        listViewModel.value.roomId
    }
    @JvmField
    val title = lazy {
        listViewModel.value.roomName
    }

    val scheduleViewModel by viewModels<ScheduleViewModel>(
        factoryProducer = { ScheduleValueProvider(this, 2).invoke() as ViewModelProvider.Factory }
    )
    /**
     * Both adapters are fragment fields that outlive the view, which is why onDestroyView detaches
     * them.
     */
    val calendarAdapter = MeetingAdapter(
        editable = true,
        listener = ScheduleCallback(this, 3),
        viewType = 1
    )
    val itemsAdapter = DateAdapter(
        onItemClick = ScheduleCallback(this, 0)
    )

    override fun getViewModel(): ScheduleViewModel = scheduleViewModel

    override fun getErrorHandler(): BaseErrorHandler = scheduleViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val result = MeetingFragmentScheduleBinding.inflate(inflater)
        binding = result
        return result.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.run { rvCalendar.adapter = null; rvDateItems.adapter = null }
        binding = null
    }

    override fun onViewCreated(view: View) {
        val b = binding!!
        val rvItems = b.rvDateItems
        (activity as? CreateMeetingRecordActivity)?.run {
            // Root mode is always off on this screen.
            setRootMode(false)
        }

        b.tvTitle.text = title.value
        b.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }
        b.btnCreate.setOnClickListener(ScheduleClickHandler(this, 2))
        b.btnLoad.setOnClickListener(ScheduleClickHandler(this, 1))
        b.rvCalendar.run {
            setHasFixedSize(true)
            // Predictive and change animations are both turned off for the day strip; the cast
            // assumes the default animator, which is a SimpleItemAnimator.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = calendarAdapter
        }

        rvItems.layoutManager = LinearLayoutManager(context)
        rvItems.adapter = itemsAdapter

        viewModel.loading.observe(viewLifecycleOwner, ObserverDelegate(
            { isLoading: Boolean ->
                b.loadProgress.isVisible = isLoading
                // Content and error visibility are chosen only when loading ends: a null error
                // message shows content and hides the error, and a non-null one does the reverse;
                // while loading, both keep their previous state.
                if (!isLoading) {
                    b.groupContent.isVisible = viewModel.errorMessage.value == null
                    b.containerError.isVisible = viewModel.errorMessage.value != null
                }
            },
            0
        ))

        viewModel.days.observe(viewLifecycleOwner, ObserverDelegate(
            ScheduleCallback(
                this, 1
            ),
            0
        ))
        viewModel.slots.observe(viewLifecycleOwner, ObserverDelegate(
            ScheduleCallback(
                this, 2
            ),
            0
        ))
    }
}
