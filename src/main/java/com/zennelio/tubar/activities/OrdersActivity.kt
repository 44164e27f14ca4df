/*
 * Shows the user's orders in a two-page pager: page 0 lists orders fetched from the server with
 * filters, and page 1 lists drafts that merge those stored on the phone with those kept only in
 * the cloud. In onCreate, the pager is set up first. Cloud drafts are then loaded in a suspending
 * call, and the filtered server list is requested 200 ms later. The draft list is built once the
 * drafts fragment's view exists, using timed retries. Picker filters go through the view model and
 * a debounced search, while text filters search when they lose focus. The duplicate, send and list
 * requests all store their subscription in one shared field. The progress dialog is shown before
 * each call and dismissed in that call's handlers.
 */
package com.zennelio.tubar.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.OrderListAdapter
import com.zennelio.tubar.adapters.OrdersViewPagerAdapter
import com.zennelio.tubar.adapters.StoredOrderListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.CustomAlertDialogType
import com.zennelio.tubar.alertdialogs.ProgressAlertDialog
import com.zennelio.tubar.alertdialogs.StoredOrdersIconsInfoAlertDialog
import com.zennelio.tubar.alertdialogs.TextInfoAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.common.UI
import com.zennelio.tubar.communication.Connection
import com.zennelio.tubar.communication.TuBarApiService
import com.zennelio.tubar.databinding.ActivityOrdersBinding
import com.zennelio.tubar.databinding.DialogAlertBinding
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.fragments.DraftsFragment
import com.zennelio.tubar.fragments.NoItemsFragment
import com.zennelio.tubar.fragments.OrdersFragment
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.OrderState
import com.zennelio.tubar.model.orderlist.Order
import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.requests.StoredOrder
import com.zennelio.tubar.responses.BrochureOrderOnServerResponse
import com.zennelio.tubar.responses.OrderListResponse
import com.zennelio.tubar.responses.OrderSaveResponse
import com.zennelio.tubar.viewmodels.activities.OrdersActivityViewModel
import com.zennelio.tubar.views.FormListField
import com.zennelio.tubar.views.ListItem
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class OrdersActivity : AppCompatActivity() {
    /**
     * Holds the latest RxJava subscription. The duplicate, send and list requests all assign it,
     * and onPause and onDestroy dispose whatever it holds at that moment.
     */
    private var disposable : Disposable? = null
    /**
     * File name of the local draft being sent. It is set in onItemSend, read by
     * createOrderHandleResponse to delete that draft from phone storage, and cleared after a
     * successful response.
     */
    private var orderSentName : String? = null
    /**
     * Adapter position of the draft being sent. createOrderHandleResponse uses it to remove that
     * row from the drafts adapter.
     */
    private var orderSentPosition : Int? = null
    /**
     * Order type ids the current login may see, computed once on first use. With no login the list
     * is empty, so getLocalOrders drops every local draft.
     */
    private val allowedOrderTypeIds : ArrayList<Int> by lazy { App.login?.getAllowedOrderTypeIds() ?: arrayListOf() }
    private lateinit var binding: ActivityOrdersBinding
    private val viewModel: OrdersActivityViewModel by viewModels()
    /**
     * Picker entries for order type, with -1 as the leading "all" entry.
     * retrieveResumeOrdersFromServer turns -1 into null so the filter is left out. Example: types
     * [(3,"A")] give [(-1,all),(3,"A")].
     */
    private val orderTypesList : List<ListItem<Int>> by lazy {
        listOf(ListItem(-1, getString(R.string.all))) + App.infoApp.getOrderTypes().map { ListItem(it.id, it.name) }
    }
    /**
     * Full state objects shown by the state info dialog. orderStatesList builds its picker entries
     * from the same source.
     */
    private val orderStates : List<OrderState> by lazy {
        App.infoApp.getOrderStates()
    }
    /**
     * Same -1 "all" convention as orderTypesList, so a -1 selection sends no state filter.
     */
    private val orderStatesList : List<ListItem<Int>> by lazy {
        listOf(ListItem(-1, getString(R.string.all))) + App.infoApp.getOrderStates().map { ListItem(it.id, it.name) }
    }
    /**
     * Shared progress dialog, created in onCreate before any request runs.
     */
    lateinit var progressDialog: ProgressAlertDialog
    /**
     * Drafts returned by the last cloud query. getLocalOrders compares local orderIds against
     * these ids to mark drafts SYNCHRONIZED.
     */
    private var allServerOrders : List<Order> = listOf()
    /**
     * Cloud drafts whose id matches no local orderId. A draft present in both places is therefore
     * listed once, as its local entry.
     */
    private var cloudServerOrders : List<Order> = listOf()
    /**
     * Assigned the result of getLocalOrders on every call to that method.
     */
    private lateinit var localStoredOrders : List<Pair<String, StoredOrderShortInfo>>
    /**
     * Cloud drafts as (file name, short info) pairs, the same shape as local drafts, so
     * loadStoredOrderMap can merge both lists. A missing name_archive_tablet becomes an empty
     * name.
     */
    private var cloudServerOrdersShortInfo : List<Pair<String, StoredOrderShortInfo>> = listOf()
    /**
     * Pending debounced search. delayedSearch cancels it before starting a new one, and onDestroy
     * cancels it.
     */
    private var delayedSearchJob: kotlinx.coroutines.Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrdersBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Lets the window lay out beyond the screen limits, so content can extend under the system
        // bars.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // After a recreation the FragmentManager restores the header fragment itself, so the
        // header is only placed when there is no saved state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.top_fl, BackToMainFragment.newInstance(getString(R.string.Pedidos)))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        }

        // Must exist before the coroutine below starts, because loadCloudOrders shows this dialog
        // straight away.
        progressDialog = ProgressAlertDialog(this)

        val viewPager = binding.ordersViewPager
        viewPager.adapter = OrdersViewPagerAdapter(this)
        // With only two pages, this limit keeps both page fragments created while either is
        // visible. getOrdersFragment and getDraftsFragment return null for a page that does not
        // exist.
        viewPager.offscreenPageLimit = 1 // Precarga el fragment adyacente

        val tabLayout = binding.ordersTabLayout
        // Titles follow the page positions of OrdersViewPagerAdapter: 0 is the orders page, 1 is
        // the drafts page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.Pedidos)
                1 -> tab.text = getString(R.string.borradores)
                else -> tab.text = ""
            }
        }.attach()

        // Esperar a que los fragments estén listos antes de configurarlos
        binding.ordersViewPager.post {
            // If a page fragment is still missing when this runs, initFragments skips that page,
            // because both lookups are null-checked.
            initFragments()
        }

        // Cargar las órdenes de la nube y después la lista del servidor
        lifecycleScope.launch(Dispatchers.Main) {
            // This suspends until the cloud draft list is back, so the filtered list request below
            // starts only after the cloud data is in place.
            loadCloudOrders()
            // retrieveResumeOrdersFromServer does nothing while the orders fragment cannot be
            // found. The 200 ms delay after the cloud load gives that fragment time to appear.
            Handler(Looper.getMainLooper()).postDelayed(
                { retrieveResumeOrdersFromServer() },
                200
            )
        }


        BackPressedActivity.onBackPressedDispatcher(this)
    }

    override fun onPause() {
        super.onPause()
        // When the screen is finishing, only the request most recently assigned to disposable is
        // disposed, because every new request overwrites the field.
        if (isFinishing && disposable != null)
            disposable!!.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null)
            disposable!!.dispose()
        // Stops a debounced search that is still waiting, so it cannot fire while the activity is
        // being torn down.
        delayedSearchJob?.cancel()
    }

    /**
     * Returns the page 0 fragment or null. Every caller uses a null check, so a missing fragment
     * means the action is silently skipped.
     */
    internal fun getOrdersFragment(): OrdersFragment? {
        // Buscar primero en el cache de FragmentManager usando el tag del FragmentStateAdapter
        val tag = "f${binding.ordersViewPager.id}0"
        val fragment = supportFragmentManager.findFragmentByTag(tag) as? OrdersFragment
        if (fragment != null) {
            return fragment
        }
        // Si no está en cache, buscar en todos los fragments existentes
        return supportFragmentManager.fragments.filterIsInstance<OrdersFragment>().firstOrNull()
    }

    /**
     * Lookup order is the tag first, then the first added DraftsFragment, then any DraftsFragment
     * at all. Null is returned only when none exists.
     */
    internal fun getDraftsFragment(): DraftsFragment? {
        // Buscar primero en el cache de FragmentManager usando el tag del FragmentStateAdapter
        val tag = "f${binding.ordersViewPager.id}1"
        val fragment = supportFragmentManager.findFragmentByTag(tag) as? DraftsFragment
        if (fragment != null) {
            return fragment
        }
        // Si no está en cache, buscar en todos los fragments existentes
        val existingFragments = supportFragmentManager.fragments
        val draftsFragment = existingFragments.filterIsInstance<DraftsFragment>().find { it.isAdded }
        if (draftsFragment != null) {
            return draftsFragment
        }
        // Buscar en todos los fragments attached (incluso si no están agregados)
        return existingFragments.filterIsInstance<DraftsFragment>().firstOrNull()
    }

    /**
     * Wires the filters, focus listeners and an initial adapter into the orders page, and the icon
     * help dialog into the drafts page. Each page is configured independently and skipped if its
     * fragment is not found.
     */
    private fun initFragments() {
        // Inicializar OrdersFragment
        getOrdersFragment()?.let { ordersFragment ->
            val bind = ordersFragment.binding
            initOrderTypeFormFieldView(ordersFragment)
            initOrderStateFormFieldView(ordersFragment)

            // Text filters trigger a search only when the field loses focus, not on each
            // keystroke. Picker filters use delayedSearch instead.
            bind.editTextOrderId.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) retrieveResumeOrdersFromServer()
            }

            bind.editTextCodigoCliente.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) retrieveResumeOrdersFromServer()
            }

            bind.editTextNombreDelLocal.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) retrieveResumeOrdersFromServer()
            }

            // RecyclerView para la lista de órdenes
            bind.orderListRecyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@OrdersActivity)
                // Starts with an empty adapter so the list has one before the first response.
                // loadViewData swaps in a new adapter for each response.
                adapter = generateOrdersFromServerTable(listOf())
            }
        }

        // Inicializar DraftsFragment
        getDraftsFragment()?.let { draftsFragment ->
            draftsFragment.binding.storedOrdersIconsInfoImageView.setOnClickListener {
                StoredOrdersIconsInfoAlertDialog(this).show()
            }
        }
    }

    /**
     * Debounces searches by cancelling any pending job before scheduling a new one. Example:
     * picker changes at t=0 and t=300 ms cancel the first job, so the search runs once, at t=800
     * ms.
     */
    private fun delayedSearch(delay: Long = 500) {
        delayedSearchJob?.cancel()
        delayedSearchJob = lifecycleScope.launch {
            kotlinx.coroutines.delay(delay)
            retrieveResumeOrdersFromServer()
        }
    }


    private fun initOrderTypeFormFieldView(ordersFragment: OrdersFragment) {
        // Initial value comes from the view model, so the selection survives a configuration
        // change. The picker's change listener triggers the debounced search.
        val orderTypeFormListField = ordersFragment.binding.orderTypeFormListField as FormListField<Int>
        val defaultValue = ""
        orderTypeFormListField.initialize(defaultValue, orderTypesList, viewModel.selectedOrderTypeId, false,
            listener = object : FormListField.OnValueChangeListener<Int> {
                override fun onValueChange(
                    picker: NumberPicker,
                    oldPickerValue: Int,
                    newPickerValue: Int,
                    oldOrderTypeId: Int,
                    newOrderTypeId: Int
                ) {
                    // Only the view model copy is stored here. The request itself reads the
                    // picker's current value.
                    viewModel.selectedOrderTypeId = newOrderTypeId
                    delayedSearch()
                }
            }
        )
    }

    private fun initOrderStateFormFieldView(ordersFragment: OrdersFragment) {
        // Agregar listener al icono de información
        ordersFragment.binding.orderStatesInfoImageView.setOnClickListener {
            // The info dialog lists every order state with its name for reference.
            TextInfoAlertDialog(
                this,
                getString(R.string.estados_de_pedido),
                orderStates
            ).show()
        }
        
        val orderStateFormListField = ordersFragment.binding.orderStateFormListField as FormListField<Int>
        val defaultValue = ""
        // Same setup as the order type picker, backed by viewModel.selectedOrderStateId.
        orderStateFormListField.initialize(defaultValue, orderStatesList, viewModel.selectedOrderStateId, false,
            listener = object : FormListField.OnValueChangeListener<Int> {
                override fun onValueChange(
                    picker: NumberPicker,
                    oldPickerValue: Int,
                    newPickerValue: Int,
                    oldOrderStateId: Int,
                    newOrderStateId: Int
                ) {
                    // Stored for recreation. retrieveResumeOrdersFromServer reads the picker
                    // value, not this field.
                    viewModel.selectedOrderStateId = newOrderStateId
                    delayedSearch()
                }
            }
        )
    }

    private fun getLocalOrders() : List<Pair<String, StoredOrderShortInfo>> {
        // A local draft whose orderId matches a cloud draft of the last server list is marked
        // SYNCHRONIZED; an unsent one stays UNSENT so it can be sent; any other draft is STORED.
        // Until loadCloudOrders fills allServerOrders, no draft shows as SYNCHRONIZED.
        val serverOrderIds = allServerOrders.map { it.id }
        // Drafts whose order type is not allowed for the login are dropped before their state is
        // recomputed.
        val localOrders = App
            .getLocalOrders(this)
            .toList()
            .filter { allowedOrderTypeIds.contains(it.second.orderType) }
            .map {
                it.copy(
                    second = it.second.copy(
                        state = if (serverOrderIds.contains(it.second.orderId)) { StoredOrderState.SYNCHRONIZED } else if (it.second.state == StoredOrderState.UNSENT) { StoredOrderState.UNSENT } else { StoredOrderState.STORED }
                    )
                )
            }
            .toMutableList()
        // The field is refreshed on every call, so it always mirrors the list just returned.
        localStoredOrders = localOrders
        return localOrders
    }

    private suspend fun loadCloudOrders() {
        // Shown on the main thread, since the caller launches this on Dispatchers.Main.
        progressDialog.show()

        // Ejecutar la operación de red en IO dispatcher
        // Only the drafts kept on the cloud are asked for (cloud=1, onlycloud=1); sent orders
        // belong to the other tab. A failed call yields null, which leaves the cloud lists
        // unchanged.
        val response = withContext(Dispatchers.IO) { searchCloudOrders() }

        if (response != null && response.isSuccessful) {
            response.body()?.let { orderListResponse ->
                // Actualizar el modelo en Main thread
                allServerOrders = orderListResponse.pedidos
                // Runs after allServerOrders is replaced, so the SYNCHRONIZED marking uses this
                // response and not a previous one.
                val localOrders = getLocalOrders()
                // Local drafts without an orderId cannot match a server id, so they are dropped
                // from the comparison set.
                val localOrderIds = localOrders.map { it.second.orderId }.filterNotNull().toSet()

                // Example: server ids [10,12] with local orderIds {12} leave only order 10 as
                // cloud-only.
                cloudServerOrders = orderListResponse.pedidos.filter { it -> it.id !in localOrderIds }
                cloudServerOrdersShortInfo = cloudServerOrders.map {
                    Pair(it.name_archive_tablet ?: "", it.toStoredOrderShortInfo())
                }
            }
        }

        // Runs even when the request failed, so local drafts still appear. The first check happens
        // about 300 ms after this line, then every 100 ms for up to 10 retries, ending near 1.3 s.
        // If the drafts view is still missing then, nothing more is tried from here.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                var retryCount = 0
                val maxRetries = 10
                val retryRunnable = object : Runnable {
                    override fun run() {
                        // Reintentar hasta que el fragment de borradores tenga su vista lista
                        if (getDraftsFragment()?.view != null) {
                            loadStoredOrderMap()
                        } else if (retryCount < maxRetries) {
                            retryCount++
                            Handler(Looper.getMainLooper()).postDelayed(this, 100)
                        }
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    retryRunnable,
                    100
                )
            },
            200
        )

        // Dismissed as soon as the timers are scheduled. The draft list is built later, without
        // the dialog on screen.
        progressDialog.dismiss()
    }


    /**
     * Builds a new adapter over a mutable copy of the orders. Its listener routes each row's
     * duplicate, claim and QR buttons to the network calls and helpers below.
     */
    private fun generateOrdersFromServerTable(orderList: List<Order>): OrderListAdapter {
        val mutableOrderList = orderList.toMutableList()

        val dialogListener = object : OrderListAdapter.DialogListener {
            override fun onDuplicateOrderButtonClick(identifier: Int) {
                progressDialog.show()
                // Fetches the full order by id on the IO scheduler and handles the result on the
                // main thread. duplicateOrderHandleResponse then asks for a name and saves the
                // order as a local draft.
                disposable = TuBarApiService.getApi().orderRequest(identifier)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { response -> this@OrdersActivity.duplicateOrderHandleResponse(response) },
                        { error -> this@OrdersActivity.duplicateOrderHandleError(error) }
                    )
            }

            override fun onSendOrderClaimButtonClick(orderId: Int, comment: String, alertDialog: AlertDialog) {
                // Usar lifecycleScope para que se cancele automáticamente
                lifecycleScope.launch(Dispatchers.Main) {
                    // With four arguments this call resolves to the package-level function taking
                    // the activity first, not to this three-argument override.
                    onSendOrderClaimButtonClick(
                        this@OrdersActivity,
                        orderId,
                        comment,
                        alertDialog
                    )
                }
            }

            override fun onDemandOrderBrandQrsButtonClick(
                position:Int,
                orderId: Int,
                brandQrTypeId: Int,
                brandQrId: Int,
                quantityQr: Int?,
                quantityQrCircular: Int?,
                quantityQrTaco: Int?,
                quantityQrMethacrylate: Int?,
                requestReason: String?,
                alertDialog: AlertDialog
            ) {
                // Usar lifecycleScope para que se cancele automáticamente
                lifecycleScope.launch(Dispatchers.Main) {
                    // Same resolution as the claim call: the package-level function receives the
                    // activity first, a null reason as an empty string, and the row position last.
                    onDemandOrderBrandQrsButtonClick(
                        this@OrdersActivity,
                        orderId,
                        brandQrTypeId,
                        brandQrId,
                        quantityQr,
                        quantityQrCircular,
                        quantityQrTaco,
                        quantityQrMethacrylate,
                        requestReason ?: "",
                        alertDialog,
                        position
                    )
                }
            }
        }

        return OrderListAdapter(this, mutableOrderList, dialogListener)
    }

    fun loadStoredOrderMap() {
        // 1. Crear lista combinada de órdenes para poder ordenarlas
        val combinedOrders = ArrayList<Pair<String, StoredOrderShortInfo>>()

        // 2. Agregar órdenes locales (en teléfono)
        combinedOrders.addAll(getLocalOrders())

        // 3. Agregar órdenes de la nube
        combinedOrders.addAll(cloudServerOrdersShortInfo)

        // 4. Ordenar la lista completa de mayor a menor orderId para aplicar a todas las órdenes
        if (combinedOrders.size > 1) {
            // Local drafts are added before cloud ones, and the stable sort keeps that order for
            // equal ids. Null orderIds compare lowest, so example ids [5,null,9] become
            // [9,5,null].
            combinedOrders.sortByDescending { it.second.orderId }
        }

        // Usar DraftsFragment que contiene el RecyclerView de storedOrdersRecyclerView
        val draftsFragment = getDraftsFragment()
        if (draftsFragment?.view != null) {
            draftsFragment.binding.storedOrdersRecyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@OrdersActivity)
                // A new adapter is built on every call over the merged list. Its listener handles
                // remove, send and edit for each row.
                adapter = StoredOrderListAdapter(
                    context,
                    combinedOrders,
                    object : StoredOrderListAdapter.ItemListener {
                        override fun onItemRemove(order: StoredOrderShortInfo, name: String, position: Int) {
                            val orderName = name ?: "${order.orderId}"
                            val title = getString(R.string.Atencion)
                            // The confirmation message is formatted with the draft's file name.
                            val message = getString(R.string.desea_borrar_de_cartas_guardadas).format(orderName)

                            CustomAlertDialog(
                                this@OrdersActivity,
                                title,
                                message,
                                {
                                    // The progress dialog is shown before the package-level
                                    // removal helper runs. That helper receives the row position
                                    // and both names.
                                    progressDialog.show()
                                    // Usar lifecycleScope para que se cancele automáticamente
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        removeStoredOrderAndReport(
                                            order,
                                            this@OrdersActivity,
                                            name,
                                            orderName,
                                            position
                                        )
                                    }
                                },
                                {}
                            ).show()
                        }

                        override fun onItemSend(storedOrder: StoredOrder, name: String, position: Int) {
                            // Without a network the user is warned and the draft stays unchanged.
                            if (!Connection.isNetworkAvailable(context)) {
                                CustomAlertDialog(
                                    this@OrdersActivity,
                                    getString(R.string.Atencion),
                                    getString(R.string.unsent_brochure_no_internet),
                                ).show()
                            } else {
                                progressDialog.show()
                                // Saved so createOrderHandleResponse knows which stored draft and
                                // which row to delete once the server accepts the order.
                                orderSentName = name
                                orderSentPosition = position
                                disposable =
                                    TuBarApiService.getApi().orderSave(
                                        BrochureIntermediateData.getInstance()
                                            .prepareStoredOrderToSendFromList(storedOrder)
                                    )
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                            { response ->
                                                this@OrdersActivity.createOrderHandleResponse(
                                                    response
                                                )
                                            },
                                            { error -> this@OrdersActivity.createOrderHandleError(error) }
                                        )
                            }
                        }

                        override fun onItemEdit(
                            name: String?,
                            orderId: Int?,
                            storedOrderState: StoredOrderState
                        ) {
                            // Cloud-backed drafts (SYNCHRONIZED or CLOUD) are opened by orderId
                            // from the server, and STORED drafts are opened by file name from the
                            // phone. UNSENT drafts and any other state do nothing on edit.
                            when (storedOrderState) {
                                StoredOrderState.SYNCHRONIZED,
                                StoredOrderState.CLOUD -> {
                                    if (orderId != null && name != null) {
                                        this@OrdersActivity.loadCloudOrderActivity(
                                            orderId,
                                            storedOrderState,
                                            name
                                        )
                                    } else {
                                        CustomAlertDialog(
                                            this@OrdersActivity,
                                            getString(R.string.Atencion),
                                            getString(R.string.no_se_ha_podido_cargar_los_datos),
                                        ).show()
                                    }
                                }
                                StoredOrderState.STORED -> {
                                    if (name != null) {
                                        this@OrdersActivity.loadLocalOrderActivity(name)
                                    } else {
                                        CustomAlertDialog(
                                            this@OrdersActivity,
                                            getString(R.string.Atencion),
                                            getString(R.string.no_se_ha_podido_cargar_los_datos),
                                        ).show()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                )
            }

            // Switches between the list and the empty placeholder, based on the merged list.
            this.showHideStoredOrderMap(combinedOrders.isEmpty())
        } else {
            // Si el fragment aún no está listo, retry después de un delay
            Handler(Looper.getMainLooper()).postDelayed(
                { loadStoredOrderMap() },
                200
            )
        }
    }

    /**
     * Returns true only when a name is given and App.removeOrder reports success.
     */
    public fun removeLocalOrder(name: String?): Boolean {
        if (name != null && App.removeOrder(this, name)) {
            return true
        }

        return false
    }

    public suspend fun removeCloudOrder(order: StoredOrderShortInfo): Boolean {
        // Without both orderId and orderToken no request is made and false is returned.
        if (order.orderId == null || order.orderToken == null)
            return false
        
        val deleteResult = withContext(Dispatchers.IO) {
            // The full package qualifier selects the top-level removeCloudOrder. An unqualified
            // call would resolve to this member, which has the same name and parameter.
            com.zennelio.tubar.activities.removeCloudOrder(
                order
            )
        }
        
        // Success here means removeCloudOrder returned a non-null result.
        return deleteResult != null
    }

    /**
     * Loads the draft by file name and asks for confirmation before opening the editor. If no
     * draft is found under that name, only an error dialog appears.
     */
    private fun loadLocalOrderActivity(orderName: String) {
        App.getLocalStoredOrder(this, orderName)?.let { it ->
            CustomAlertDialog(
                this,
                getString(R.string.Atencion),
                getString(R.string.desea_editar_la_carta).format(orderName),
                { loadOrderActivity(it.orderSaveRequest) },
                {}
            ).show()
        } ?: run {
            CustomAlertDialog(
                this,
                getString(R.string.Atencion),
                getString(R.string.no_se_ha_podido_cargar_los_datos),
            ).show()
        }
    }

    private fun loadCloudOrderActivity(
        orderId: Int,
        storedOrderState: StoredOrderState,
        orderName: String
    ) {
        // The confirmation shows the orderId rather than the name. The server load happens in
        // loadCloudOrderActivityBody only after the user accepts.
        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.desea_editar_la_carta).format(orderId.toString()),
            {
                // Usar lifecycleScope para que se cancele automáticamente
                lifecycleScope.launch(Dispatchers.Main) {
                    loadCloudOrderActivityBody(orderId, storedOrderState, orderName)
                }
            },
            {}
        ).show()
    }

    /**
     * Resets the shared BrochureIntermediateData before the editor starts, passes the order type
     * and the stored order, and finishes this screen. The first call throws NoSuchElementException
     * if no OrderType identifier matches menu.order_type.
     */
    public fun loadOrderActivity(storedOrder: StoredOrder) {
        BrochureIntermediateData.getInstance().reset()
        val intent = Intent(this, OrderActivity::class.java)
        val orderType = OrderType.entries.first { it.identifier == storedOrder.menu.order_type }
        intent.putExtra(OrderActivity.EXTRA_TYPE, orderType)
        intent.putExtra(OrderActivity.EXTRA_STORED_ORDER, storedOrder)
        startActivity(intent)
        finish()
    }

    /**
     * commitAllowingStateLoss does not throw when the activity has already saved its state. If the
     * drafts fragment is not found, nothing changes.
     */
    public fun showHideStoredOrderMap(mapEmpty: Boolean) {
        val draftsFragment = getDraftsFragment()
        if (draftsFragment != null) {
            if (mapEmpty) {
                val text = getString(R.string.no_hay_cartas_guardadas)
                supportFragmentManager.beginTransaction().replace(R.id.noItemsStoredOrdersFrameLayout, NoItemsFragment.newInstance(text))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss()
                draftsFragment.binding.storedOrdersRecyclerView.visibility = View.GONE
                draftsFragment.binding.noItemsStoredOrdersFrameLayout.visibility = View.VISIBLE
            }
            else {
                draftsFragment.binding.storedOrdersRecyclerView.visibility = View.VISIBLE
                draftsFragment.binding.noItemsStoredOrdersFrameLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Empty text fields and a -1 picker value become null, so those filters are omitted. Each flag
     * is sent as "1" when true and null otherwise. The previous subscription is disposed first, so
     * an older list response cannot replace a newer one. If the orders fragment is not found, no
     * request is made and no dialog is shown.
     */
    internal fun retrieveResumeOrdersFromServer(
        sinConfirmar: Boolean = false,
        sinCompletar: Boolean = false,
        currentYear: Boolean = false
    ) {
        getOrdersFragment()?.let { ordersFragment ->
            progressDialog.show()
            disposable?.dispose()
            disposable = TuBarApiService.getApi().orderList(
                ordersFragment.binding.editTextOrderId.text.toString().ifEmpty { null },
                (ordersFragment.binding.orderTypeFormListField as FormListField<Int>).value.takeIf { it != -1 },
                ordersFragment.binding.editTextCodigoCliente.text.toString().ifEmpty { null },
                ordersFragment.binding.editTextNombreDelLocal.text.toString().ifEmpty { null },
                (ordersFragment.binding.orderStateFormListField as FormListField<Int>).value.takeIf { it != -1 },
                if (sinConfirmar) "1" else null,
                if (sinCompletar) "1" else null,
                if (currentYear) "1" else null,
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response -> loadOrderListHandleResponse(response) },
                    { error -> loadOrderListHandleError(error) }
                )
        }
    }

    /**
     * On success the user is prompted for a name, and a copy of the order is stored as a local
     * STORED draft. An empty name only shows a warning, and each store result maps to its own
     * dialog.
     */
    fun duplicateOrderHandleResponse(response: Response<BrochureOrderOnServerResponse>) {
        this.progressDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.let { data ->
                CustomAlertDialog(
                    this,
                    getString(R.string.duplicar_carta),
                    getString(R.string.nombre_de_la_carta),
                    type = CustomAlertDialogType.PROMPT,
                    promptDialogListener = object : CustomAlertDialog.PromptDialogListener {
                        override fun onDialogPositiveClick(dialogAlertBinding: DialogAlertBinding) {
                            val orderName = dialogAlertBinding.textEditText.text.toString()
                            if (orderName.isEmpty()) {
                                CustomAlertDialog(
                                    this@OrdersActivity,
                                    getString(R.string.Atencion),
                                    getString(R.string.debe_indicar_un_nombre_para_la_carta),
                                ).show()
                            } else {
                                when (App.storeOrder(
                                    this@OrdersActivity,
                                    orderName,
                                    data.toOrderSave().copy( // Create a copy and set id and name to null
                                        id = null,
                                        name_archive_tablet = null
                                    ),
                                    StoredOrderState.STORED
                                )) {
                                    App.StoreOrderOperationResult.SUCCESS -> {
                                        // Rebuilds the draft list so the new draft appears at
                                        // once.
                                        this@OrdersActivity.loadStoredOrderMap()
                                        CustomAlertDialog(
                                            this@OrdersActivity,
                                            getString(R.string.duplicar_carta),
                                            getString(R.string.carta_guardada_correctamente),
                                        ).show()
                                    }
                                    App.StoreOrderOperationResult.ERROR -> CustomAlertDialog(
                                        this@OrdersActivity,
                                        getString(R.string.Atencion),
                                        getString(R.string.no_se_ha_podido_guardar_la_carta),
                                    ).show()
                                    App.StoreOrderOperationResult.EXISTS -> CustomAlertDialog(
                                        this@OrdersActivity,
                                        getString(R.string.Atencion),
                                        getString(R.string.no_se_ha_podido_guardar_la_carta_otra_con_mismo_nombre),
                                    ).show()
                                }
                            }
                        }
                    }
                ).show()
            } ?: run {
                CustomAlertDialog(
                    this,
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos),
                ).show()
            }
        }
        else {
            UI.showErrors(this, response)
        }
    }

    fun duplicateOrderHandleError(error: Throwable) {
        this.progressDialog.dismiss()
        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor),
        ).show()
    }

    fun loadOrderListHandleResponse(response: Response<OrderListResponse>) {
        this.progressDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.let { data ->
                loadViewData(data)
                // An empty result shows the "no orders" placeholder instead of the list.
                showHideOrderList(data.pedidos.isEmpty())
            } ?: run {
                CustomAlertDialog(
                    this,
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos),
                ).show()
            }
        } else {
            // An unsuccessful status clears the view to the placeholder before the errors are
            // shown.
            showHideOrderList(true)
            UI.showErrors(this, response)
        }
    }

    fun loadOrderListHandleError(error: Throwable) {
        this.progressDialog.dismiss()
        // A connection failure also hides the list, so results from a previous search do not stay
        // on screen.
        showHideOrderList(true)
        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor),
        ).show()
    }

    /**
     * On success the sent draft is deleted from phone storage and its row is removed. Then both
     * saved fields are cleared, the draft list is rebuilt and the server list is fetched again. If
     * the deletion fails the row is left, but the rebuild still runs.
     */
    fun createOrderHandleResponse(response: Response<OrderSaveResponse>) {
        this.progressDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.let {
                if (App.removeOrder(this, orderSentName!!)) {
                    getDraftsFragment()?.let { draftsFragment ->
                        draftsFragment.binding.storedOrdersRecyclerView.run {
                            (adapter as? StoredOrderListAdapter)?.removeItemAtPosition(orderSentPosition!!)
                        }
                    }
                }
                orderSentName = null
                orderSentPosition = null

                // Refresh everything
                loadStoredOrderMap()
                retrieveResumeOrdersFromServer()
            } ?: run {
                CustomAlertDialog(
                    this,
                    getString(R.string.Atencion),
                    getString(R.string.no_se_ha_podido_cargar_los_datos),
                ).show()
            }
        } else {
            UI.showErrors(this, response)
        }
    }

    fun createOrderHandleError(error: Throwable) {
        this.progressDialog.dismiss()
        CustomAlertDialog(
            this,
            getString(R.string.Atencion),
            getString(R.string.error_al_conectar_con_el_servidor),
        ).show()
    }

    /**
     * A new adapter is set for each response. The layout manager set in initFragments stays in
     * place.
     */
    private fun loadViewData(orderListResponse: OrderListResponse) {
        getOrdersFragment()?.let { ordersFragment ->
            ordersFragment.binding.orderListRecyclerView.run {
                setHasFixedSize(true)
                adapter = generateOrdersFromServerTable(orderListResponse.pedidos)
            }
        }
    }

    /**
     * Mirrors showHideStoredOrderMap for the orders page, using commit for the placeholder
     * transaction.
     */
    private fun showHideOrderList(listEmpty: Boolean) {
        val ordersFragment = getOrdersFragment()
        if (ordersFragment != null) {
            if (listEmpty) {
                val text = getString(R.string.no_hay_pedidos_realizados)
                supportFragmentManager.beginTransaction().replace(R.id.noItemsOrderListFrameLayout, NoItemsFragment.newInstance(text))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
                ordersFragment.binding.orderListRecyclerView.visibility = View.GONE
                ordersFragment.binding.noItemsOrderListFrameLayout.visibility = View.VISIBLE
            } else {
                ordersFragment.binding.orderListRecyclerView.visibility = View.VISIBLE
                ordersFragment.binding.noItemsOrderListFrameLayout.visibility = View.GONE
            }
        }
    }

}
