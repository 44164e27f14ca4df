/*
 * Shows a list of orders in a RecyclerView and turns each row's action button into a themed
 * context menu. Binding fills the row's texts from an Order, colors the state by its id, and opens
 * the order's url when the number is tapped. The action button is shown only for rows whose tipoId
 * matches an OrderType entry. The menu offers claim, duplicate and QR request, and each choice
 * opens a dialog whose callback goes to the host's DialogListener. The popup is placed twice
 * through reflection on the PopupMenu's private helper: first from an estimated height before it
 * is shown, then 50 ms later from its measured size.
 */
package com.zennelio.tubar.adapters

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.alertdialogs.DemandBrandQrsAlertDialog
import com.zennelio.tubar.alertdialogs.OrderClaimAlertDialog
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.OrderlistRowBinding
import com.zennelio.tubar.enums.OrderState
import com.zennelio.tubar.model.menu.OrderListMenu
import com.zennelio.tubar.model.menu.OrderListMenuItem
import com.zennelio.tubar.model.orderlist.Order

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the given list reference and reads it at bind time, so changes to it appear only after the
 * caller notifies the adapter. The context is used for colors, strings, dialogs, startActivity and
 * the window service.
 */
class OrderListAdapter(
    private val context: Context,
    val orderList: List<Order>,
    private val listener: DialogListener
) : RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder>() {

    /**
     * Implemented by the host, which performs the actual claim, duplicate and QR requests. The
     * claim and QR callbacks pass along the open AlertDialog, and the adapter never dismisses it,
     * so closing it is left to the implementer.
     */
    interface DialogListener {
        fun onSendOrderClaimButtonClick(
            orderId: Int, comment: String, alertDialog: AlertDialog
        )

        /**
         * Receives order.id from the duplicate confirmation dialog's accept callback.
         */
        fun onDuplicateOrderButtonClick(identifier: Int)

        /**
         * position is the holder's bindingAdapterPosition read when the action button was clicked,
         * not when the row was bound, so it is RecyclerView.NO_POSITION (-1) if the row was being
         * removed at that moment.
         */
        fun onDemandOrderBrandQrsButtonClick(position: Int,
            orderId: Int,
            brandQrTypeId: Int,
            brandQrId: Int,
            quantityQr: Int?,
            quantityQrCircular: Int?,
            quantityQrTaco: Int?,
            quantityQrMethacrylate: Int?,
            requestReason: String?,
            alertDialog: AlertDialog)
    }

    /**
     * Caches the row's views once, when the holder is created, so binding does not look them up
     * again for each recycled row.
     */
    class OrderListViewHolder(binding: OrderlistRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val numTextView: TextView = binding.numTv
        val creadoElTextView: TextView = binding.creadoElTv
        val tipoTextView: TextView = binding.tipoTv
        val pdvTextView: TextView = binding.pdvTv
        val hesaTextView: TextView = binding.hesaTv
        val estadoTextView: TextView = binding.estadoTv
        val actionMenuImageView: ImageView = binding.actionMenuImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        val binding = OrderlistRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderListViewHolder(binding)
    }

    override fun getItemCount() = orderList.size

    /**
     * Fills a recycled row from orderList[position]. Every branch sets both the visibility and the
     * click listener of the action button, so a holder reused from a row of another type keeps no
     * stale state.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {
        val item = orderList[position]

        // region Set variable data to text views
        holder.apply {
            // Cambia el color si está sin confirmar
            estadoTextView.setTextColor(
                ContextCompat.getColor(
                    context, when (item.estadoId) {
                        // Unconfirmed orders are shown in the warning color and cancelled ones in
                        // the danger color; any other estadoId, including unknown ids, is shown in
                        // green.
                        OrderState.SIN_CONFIRMAR.id -> R.color.warning
                        OrderState.CANCELADO.id -> R.color.danger
                        else -> R.color.colorVerde
                    }
                )
            )

            numTextView.text = item.id.toString()
            // Opens item.url with an ACTION_VIEW intent; the system picks the handling app from
            // the url's scheme.
            numTextView.setOnClickListener {
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(item.url)
                }.also {
                    context.startActivity(it)
                }
            }

            // Reads fecha as day-month-year followed by a time, where H:m:s also accepts one-digit
            // hour, minute and second. It then writes only the date part with slashes, so the time
            // is dropped from the row.
            creadoElTextView.text = SimpleDateFormat(
                "dd-MM-yyyy H:m:s",
                Locale.getDefault()
            ).parse(item.fecha)?.let { date ->
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
            }.orEmpty()
            tipoTextView.text = item.tipo
            pdvTextView.text = item.pdv
            hesaTextView.text = item.hesa
            estadoTextView.text = item.estado

            // Show the action menu only for known order types
            var canDuplicateOrder = false
            // Linear search of OrderType.entries: the flag becomes true only when some entry's
            // identifier equals tipoId, and rows of any other type hide the button.
            for (orderType in OrderType.entries) {
                if (orderType.identifier == item.tipoId) {
                    canDuplicateOrder = true
                    break
                }
            }

            if (canDuplicateOrder) {
                actionMenuImageView.visibility = View.VISIBLE
                actionMenuImageView.setOnClickListener {
                    // Reads bindingAdapterPosition at click time, so inserts or removals made
                    // after binding are reflected in the position passed on.
                    showPopupMenu(it, item, holder.bindingAdapterPosition)
                }
            } else {
                actionMenuImageView.visibility = View.GONE
                // Removing the listener as well as hiding the view means a recycled holder cannot
                // open the menu for an order of an unknown type.
                actionMenuImageView.setOnClickListener(null)
            }
        }
    }

    /**
     * Builds a PopupWindow that hosts a vertical RecyclerView of OrderListMenu entries. It maps
     * the claim, duplicate and request-QR ids to the same dialogs and listener calls as
     * showPopupMenu.
     */
    private fun showOrderListMenu(view: View, order: Order, position: Int) {
        val orderListMenuPopupView =
            LayoutInflater.from(context).inflate(R.layout.order_list_menu, null)
        val orderListMenuPopupWindow = PopupWindow(
            orderListMenuPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        // The !! throws a NullPointerException if the inflated layout has no view with this id.
        orderListMenuPopupView.findViewById<RecyclerView>(R.id.orderListMenuRecyclerView)!!.apply {
            // Inside apply the receiver is the RecyclerView, and a bare context would resolve to
            // View.getContext, so the adapter's context is named explicitly.
            layoutManager = LinearLayoutManager(this@OrderListAdapter.context, RecyclerView.VERTICAL, false)
            adapter =
                OrderListMenuAdapter(
                    OrderListMenu.getList(this@OrderListAdapter.context),
                    object : OrderListMenuAdapter.OrderListMenuRecyclerViewListener {
                        override fun onClick(item: OrderListMenuItem) {
                            // Inside the anonymous listener, which is nested in apply, a bare
                            // context would again resolve to the RecyclerView's context.
                            val adapterContext = this@OrderListAdapter.context
                            // The when has no else, so a menu item with any other id does nothing.
                            when (item.id) {
                                R.id.menu_claim -> {
                                    OrderClaimAlertDialog(adapterContext, order, object : OrderClaimAlertDialog.DialogListener {
                                        override fun onSendButtonClick(orderId: Int, comment: String, alertDialog: AlertDialog) {
                                            listener.onSendOrderClaimButtonClick(orderId, comment, alertDialog)
                                        }
                                    }).show()
                                }

                                R.id.menu_duplicate -> {
                                    CustomAlertDialog(
                                        adapterContext,
                                        adapterContext.getString(R.string.duplicar_carta),
                                        String.format(adapterContext.getString(R.string.desea_duplicar_la_carta), order.id),
                                        onAcceptCallBack = { listener.onDuplicateOrderButtonClick(order.id) },
                                        onCancelCallBack = {}
                                    ).show()
                                }

                                R.id.menu_request_qrs -> {
                                    // Passes the order's id, tipoId and current brand QR id and
                                    // type to the dialog; the position captured for this popup
                                    // goes to the listener together with the dialog's values.
                                    DemandBrandQrsAlertDialog(adapterContext, order.id, order.tipoId, order.brand_qr_id, order.brand_qr_type, object : DemandBrandQrsAlertDialog.DialogListener {
                                        override fun onRequestButtonClick(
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
                                            listener.onDemandOrderBrandQrsButtonClick(position,
                                                orderId, brandQrTypeId, brandQrId, quantityQr, quantityQrCircular, quantityQrTaco, quantityQrMethacrylate, requestReason, alertDialog)
                                        }
                                    }).show()
                                }
                            }
                        }
                    }
                )
        }
    }


    /**
     * Decides whether the menu should open above the button, builds the themed PopupMenu, and
     * hides the QR item when the order does not allow it. It then wires the item clicks to the
     * dialogs, shows the menu, and schedules the styling and final placement.
     */
    private fun showPopupMenu(view: View, order: Order, position: Int){
        // Get the position of the view on the screen
        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)

        // Top of the button in screen coordinates, which include the status bar.
        val y = locationOnScreen[1]
        val viewHeight = view.height
        
        // Get screen dimensions
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenHeight = size.y
        
        // Try to get the actual usable screen area (not including system UI)
        val displayFrame = Rect()
        var usableScreenHeight: Int
        var statusBarHeight: Int
        // If context is not an Activity, the safe-call chain stops at null and displayFrame stays
        // an empty Rect. Both values then become 0 without entering the catch.
        try {
            // Get the window decor view to get actual visible frame
            val activity = context as? android.app.Activity
            activity?.window?.decorView?.rootView?.getWindowVisibleDisplayFrame(displayFrame)
            usableScreenHeight = displayFrame.height()
            // The frame's top is the space the system UI takes above the window, so subtracting it
            // gives positions relative to the visible area.
            statusBarHeight = displayFrame.top
        } catch (e: Exception) {
            usableScreenHeight = screenHeight
            statusBarHeight = 0
        }
        
        // Calculate available space below
        val viewTop = y - statusBarHeight
        // Example: usable height 2000, status bar 80, button at y 1880 and 100 high gives viewTop
        // 1800 and availableHeight 2000 - 1900 = 100 px below the button.
        val availableHeight = usableScreenHeight - (viewTop + viewHeight)
        
        // 16dp spacing in pixels
        val spacingPx = (16 * context.resources.displayMetrics.density).toInt()

        // Estimated popup menu height in pixels
        val estimatedPopupHeight = 200
        // At density 2.75 the spacing is 44 px, so requiredHeight is 244. With the numbers above,
        // 100 < 244 and 1800 > 244 give showAbove = true; the popup goes above only when there is
        // room there too.
        val requiredHeight = estimatedPopupHeight + spacingPx

        // Show above the view if there isn't enough space below
        val showAbove = availableHeight < requiredHeight && viewTop > requiredHeight

        // Create a context wrapper with the custom menu theme
        val contextWrapper = ContextThemeWrapper(context, R.style.OrderContextMenuTheme)
        
        // Create popup menu
        val popup = PopupMenu(contextWrapper, view, Gravity.END)
        
        // Inflates the menu into a popup that uses the theme from the wrapper. The QR item is then
        // hidden when can_demand_qr is false, so its click case is reached only for orders that
        // allow it.
        popup.menuInflater.inflate(R.menu.order_context_menu, popup.menu)
        
        // Hide menu item if order doesn't allow QR demand
        popup.menu.findItem(R.id.menu_request_qrs).isVisible = order.can_demand_qr
        
        // Configure popup positioning
        try {
            // Reads PopupMenu's private mPopup field, which holds the helper that draws the menu.
            // getDeclaredField only finds fields declared on that exact runtime class.
            val popupField = popup.javaClass.getDeclaredField("mPopup")
            popupField.isAccessible = true
            val menuPopupHelper = popupField.get(popup)
            
            if (showAbove) {
                // Show above - use END instead of RIGHT for RTL support
                val setDropDownGravityMethod = menuPopupHelper.javaClass.getDeclaredMethod("setDropDownGravity", Int::class.java)
                setDropDownGravityMethod.invoke(menuPopupHelper, Gravity.TOP or Gravity.END)
            }
            
            val setVerticalOffsetMethod = menuPopupHelper.javaClass.getDeclaredMethod("setVerticalOffset", Int::class.java)
            // With the numbers above the offset is -(200 + 100 + 44) = -344. This moves the menu
            // up past the button's height and its own estimated height, leaving the spacing
            // between them.
            val verticalOffset = if (showAbove) {
                // If showing above, move the popup over the view with spacing
                -(estimatedPopupHeight + viewHeight + spacingPx)
            } else {
                0
            }
            // Any failed lookup or call in this block is caught below, and the popup keeps its
            // default placement.
            setVerticalOffsetMethod.invoke(menuPopupHelper, verticalOffset)
        } catch (e: Exception) {
            // If reflection fails, the popup will use default positioning
            e.printStackTrace()
        }
        
        // Returns true for the three handled ids to mark the click as consumed, and false for any
        // other item.
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_request_qrs -> {
                    // Uses the same dialog and forwarding as the menu in showOrderListMenu, with
                    // the position captured when the button was clicked.
                    DemandBrandQrsAlertDialog(context, order.id, order.tipoId, order.brand_qr_id, order.brand_qr_type, object:DemandBrandQrsAlertDialog.DialogListener{
                        override fun onRequestButtonClick(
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
                            listener.onDemandOrderBrandQrsButtonClick(position,
                                orderId, brandQrTypeId, brandQrId, quantityQr, quantityQrCircular, quantityQrTaco, quantityQrMethacrylate, requestReason, alertDialog)
                        }
                    }).show()
                    true
                }
                R.id.menu_claim -> {
                    OrderClaimAlertDialog(context, order, object : OrderClaimAlertDialog.DialogListener {
                        override fun onSendButtonClick(
                            orderId: Int,
                            comment: String,
                            alertDialog: AlertDialog
                        ) {
                            listener.onSendOrderClaimButtonClick(orderId, comment, alertDialog)
                        }

                    }).show()
                    true
                }

                R.id.menu_duplicate -> {
                    // Asks for confirmation with the order id placed in the message; only
                    // accepting calls onDuplicateOrderButtonClick, and cancel does nothing.
                    CustomAlertDialog(
                        context,
                        context.getString(R.string.duplicar_carta),
                        String.format(context.getString(R.string.desea_duplicar_la_carta), order.id),
                        onAcceptCallBack = { listener.onDuplicateOrderButtonClick(order.id) },
                        onCancelCallBack = {}
                    ).show()
                    true
                }
                else -> false
            }
        }
        
        // The menu must be shown before the delayed block runs, because that block reads the shown
        // popup's size and views.
        popup.show()
        
        // Apply rounded background to the popup after it's shown
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            // Runs on the main looper about 50 ms after show, and keeps references to the popup,
            // the button and the context until then. Any exception not caught by an inner try ends
            // the whole block at the outer catch.
            try {
                // The helper is looked up again because this block runs later and apart from the
                // first try.
                val popupField = popup.javaClass.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField.get(popup)
                
                // Rounded drawable for the popup background
                val roundedDrawable = ContextCompat.getDrawable(context, R.drawable.popup_menu_background)
                
                // Set background on the popup window
                val setBackgroundMethod = menuPopupHelper.javaClass.getDeclaredMethod("setBackgroundDrawable", android.graphics.drawable.Drawable::class.java)
                // Gives the helper's popup window the rounded background drawable.
                setBackgroundMethod.invoke(menuPopupHelper, roundedDrawable)

                // Style the list view inside
                try {
                    // mDropDownList is the helper's private list of menu rows; it is styled only
                    // if it really is a ListView.
                    val dropDownListField = menuPopupHelper.javaClass.getDeclaredField("mDropDownList")
                    dropDownListField.isAccessible = true
                    val dropDownList = dropDownListField.get(menuPopupHelper)
                    
                    if (dropDownList is android.widget.ListView) {
                        // Add dividers between items
                        dropDownList.divider = ContextCompat.getDrawable(context, R.drawable.popup_menu_divider)
                        // The divider is one pixel at every density, not one dp.
                        dropDownList.dividerHeight = 1 // 1px divider
                        
                        // Add padding to the list for better spacing
                        val padding = (8 * context.resources.displayMetrics.density).toInt()
                        // 8 dp on each side, for example 22 px at density 2.75.
                        dropDownList.setPadding(padding, padding, padding, padding)
                        
                        // Turning off clipping lets the rows and the rounded background draw into
                        // the padding instead of being cut at its edge.
                        dropDownList.clipToPadding = false
                        dropDownList.clipChildren = false
                        
                        // Set background on the list view
                        dropDownList.background = roundedDrawable
                        
                        // Also set background on every parent container
                        var parent = dropDownList.parent
                        // Walks up through every ViewGroup ancestor of the list, giving each the
                        // same drawable and no clipping. The loop stops at the first parent that
                        // is null or not a ViewGroup.
                        while (parent != null && parent is android.view.ViewGroup) {
                            parent.clipToPadding = false
                            parent.clipChildren = false
                            parent.background = roundedDrawable
                            parent = parent.parent
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set background on the popup view
                try {
                    // Prefers the helper's private mPopupView; if that field is missing, the catch
                    // below falls back to the list's direct parent.
                    val popupViewField = menuPopupHelper.javaClass.getDeclaredField("mPopupView")
                    popupViewField.isAccessible = true
                    val popupView = popupViewField.get(menuPopupHelper)
                    
                    if (popupView is android.view.View) {
                        // Set background on the popup view
                        popupView.background = roundedDrawable
                        
                        // Try to set clip properties if it's a ViewGroup
                        if (popupView is android.view.ViewGroup) {
                            popupView.clipToPadding = false
                            popupView.clipChildren = false
                        }
                    }
                } catch (e3: Exception) {
                    // Fall back to the list view's parent container
                    try {
                        // The fallback styles only one level, the list's immediate parent, not the
                        // whole chain above it.
                        val dropDownListField = menuPopupHelper.javaClass.getDeclaredField("mDropDownList")
                        dropDownListField.isAccessible = true
                        val dropDownList = dropDownListField.get(menuPopupHelper)
                        
                        if (dropDownList is android.view.View) {
                            // Try to find parent container and set background
                            val dropDownParent = dropDownList.parent
                            if (dropDownParent is android.view.ViewGroup) {
                                dropDownParent.background = roundedDrawable
                                dropDownParent.clipToPadding = false
                                dropDownParent.clipChildren = false
                            }
                        }
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                }
                
                // Disable forced icons
                try {
                    // Turns off forced menu icons when the helper has this method; the empty catch
                    // leaves the icons unchanged otherwise.
                    val setForceShowIconMethod = menuPopupHelper.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    setForceShowIconMethod.invoke(menuPopupHelper, false)
                } catch (e: Exception) {
                    // Method might not exist, that's okay
                }
                
                // Refine the position now that the popup has its actual dimensions
                val windowManager2 = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                val display2 = windowManager2.defaultDisplay
                val size2 = Point()
                display2.getSize(size2)
                // Only the width is taken from this size; heights come from the visible frame, or
                // from size2.y if that read throws.
                val screenWidth2 = size2.x
                
                // Try to get the actual usable screen area
                val displayFrame2 = Rect()
                var usableScreenHeight2: Int
                var statusBarHeight2: Int
                // Same frame read as before the menu was shown, repeated in case the window
                // changed in the meantime.
                try {
                    val activity2 = context as? android.app.Activity
                    activity2?.window?.decorView?.rootView?.getWindowVisibleDisplayFrame(displayFrame2)
                    usableScreenHeight2 = displayFrame2.height()
                    statusBarHeight2 = displayFrame2.top
                } catch (e: Exception) {
                    usableScreenHeight2 = size2.y
                    statusBarHeight2 = 0
                }
                
                // Get view position on screen
                val viewLocationOnScreen = IntArray(2)
                // The button's position is read again, since the list may have moved during the
                // delay.
                view.getLocationOnScreen(viewLocationOnScreen)
                val viewX = viewLocationOnScreen[0]
                val viewY = viewLocationOnScreen[1]
                val viewWidth = view.width
                val viewHeight = view.height
                
                // Get popup actual dimensions, with pixel estimates as fallback
                val getWidthMethod = menuPopupHelper.javaClass.getDeclaredMethod("getWidth")
                val getHeightMethod = menuPopupHelper.javaClass.getDeclaredMethod("getHeight")
                // Falls back to 200 px if getWidth throws or returns something that is not an Int.
                val popupWidth = try {
                    getWidthMethod.invoke(menuPopupHelper) as? Int ?: 200
                } catch (e: Exception) {
                    200
                }
                
                // Falls back to 150 px under the same conditions.
                val popupHeight = try {
                    getHeightMethod.invoke(menuPopupHelper) as? Int ?: 150
                } catch (e: Exception) {
                    150
                }
                
                // 16dp padding in pixels
                val paddingPx = (16 * context.resources.displayMetrics.density).toInt()
                
                // Calculate available space
                val spaceAbove = viewY - statusBarHeight2
                // Example: visible height 2000, spaceAbove 1800 and button height 100 give
                // spaceBelow 100.
                val spaceBelow = usableScreenHeight2 - (spaceAbove + viewHeight)
                val requiredPopupHeight = popupHeight + paddingPx
                
                // Example: screen 1080, padding 32, view at x 980 and 60 wide gives
                // 1080 - 32 - 1040 = 8 px.
                val horizontalOffset = screenWidth2 - paddingPx - (viewX + viewWidth)
                
                // Above the view if it doesn't fit below, otherwise below or shifted up by the overflow
                val verticalOffset = if (spaceBelow < requiredPopupHeight && spaceAbove > requiredPopupHeight) {
                    -(popupHeight + viewHeight + paddingPx)
                } else {
                    // Example with padding 44 and popupHeight 150: spaceBelow 300 gives overflow
                    // 106, so the offset is 0. spaceBelow 150 with spaceAbove 100 gives overflow
                    // -44, so the menu is shifted up by 44 px.
                    val overflow = spaceBelow - popupHeight - paddingPx
                    if (overflow >= 0) {
                        0
                    } else if (spaceAbove > requiredPopupHeight) {
                        try {
                            val setDropDownGravityMethod = menuPopupHelper.javaClass.getDeclaredMethod("setDropDownGravity", Int::class.java)
                            setDropDownGravityMethod.invoke(menuPopupHelper, Gravity.TOP or Gravity.END)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        -(popupHeight + viewHeight + paddingPx)
                    } else {
                        // A negative overflow lifts the menu by just the amount it would otherwise
                        // run past the bottom of the visible area.
                        overflow
                    }
                }
                
                // Apply calculated offsets
                val setHorizontalOffsetMethod = menuPopupHelper.javaClass.getDeclaredMethod("setHorizontalOffset", Int::class.java)
                // Applies the horizontal offset computed from the screen width before the vertical
                // one.
                setHorizontalOffsetMethod.invoke(menuPopupHelper, horizontalOffset)
                
                val setVerticalOffsetMethod = menuPopupHelper.javaClass.getDeclaredMethod("setVerticalOffset", Int::class.java)
                setVerticalOffsetMethod.invoke(menuPopupHelper, verticalOffset)
                
                // Update the popup position
                val updateMethod = menuPopupHelper.javaClass.getDeclaredMethod("update")
                // Calls the helper's update after both offsets are set, on a menu that is already
                // showing.
                updateMethod.invoke(menuPopupHelper)
            } catch (e: Exception) {
                // Any failure here leaves the menu as it was placed before show.
                e.printStackTrace()
            }
        }, 50) // Run shortly after the popup is shown
    }
}
