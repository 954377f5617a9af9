/*
 * Shows the room list step of the meeting-record flow, with close, retry, add and an optional
 * search bar. The parentPlace navigation argument feeds the view model factory and decides both
 * root mode and whether search is shown. Once the view exists, click handlers and the list adapter
 * are wired, and the load state, parent place and items are observed for the view's lifetime.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.rooms

import app.employees.MultiTypeAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.base.ui.BaseErrorHandler
import app.meeting3.HiltBaseFragment
import app.di2.ObserverFunctionAdapter
import app.di2.ComponentRefI0 as RoomsViewModelFactory
import app.foodrecord.ui.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import prefs.UserStorage
import app.meeting3.RoomSwipeCallback
import app.meeting3.RoomsClickListener
import app.meeting3.RoomsFragmentArgs
import app.meeting3.RoomsFragmentCallback
import app.meeting3.RoomsStateCallback
import app.meeting3.RoomsViewModel
import ru.zalvevel.corpapp.databinding.MeetingFragmentRoomsBinding
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity
import timber.log.Timber
import app.birthdays.selection.InputTextWatcher

@AndroidEntryPoint
class RoomsFragment : HiltBaseFragment() {

    @Inject
    lateinit var viewModelFactory: RoomsViewModelFactory

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * The view model is created lazily on first access, so reading roomSelectionVm here works even
     * though that property is declared below; the factory receives the parentPlace argument.
     */
    val roomsViewModel by viewModels<RoomsViewModel> { ViewModelFactory(viewModelFactory, roomSelectionVm.value.parentPlace, 3) }
    @JvmField
    val adapter = MultiTypeAdapter(RoomsFragmentCallback(this, 2))

    @JvmField
    val roomSelectionVm = navArgs<RoomsFragmentArgs>()
    private var binding: MeetingFragmentRoomsBinding? = null

    override fun getViewModel(): RoomsViewModel = roomsViewModel

    override fun getErrorHandler(): BaseErrorHandler = roomsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val result = MeetingFragmentRoomsBinding.inflate(inflater)
        binding = result
        return result.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped to stop it referencing the destroyed list.
        binding?.rvItems?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View) {
        val b = binding!!
        val searchButton = b.ivSearch
        val rvItems = b.rvItems
        (activity as? CreateMeetingRecordActivity)?.run {
            // A parentPlace of 0 turns root mode on; any other id, such as 5, turns it off.
            setRootMode(roomSelectionVm.value.parentPlace == 0L)
            // Highlights the rooms step in the activity header
            binding.run {
                // Timber.tag applies only to the next log call, so it must stay directly before
                // this debug line.
                Timber.tag(logTag)
                Timber.d("rooms item selected")
                (e as ImageView).setColorFilter(activeColor.value as Int)
                (d as ImageView).setColorFilter(inactiveColor)
                (c as ImageView).setColorFilter(inactiveColor)
            }
        }

        b.ivClose.setOnClickListener(RoomsClickListener(this, 0))
        // Search is offered only at the root level, using the same parentPlace check as root mode.
        searchButton.isVisible = roomSelectionVm.value.parentPlace == 0L
        searchButton.setOnClickListener {
            toggleSearchBar(view, b)
        }
        b.ivCancelSearch.setOnClickListener {
            toggleSearchBar(view, b)
        }
        b.btnRetry.setOnClickListener(RoomsClickListener(this, 1))

        b.ivClearSearch.setOnClickListener {
            // The stored name is reset and the items rebuilt before the field is cleared; setText
            // also notifies the text watcher registered below.
            viewModel.newRoomName = ""
            viewModel.rebuildItems()
            b.etSearch.setText("")
        }

        b.etSearch.addTextChangedListener(InputTextWatcher(8, b, this))

        b.fabAdd.setOnClickListener(RoomsClickListener(this, 2))

        rvItems.layoutManager = LinearLayoutManager(context)
        rvItems.adapter = adapter

        // Created for its side effects on the list
        RoomSwipeCallback(this, rvItems)

        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so
        // they never touch a nulled binding.
        viewModel.loadState.observe(viewLifecycleOwner, ObserverFunctionAdapter(
            RoomsStateCallback(this, b, 0), 25
        ))

        viewModel.parentPlace.observe(viewLifecycleOwner, ObserverFunctionAdapter(
            RoomsStateCallback(this, b, 1), 25
        ))

        viewModel.items.observe(viewLifecycleOwner, ObserverFunctionAdapter(
            RoomsFragmentCallback(this, 0), 25
        ))
    }

    companion object {
        // Swaps the search icon for the search field (and back) with a short transition
        fun toggleSearchBar(view: View, b: MeetingFragmentRoomsBinding) {
            // The view must be a ViewGroup or the cast fails; visibility changes made inside it
            // after this call animate over 100 ms.
            TransitionManager.beginDelayedTransition(view as ViewGroup, AutoTransition().setDuration(100))
            b.ivSearch.run {
                // Each view is flipped on its own, so calling this twice restores the original
                // state.
                isGone = !isGone
            }
            b.searchLayout.run {
                isGone = !isGone
            }
            b.ivCancelSearch.run {
                isGone = !isGone
            }
        }
    }
}
