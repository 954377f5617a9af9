/*
 * Shows a searchable list of employees and opens the employee screen for the one tapped. Each edit
 * of the search field calls viewModel.search. The view model's employees LiveData then replaces
 * the adapter's rows. A row tap sends the employee id through the generated directions. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated depends on it
 * already being set.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.ui.util.navigateWithDirectionsIfCurrent
import ru.zalvevel.corpapp.databinding.FragmentEmployersSearchBinding
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.logClick
import timber.log.Timber

@AndroidEntryPoint
class SelectGreetingCardEmployeeFragment :
    Hilt_SelectGreetingCardEmployeeFragment<SelectGreetingCardEmployeeViewModel>() {
    companion object

    /**
     * Set when the view is created and cleared when it is destroyed. Reading it with !! outside
     * that window throws.
     */
    private var binding: FragmentEmployersSearchBinding? = null

    /**
     * The lazy delegate calls provideFactory only when viewModel is first resolved. The "screen
     * opened" report therefore fires once per fragment instance, not once per view.
     */
    override val viewModel by viewModels<SelectGreetingCardEmployeeViewModel> { provideFactory() }

    /**
     * Lives as long as the fragment, not the view. Each onViewCreated attaches this same adapter
     * to the new RecyclerView.
     */
    private val itemsAdapter = ItemsAdapter(::openEmployee)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateLayout(R.layout.fragment_employers_search, container!!).also {
            binding = FragmentEmployersSearchBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!

        b.firstImage.setOnClickListener { onBackClick(it) }

        // The hint is hidden on every view creation, whatever the layout declares.
        b.tvHint.visibility = View.GONE

        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Runs after every change, including the empty text set by the clear button. Typing
            // "An" calls search("A") and then search("An").
            override fun afterTextChanged(editable: Editable?) {
                viewModel.search(editable.toString())
                // Whitespace-only text such as "  " counts as blank, so the icon stays hidden.
                // INVISIBLE keeps the icon's layout space, so the field does not shift.
                b.ivCancel.visibility = if (editable?.isNotBlank() == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        })

        // Clearing goes through the TextWatcher, so it also triggers search("") and hides this
        // icon.
        b.ivCancel.setOnClickListener { onClearClick(b, it) }

        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = itemsAdapter

        // Tied to viewLifecycleOwner, so emissions stop reaching a destroyed view. Each new view
        // re-observes and receives the current value.
        viewModel.employees.observe(viewLifecycleOwner) { showItems(it) }
    }

    private fun provideFactory(): ViewModelProvider.Factory {
        analytics.reportMessage("screen opened", "SelectEmployeeFr")
        return defaultViewModelProviderFactory
    }

    private fun openEmployee(employee: Employee) {
        Timber.tag("SelectEmployeeFr").i("itemClicked: $employee")
        // Passes this screen's destination id along with the directions carrying only employee.id.
        // The other navigation arguments keep their false defaults.
        findNavController().navigateWithDirectionsIfCurrent(
            SelectGreetingCardEmployeeFragmentDirections.toEmployeeFragment(employee.id),
            R.id.selectGreetingCardEmployeeFragment
        )
    }

    private fun onBackClick(view: View) {
        view.logClick("SelectEmployeeFr")
        findNavController().navigateUp()
    }

    private fun onClearClick(binding: FragmentEmployersSearchBinding, view: View) {
        view.logClick("SelectEmployeeFr")
        binding.etSearch.setText("")
    }

    /**
     * Logs only the count, then hands the whole list to the adapter.
     */
    private fun showItems(list: List<Employee>) {
        Timber.tag("SelectEmployeeFr").i("items showed: ${list.size}")
        itemsAdapter.updateItems(list)
    }

    private class ItemsAdapter(private val onItemClicked: (Employee) -> Unit) :
        RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {
        /**
         * The adapter's own list, so later changes to the list passed in do not alter the rows
         * shown.
         */
        private val items = ArrayList<Employee>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflateLayout(R.layout.item_greeting_cards_employee, parent))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        /**
         * Replaces all rows wholesale. notifyDataSetChanged rebinds every visible row without
         * item-level change animations. An empty list clears the screen.
         */
        fun updateItems(newItems: List<Employee>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView = itemView.findViewById(R.id.title)
            private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
            private val avatarView: ImageView = itemView.findViewById(R.id.avatar)

            /**
             * The subtitle hides when position is blank, and the avatar is always hidden. The
             * click listener is set on every bind, so a recycled row always reports the item it
             * currently shows.
             */
            fun bind(item: Employee) {
                titleView.text = item.name
                subtitleView.text = item.position
                subtitleView.isVisible = item.position.isNotBlank()
                avatarView.isGone = true
                itemView.setOnClickListener { onItemClicked(item) }
            }
        }
    }
}
