/*
 * Shows a search field over a result list. Every edit of the field is forwarded to the view model,
 * which publishes the items to show and one-shot events for the contact dialog, going back and
 * opening a group or an employee. The fragment observes these and turns them into adapter updates,
 * dialogs and navigation. The search icon and the system back button both make the same view model
 * request. The binding exists only between onCreateView and onDestroyView, and every handler that
 * takes the binding as a parameter relies on that window.
 */
package ru.zalvevel.corpapp.feature.employers.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.navigateUpIfCurrent
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentEmployersSearchBinding
import ru.zalvevel.corpapp.feature.employers.EmployersAdapter
import ru.zalvevel.corpapp.feature.employers.showContactsDialog
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import ru.zalvevel.slp.util.postHideKeyboard
import ru.zalvevel.slp.util.showKeyboard
import timber.log.Timber

/**
 * поиск сотрудников и групп сотрудников по поисковой строке
 */

@AndroidEntryPoint
class EmployersSearchFragment : Hilt_EmployersSearchFragment() {

    /**
     * Is null outside the view's lifetime, so requireBinding throws if it is called before
     * onCreateView or after onDestroyView.
     */
    private var binding: FragmentEmployersSearchBinding? = null
    private fun requireBinding() = binding!!
    private val viewModel: EmployersSearchViewModel by viewModels()

    /**
     * Exposes the same view model instance to the base class under its base type.
     */
    override val viewModel2: AppBaseViewModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! requires a non-null container and throws if none is given.
        val rootView: View = inflateLayout(R.layout.fragment_employers_search, container!!)
        binding = FragmentEmployersSearchBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        // Is cleared before super so that the binding does not keep the destroyed view tree alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()

        setBottomNavVisible(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        // Requests focus again after 300 ms, in case the field has not taken focus by then.
        // focusSearchField skips the request if the field is already focused.
        binding.etSearch.postDelayed({ focusSearchField(binding) }, 300)

        binding.etSearch.showKeyboard()
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    Timber.tag(logTag).i("query text changed: $s")
                    // Sends the whole current text, not the delta, on every change, including a
                    // change to empty.
                    viewModel.updateQuery(s.toString())
                    // INVISIBLE keeps the icon's space in the layout. The icon shows only when the
                    // text contains a non-whitespace character.
                    binding.ivCancel.visibility = if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                }
            }
        )

        binding.firstImage.setOnClickListener { onSearchClick(it) }
        binding.ivCancel.setOnClickListener { onClearClick(binding, it) }

        // Tied to the view lifecycle, so system back is intercepted only while this view exists.
        // Instead of popping the stack directly, it is routed to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onSystemBackPressed(this) }

        // Every observer uses viewLifecycleOwner, so the observers are removed with the view and
        // re-registered on the next onViewCreated.
        viewModel.items.observe(viewLifecycleOwner) { showItems(binding, it) }
        viewModel.phonesEvent.observe(viewLifecycleOwner) { showPhones(it) }
        viewModel.backEvent.observe(viewLifecycleOwner) { handleBackEvent(view, it) }
        viewModel.groupNavigationEvent.observe(viewLifecycleOwner) {
            handleGroupNavigation(
                view,
                it
            )
        }
        viewModel.employeeNavigationEvent.observe(viewLifecycleOwner) { navigateToEmployee(it) }
    }

    /**
     * Created with the fragment, not with the view, so it outlives view recreation. The three
     * callbacks handle a group row click, an employee row click and an employee info click.
     */
    private val adapter: EmployersAdapter = EmployersAdapter(
        { onEmployersGroupClicked(it) },
        { onEmployeeClicked(it) },
        { onEmployeeInfoClicked(it) }
    )

    private fun onEmployersGroupClicked(group: EmployersGroup) {
        Timber.tag(logTag).i("onEmployersGroup clicked: $group")
        viewModel.onGroupClick(group)
    }

    private fun onEmployeeClicked(employee: Employee) {
        Timber.tag(logTag).i("onEmployee clicked: $employee")
        viewModel.onEmployeeClick(employee)
    }

    private fun onEmployeeInfoClicked(employee: Employee) {
        Timber.tag(logTag).i("info clicked: $employee")
        viewModel.onEmployeeInfoClick(employee)
    }

    private fun showItems(binding: FragmentEmployersSearchBinding, items: List<*>) {
        Timber.tag(logTag).i("items showed: ${items.size}")
        adapter.setItems(items)
        // Each new result list schedules a smooth scroll to row 0 half a second later.
        binding.recyclerView.postDelayed({ scrollToTop(binding) }, 500)
    }

    private fun scrollToTop(binding: FragmentEmployersSearchBinding) {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    private fun showPhones(it: ContentEvent<*>) {
        // The dialog opens only when consume() returns non-null content. That content is cast to
        // Employee.
        it.consume()?.also { phones ->
            Timber.tag(logTag).i("phones showed: $phones")
            showContactsDialog(phones as Employee, requireActivity())
        }
    }

    private fun handleBackEvent(view: View, it: EmptyEvent) {
        it.runOnce {
            navigateBackWithDelay(view)
        }
    }

    private fun navigateBackWithDelay(view: View) {
        Timber.tag(logTag).i("navigate to back")
        // Hides the keyboard first and navigates from the posted callback.
        view.postHideKeyboard { navigateBack() }
    }

    private fun navigateBack() {
        // Navigates up only through the guard keyed by this fragment's destination id.
        navigateUpIfCurrent(
            navController = findNavController(),
            resId = R.id.employersSearchFragment
        )
    }

    private fun handleGroupNavigation(view: View, it: ContentEvent<*>) {
        // As with phones, only non-null consumed content triggers navigation. Here it is cast to
        // EmployersGroup after the keyboard is hidden.
        it.consume()?.also { group ->
            view.postHideKeyboard {
                navigateToEmployersGroup(group as EmployersGroup)
            }
        }
    }

    private fun navigateToEmployersGroup(group: EmployersGroup) {
        Timber.tag(logTag).i("navigate to Employers($group, true)")
        navigateWithDirectionsIfCurrent(
            navController = findNavController(),
            directions = EmployersSearchFragmentDirections.actionEmployersSearchFragmentToEmployersFragment(
                group.id,
                true
            ),
            resId = R.id.employersSearchFragment
        )
    }

    private fun navigateToEmployee(it: ContentEvent<*>) {
        it.consume()?.also { employee ->
            Timber.tag(logTag).i("navigate to Employee: $employee")
            navigateWithDirectionsIfCurrent(
                navController = findNavController(),
                directions = EmployersSearchFragmentDirections.employersSearchFragmentToEmployeeFragment(
                    (employee as Employee).id,
                    fromSearch = true
                ),
                resId = R.id.employersSearchFragment
            )
        }
    }

    private fun focusSearchField(binding: FragmentEmployersSearchBinding) {
        if (!binding.etSearch.isFocused) {
            binding.etSearch.requestFocus()
        }
    }

    private fun onSearchClick(view: View) {
        view.logClick(logTag)
        viewModel.onSearchRequested()
    }

    private fun onClearClick(binding: FragmentEmployersSearchBinding, view: View) {
        view.logClick(logTag)
        // Setting empty text fires afterTextChanged, which sends an empty query and hides this
        // icon.
        binding.etSearch.setText("")
    }

    private fun onSystemBackPressed(callback: OnBackPressedCallback) {
        Timber.tag(logTag).i("system back button pressed")
        // Makes the same view model call as the search icon rather than leaving the screen here.
        viewModel.onSearchRequested()
    }
}
