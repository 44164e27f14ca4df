/*
 * Lets the user search customers by name, code, postal code, municipality and province, and
 * returns the chosen customer to the caller as the activity result. Each filter change, and the
 * first call from onCreate, goes through loadCustomers, which queries the API with RxJava on the
 * IO scheduler and fills the list adapter on the main thread. Picking a row fetches that customer
 * by id and closes the activity with it; in invitation mode rows can also be invited. The
 * initializing flag blocks requests until initView finishes, and the single disposable holds the
 * running request so it can be cancelled.
 */
package com.zennelio.tubar.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.CustomerSearchListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.InviteCustomerAlertDialog
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.Keyboard
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityCustomerSearchBinding
import com.zennelio.tubar.fragments.NoItemsFragment
import com.zennelio.tubar.model.Customer
import com.zennelio.tubar.model.infoapp.AddressState
import com.zennelio.tubar.model.recyclerview.CustomerSearch
import com.zennelio.tubar.viewmodels.activities.CustomerSearchActivityViewModel
import com.zennelio.tubar.views.FilterField
import com.zennelio.tubar.views.FilterFieldBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Intent extra keys: the name and code extras seed the filters, RETURN_CUSTOMER carries the
 * result, MODE_INVITATION turns on invitation rows and TITLE overrides the heading.
 */
const val CUSTOMER_NAME = "customer_name"
const val CUSTOMER_CODE = "customer_code"
const val CUSTOMER_LOCATION = "customer_location"
const val CUSTOMER_CP = "customer_cp"
const val RETURN_CUSTOMER = "return_customer"
const val MODE_INVITATION = "mode_invitation"
const val TITLE = "title"

class CustomerSearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomerSearchBinding

    /**
     * Stays true while initView builds the filters and spinner, so listener callbacks fired during
     * setup start no searches; onCreate then runs the first search itself.
     */
    private var initializing = true

    private var customerNameFilterEditText: FilterField? = null
    private var customerCodeFilterEditText: FilterField? = null
    private var customerCPFilterEditText: FilterField? = null
    private var locationFilterEditText: FilterField? = null

    /**
     * Subscription of the request in flight; onDestroy disposes it so no response reaches a
     * finished activity.
     */
    private var disposable: Disposable? = null

    lateinit var progressDialog: ProgressAlertDialog

    private val viewModel: CustomerSearchActivityViewModel by viewModels()
    /**
     * An 'all' entry with id -1 is put first, so a list index equals the spinner position and
     * position 0 means no province filter.
     */
    private val provinces: List<AddressState> by lazy {
        listOf(AddressState(-1, "all", getString(R.string.all_f))) + App.infoApp.address_states
    }

    private val activityTitle by lazy { intent.getStringExtra(TITLE) ?: getString(R.string.customer_finder) }
    /**
     * False unless the caller asks for it; it shows the invited column and is sent to the API as 1
     * or 0.
     */
    private val modeInvitation by lazy { intent.getBooleanExtra(MODE_INVITATION, false) }

    /**
     * initView must run before loadCustomers, because it clears initializing and creates the
     * filter views that the search reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomerSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        loadCustomers()
    }

    override fun onPause() {
        Keyboard.hide(this)
        super.onPause()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun initView() {
        progressDialog = ProgressAlertDialog(this)

        binding.textViewTitle.text = activityTitle

        binding.imageViewCerrar.setOnClickListener { closeActivity() }

        initProvinceSpinner()
        initCustomers()
        initFilters()

        initializing = false
    }

    /**
     * Always reports RESULT_OK. The close button passes a null customer, so the caller tells a
     * cancel from a pick by whether the extra is null. The exit slide uses the API 34 call when
     * available and the deprecated one before that.
     */
    private fun closeActivity(customer: Customer? = null) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(RETURN_CUSTOMER, customer)
        })
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.slide_out_down)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, R.anim.slide_out_down)
        }
    }

    /**
     * Builds the four text filters. Each one is given the view model and its key in
     * viewModel.data, takes its starting text from there, and reruns the search through its
     * listener. Example for the name field: intent 'Ana' with an empty stored value gives 'Ana',
     * stored 'Luis' gives 'Luis', and an empty intent extra counts as absent.
     */
    private fun initFilters() {
        // The intent value is only used when the view model holds no value for the field
        customerNameFilterEditText = FilterFieldBinding(
            this, getString(R.string.customer),
            (intent.getStringExtra(CUSTOMER_NAME)?.ifEmpty { null }?.takeIf { viewModel.data["customer_name"].isNullOrEmpty() } ?: viewModel.data["customer_name"].orEmpty()),
            viewModel, "customer_name", listener = object : FilterField.FilterFieldListener {

                override fun updateList() {
                    loadCustomers()
                }
            })

        customerCodeFilterEditText = FilterFieldBinding(
            this, getString(R.string.code),
            (intent.getStringExtra(CUSTOMER_CODE)?.ifEmpty { null }?.takeIf { viewModel.data["customer_code"].isNullOrEmpty() } ?: viewModel.data["customer_code"].orEmpty()),
            viewModel, "customer_code", InputType.TYPE_CLASS_NUMBER, object : FilterField.FilterFieldListener {

                override fun updateList() {
                    loadCustomers()
                }
            })

        // Postal code and municipality start from the view model only; no intent extra is read for
        // them.
        customerCPFilterEditText = FilterFieldBinding(
            this, getString(R.string.cp),
            viewModel.data["customer_cp"] ?: "",
            viewModel, "customer_cp", InputType.TYPE_CLASS_NUMBER, object : FilterField.FilterFieldListener {

                override fun updateList() {
                    loadCustomers()
                }
            })

        locationFilterEditText = FilterFieldBinding(
            this, getString(R.string.municipio),
            viewModel.data["customer_location"] ?: "",
            viewModel, "customer_location", listener = object : FilterField.FilterFieldListener {

                override fun updateList() {
                    loadCustomers()
                }
            })

        // Zero width with weights 4, 2, 1.5 and 2 splits the row's free width by ratio. Out of 9.5
        // parts the name field takes 4, about 42 percent.
        binding.filtersContainerLinearLayout.addView(customerNameFilterEditText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4f).apply { setMargins(0, 0, 5, 0) })
        binding.filtersContainerLinearLayout.addView(customerCodeFilterEditText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f).apply { setMargins(0, 0, 5, 0) })
        binding.filtersContainerLinearLayout.addView(customerCPFilterEditText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f).apply { setMargins(0, 0, 5, 0) })
        binding.filtersContainerLinearLayout.addView(locationFilterEditText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f).apply { setMargins(0, 0, 5, 0) })
    }

    /**
     * Fills the spinner with province names and restores the view model's selection, without
     * animation, before the listener is attached.
     */
    private fun initProvinceSpinner() {
        binding.filterProvinceSpinner.adapter = ArrayAdapter(this, R.layout.simple_spinner_item, provinces.map { it.name }).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        }

        binding.filterProvinceSpinner.setSelection(provinces.indexOfFirst { it.id == viewModel.provinceFilter }, false)

        binding.filterProvinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Skipped during setup. Otherwise it stores the chosen id (-1 for 'all') in the
                // view model and searches again.
                if (!initializing) {
                    viewModel.provinceFilter = provinces[position].id
                    loadCustomers()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}

        }
    }

    private fun initCustomers() {
        // The invited column header shows only in invitation mode, matching the flag given to the
        // adapter.
        binding.headerInvitedCheck.isGone = !modeInvitation
        with (binding.customersRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CustomerSearchActivity)
            // The adapter starts empty and loadCustomers replaces its list. Tapping a row loads
            // the full customer; the invite action opens the invitation dialog.
            adapter = CustomerSearchListAdapter(emptyList(), modeInvitation, object : CustomerSearchListAdapter.CustomerSearchListListener {
                override fun onItemSelected(customerSearch: CustomerSearch) {
                    loadCustomer(customerSearch)
                }

                override fun onItemInvited(customerSearch: CustomerSearch) {
                    inviteCustomer(customerSearch)
                }
            })
        }
    }

    /**
     * True only when all five filters are unset, using the same blank-to-null and -1 rules as
     * loadCustomers. It picks which empty-list message to show.
     */
    private fun checkEmptyFilters() = listOf( customerCodeFilterEditText?.value?.ifEmpty { null },
        customerNameFilterEditText?.value?.ifEmpty { null },
        customerCPFilterEditText?.value?.ifEmpty { null },
        locationFilterEditText?.value?.ifEmpty { null },
        provinces[binding.filterProvinceSpinner.selectedItemPosition].id.takeIf { it != -1 }
        ).all { it == null }

    /**
     * Reads all filters, turning blank text and the 'all' province into null.
     */
    private fun loadCustomers() {
        if (!initializing) {
            val customerCode = customerCodeFilterEditText?.value?.ifEmpty { null }
            val customerName = customerNameFilterEditText?.value?.ifEmpty { null }
            val customerCP = customerCPFilterEditText?.value?.ifEmpty { null }
            val customerLocation = locationFilterEditText?.value?.ifEmpty { null }
            val customerProvince = provinces[binding.filterProvinceSpinner.selectedItemPosition].id.takeIf { it != -1 }
            (binding.customersRecyclerView.adapter as CustomerSearchListAdapter).list = emptyList()

            // The list was cleared just before, so stale rows never show. With every filter unset
            // no request is sent and the 'enter a parameter' message appears.
            if (customerCode == null && customerName == null && customerCP == null && customerLocation == null && customerProvince == null) {
                showHideCustomersSearchList()
            } else {
                progressDialog.show()

                // Cancelling the previous search keeps a slower, older response from overwriting
                // the results for the newest filters.
                disposable?.dispose()
                disposable = TuBarApiService.getApi().searchCustomer(
                    hesa = customerCode,
                    name = customerName,
                    zip = customerCP,
                    addressStateId = customerProvince,
                    municipio = customerLocation,
                    applicationTypeId = App.infoApp.getSelectedBrochureType()?.application_type_id,
                    modeInvitation = if (modeInvitation) 1 else 0
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(::handleSearchCustomersResponse, ::handleError)
            }
        }
    }

    /**
     * Fetches one customer by the row's id; the response handler closes the activity with the
     * first customer returned.
     */
    private fun loadCustomer(customerSearch: CustomerSearch) {
        progressDialog.show()

        disposable = TuBarApiService.getApi().searchCustomer(
            id = customerSearch.id,
            applicationTypeId = App.infoApp.getSelectedBrochureType()?.application_type_id
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleSearchCustomerResponse, ::handleError)
    }

    /**
     * A failed HTTP status shows the server errors, and a null body shows a load-failed alert and
     * leaves the list empty. An empty list is a valid result, for which
     * showHideCustomersSearchList shows the no-match message.
     */
    private fun handleSearchCustomersResponse(response: Response<List<Customer>>) {
        progressDialog.dismiss()

        if (!response.isSuccessful) {
            UI.showErrors(this, response)
            return
        }

        response.body()?.let { customers ->
            (binding.customersRecyclerView.adapter as CustomerSearchListAdapter).list = customers.map { it.toCustomerSearch() }

            showHideCustomersSearchList()
        } ?: CustomAlertDialog(this, getString(R.string.Atencion), getString(R.string.no_se_ha_podido_cargar_los_datos)).show()
    }

    /**
     * Needs a non-empty body and uses only its first customer. An empty or null body shows the
     * load-failed alert instead of closing.
     */
    private fun handleSearchCustomerResponse(response: Response<List<Customer>>) {
        progressDialog.dismiss()

        if (!response.isSuccessful) {
            UI.showErrors(this, response)
            return
        }

        response.body()?.takeIf { it.isNotEmpty() }?.let {
            closeActivity(it[0])
        } ?: CustomAlertDialog(this, getString(R.string.Atencion), getString(R.string.no_se_ha_podido_cargar_los_datos)).show()
    }

    /**
     * Any thrown error, such as a network or parse failure, ends here: the progress dialog closes
     * and a connection error is shown.
     */
    private fun handleError(throwable: Throwable) {
        progressDialog.dismiss()

        CustomAlertDialog(this, getString(R.string.Atencion), getString(R.string.error_al_conectar_con_el_servidor))
            .show()
    }

    /**
     * Opens the invitation dialog for the row. On success only a toast is shown and the list is
     * not reloaded.
     */
    private fun inviteCustomer(customerSearch: CustomerSearch) {
        InviteCustomerAlertDialog(this, customerSearch, object : InviteCustomerAlertDialog.DialogListener {
            override fun onCustomerInvited() {
                Toast.makeText(this@CustomerSearchActivity, getString(R.string.invitacion_enviada_al_cliente), Toast.LENGTH_SHORT).show()
            }
        }).show()
    }

    /**
     * When the list is empty, it swaps in a fresh NoItemsFragment whose text depends on whether
     * any filter is set, hides the list and shows the frame. Otherwise it shows the list and hides
     * the frame.
     */
    private fun showHideCustomersSearchList() {
        if ((binding.customersRecyclerView.adapter as CustomerSearchListAdapter).list.isEmpty()) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.noItemsCustomersSearchFrameLayout, NoItemsFragment.newInstance(if (checkEmptyFilters())
                    getString(R.string.has_de_introducir_algun_parametro)
                else
                    getString(R.string.no_cliente_coincida)))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()

            binding.customersRecyclerView.isGone = true

            binding.noItemsCustomersSearchFrameLayout.isVisible = true
        } else {
            binding.customersRecyclerView.isVisible = true

            binding.noItemsCustomersSearchFrameLayout.isGone = true
        }
    }
}
