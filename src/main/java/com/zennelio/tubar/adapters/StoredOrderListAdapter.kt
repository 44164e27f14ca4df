/*
 * Shows stored orders in a RecyclerView, one row per (name, short info) pair, with the number,
 * date, name, type, customer, hesa, state label and state icon. Each row's action icon opens a
 * PopupMenu whose Edit and Send items depend on the order's state. Menu choices go to the
 * ItemListener, and Send first reloads the full order through App and asks for confirmation. The
 * popup is placed in two passes: before showing, a vertical offset is set from a fixed height
 * estimate; 50 ms after showing, reflection on PopupMenu's internal helper restyles the menu,
 * recomputes both offsets from its reported size and calls update. The adapter keeps the caller's
 * list object, so removeItemAtPosition changes the caller's list too.
 */
package com.zennelio.tubar.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.common.App
import com.zennelio.tubar.common.OrderType
import com.zennelio.tubar.databinding.RowStoredOrderMapBinding
import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.requests.StoredOrder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter para mostrar pedidos guardados en un RecyclerView.
 */
class StoredOrderListAdapter(
    private val context: Context,
    private val list: MutableList<Pair<String, StoredOrderShortInfo>>,
    private val itemListener: ItemListener
) : RecyclerView.Adapter<StoredOrderListAdapter.StoredOrderMapViewHolder>() {

    /**
     * Callbacks for the three menu actions. The adapter does not change the list when an action is
     * chosen; the listener can call removeItemAtPosition for that.
     */
    interface ItemListener {
        fun onItemSend(storedOrder: StoredOrder, name: String, position: Int)
        fun onItemRemove(order: StoredOrderShortInfo, name: String, position: Int)
        /**
         * name and orderId default to null, but the menu handler in this adapter always passes
         * both.
         */
        fun onItemEdit(name: String? = null, orderId: Int? = null, storedOrderState: StoredOrderState)
    }

    /**
     * Takes the row's views from the binding once, so binding a row does not look them up again.
     */
    class StoredOrderMapViewHolder(binding: RowStoredOrderMapBinding) : RecyclerView.ViewHolder(binding.root) {
        val storedOrderStatusImageView: ImageView = binding.storedOrderStatusImageView
        val numTextView: TextView = binding.numTextView
        val dateTextView: TextView = binding.dateTextView
        val nameTextView: TextView = binding.nameTextView
        val typeTextView: TextView = binding.typeTextView
        val pdvTextView: TextView = binding.pdvTextView
        val hesaTextView: TextView = binding.hesaTextView
        val stateTextView: TextView = binding.stateTextView
        val actionMenuImageView: ImageView = binding.actionMenuImageView
    }

    /**
     * Inflates the row without attaching it to parent; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoredOrderMapViewHolder {
        val itemBinding: RowStoredOrderMapBinding = RowStoredOrderMapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoredOrderMapViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position read here is captured by the click listener and stays in use until the row is
     * bound again.
     */
    override fun onBindViewHolder(holder: StoredOrderMapViewHolder, position: Int) {
        val (name, shortInfo) = list[position]

        // A null order id shows an empty number.
        holder.numTextView.text = shortInfo.orderId?.toString() ?: ""
        // A new formatter is created on every bind, with day/month/year order in the device's
        // default locale.
        holder.dateTextView.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .format(shortInfo.date)
        holder.nameTextView.text = name
        holder.typeTextView.text = shortInfo.orderTypeName
        holder.pdvTextView.text = shortInfo.customerName
        holder.hesaTextView.text = shortInfo.hesa
        // The state enum supplies the string resource for its label.
        holder.stateTextView.text = context.getString(shortInfo.state.nameResourceId)

        // Set the correct status image based on the order's state
        when (shortInfo.state) {
            StoredOrderState.UNSENT -> {
                holder.storedOrderStatusImageView.setImageResource(R.drawable.ic_pendienteenvio) // unsent
            }

            StoredOrderState.SYNCHRONIZED -> {
                holder.storedOrderStatusImageView.setImageResource(R.drawable.ic_sincronizado)
            }

            StoredOrderState.CLOUD -> {
                holder.storedOrderStatusImageView.setImageResource(R.drawable.ic_nube)
            }

            StoredOrderState.STORED -> {
                holder.storedOrderStatusImageView.setImageResource(R.drawable.ic_guardado)
            }
        }

        // Context menu: shown from the action icon of each item
        holder.actionMenuImageView.visibility = View.VISIBLE
        // The listener is set again on every bind, so it always uses the pair and position of the
        // latest bind.
        holder.actionMenuImageView.setOnClickListener { view ->
            showPopupMenu(view, shortInfo, name, position)
        }
    }

    private fun showPopupMenu(view: View, shortInfo: StoredOrderShortInfo, name: String, position: Int) {
        // The display size is used only as the fallback height if reading the visible frame
        // throws.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay

        // Calcular espacio disponible en pantalla
        val screenSize = Point()
        display.getSize(screenSize)
        val rect = Rect()
        var statusBarHeight = 0
        // For an Activity context, the height is the visible window frame and the status bar
        // height is the frame's top. For example, a frame from 63 to 2280 gives a height of 2217
        // and a status bar height of 63. For any other context, rect stays empty, so the height is
        // 0.
        val screenHeight = try {
            val decorView = (context as? Activity)?.window?.decorView
            val rootView = decorView?.rootView
            if (rootView != null) {
                rootView.getWindowVisibleDisplayFrame(rect)
                statusBarHeight = rect.top
            }
            rect.height()
        } catch (e: Exception) {
            statusBarHeight = 0
            screenSize.y
        }

        // Obtener ubicación del botón en la pantalla
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // getLocationOnScreen includes the status bar, so its height is subtracted to match the
        // coordinates of the visible frame.
        val anchorY = location[1]
        val anchorHeight = view.height

        // Ajustar anchorY según el status bar
        val adjustedAnchorY = anchorY - statusBarHeight

        // Alto estimado del menú en píxeles
        val dropdownHeightPx = 200
        // 16dp in pixels: at density 2.0 this is 32 px.
        val margenExtra = (16 * context.resources.displayMetrics.density).toInt() // margen de 16dp

        // Verificar si no hay suficiente espacio debajo (incluyendo margen extra)
        val espacioDebajo = screenHeight - (adjustedAnchorY + anchorHeight)
        val necesitaEspacio = dropdownHeightPx + margenExtra
        // Opens upward only when the space below is short and the space above is enough. Example:
        // screenHeight 2217, adjustedAnchorY 2000, anchorHeight 96 give a space below of 121
        // against a need of 232. Since 121 < 232 and 2000 > 232, the menu opens upward.
        val mostrarArriba = espacioDebajo < necesitaEspacio && adjustedAnchorY > necesitaEspacio

        val themedContext = ContextThemeWrapper(context, R.style.OrderContextMenuTheme)
        val popup = PopupMenu(themedContext, view, Gravity.END)

        // Inflate the menu
        popup.menuInflater.inflate(R.menu.draft_context_menu, popup.menu)

        // Show or hide "Edit"
        val allowEdit = shortInfo.state != StoredOrderState.UNSENT && OrderType.values().any { it.identifier == shortInfo.orderType }
        val allowSend = shortInfo.state == StoredOrderState.UNSENT

        popup.menu.findItem(R.id.menu_edit).isVisible = allowEdit
        popup.menu.findItem(R.id.menu_send).isVisible = allowSend

        // Posición inicial del menú
        try {
            // Reads PopupMenu's private mPopup field to reach its helper. If a field or method
            // lookup fails, the exception is printed and the menu keeps its default placement.
            val popupField = popup.javaClass.getDeclaredField("mPopup")
            popupField.isAccessible = true
            val menuPopupHelper = popupField.get(popup)

            // Configurar según necesidad: arriba o abajo
            if (mostrarArriba) {
                val setDropDownGravityMethod =
                    menuPopupHelper.javaClass.getDeclaredMethod(
                        "setDropDownGravity",
                        Int::class.javaPrimitiveType
                    )
                setDropDownGravityMethod.invoke(menuPopupHelper, Gravity.TOP or Gravity.END)
            }

            val setVerticalOffsetMethod =
                menuPopupHelper.javaClass.getDeclaredMethod(
                    "setVerticalOffset",
                    Int::class.javaPrimitiveType
                )
            // For the upward case with anchorHeight 96 and a margin of 32, the offset is
            // -(200+96+32) = -328 px.
            setVerticalOffsetMethod.invoke(
                menuPopupHelper,
                if (mostrarArriba) -(dropdownHeightPx + anchorHeight + margenExtra) else 0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each handled item returns true to consume the click; any other id returns false.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_edit -> {
                    itemListener.onItemEdit(name, shortInfo.orderId, shortInfo.state)
                    true
                }

                R.id.menu_delete -> {
                    itemListener.onItemRemove(shortInfo, name, position)
                    true
                }

                R.id.menu_send -> {
                    // Reloads the full stored order by name. Confirming the dialog forwards its
                    // orderSaveRequest, and the negative action does nothing. If loading returns
                    // null, an information dialog is shown and nothing is sent.
                    val localStoredOrder = App.getLocalStoredOrder(context, name)
                    if (localStoredOrder != null) {
                        CustomAlertDialog(
                            context,
                            context.getString(R.string.Atencion),
                            String.format(
                                context.getString(R.string.desea_enviar_la_carta),
                                name
                            ),
                            {
                                itemListener.onItemSend(localStoredOrder.orderSaveRequest,
                                    name,
                                    position)
                            },
                            {}
                        ).show()
                    } else {
                        CustomAlertDialog(
                            context,
                            context.getString(R.string.Atencion),
                            context.getString(R.string.no_se_ha_podido_cargar_los_datos)
                        ).show()
                    }
                    true
                }

                else -> false
            }
        }
        // The second pass is posted 50 ms later on the main looper, so it works on the popup that
        // is already showing.
        popup.show()

        // Aplicar background adicional y recolocar el menú ya mostrado
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val popupField = popup.javaClass.getDeclaredField("mPopup")
                popupField.isAccessible = true
                val menuPopupHelper = popupField.get(popup)

                // Obtener el drawable de fondo
                val popupMenuBackground = ContextCompat.getDrawable(context, R.drawable.popup_menu_background)

                // Método 1: setBackgroundDrawable
                val setBackgroundDrawableMethod =
                    menuPopupHelper.javaClass.getDeclaredMethod(
                        "setBackgroundDrawable",
                        Drawable::class.java
                    )
                // The same drawable object is given to the helper and, below, to the list, its
                // parents and the popup view.
                setBackgroundDrawableMethod.invoke(menuPopupHelper, popupMenuBackground)

                // Método 2: Acceder directamente a la ListView y configurar padding, background y dividers
                try {
                    // If the field holds something other than a ListView, the cast gives null and
                    // this block does nothing.
                    val dropDownListField =
                        menuPopupHelper.javaClass.getDeclaredField("mDropDownList")
                    dropDownListField.isAccessible = true
                    val listView = dropDownListField.get(menuPopupHelper) as? ListView
                    if (listView != null) {
                        // Configurar divider visible
                        val divider = ContextCompat.getDrawable(context, R.drawable.popup_menu_divider)
                        listView.setDivider(divider)
                        // The divider height is in pixels, so it is 1 px at any density.
                        listView.dividerHeight = 1

                        // Agregar padding de 8dp simétrico
                        val padding8dp = (8 * context.resources.displayMetrics.density).toInt()
                        listView.setPadding(padding8dp, padding8dp, padding8dp, padding8dp)
                        listView.clipToPadding = false
                        listView.clipChildren = false

                        listView.background = popupMenuBackground

                        // Aplicar también a los contenedores padre de la ListView
                        var parent = listView.parent
                        // Climbs through every ViewGroup ancestor, giving each the background and
                        // turning off clipping. It stops at the first parent that is not a
                        // ViewGroup.
                        while (parent is ViewGroup) {
                            parent.clipToPadding = false
                            parent.clipChildren = false
                            parent.background = popupMenuBackground
                            parent = parent.parent
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Método 3: Intentar obtener el contenedor del menú directamente
                try {
                    // If mPopupView cannot be read, the fallback below styles only the direct
                    // parent of mDropDownList.
                    val popupViewField = menuPopupHelper.javaClass.getDeclaredField("mPopupView")
                    popupViewField.isAccessible = true
                    val popupView = popupViewField.get(menuPopupHelper) as? View
                    if (popupView != null) {
                        popupView.background = popupMenuBackground
                        if (popupView is ViewGroup) {
                            popupView.clipToPadding = false
                            popupView.clipChildren = false
                        }
                    }
                } catch (e: Exception) {
                    // Intentar con otros campos comunes
                    try {
                        val dropDownListField = menuPopupHelper.javaClass.getDeclaredField("mDropDownList")
                        dropDownListField.isAccessible = true
                        val dropDownList = dropDownListField.get(menuPopupHelper) as? View
                        if (dropDownList != null) {
                            val parent = dropDownList.parent
                            if (parent != null) {
                                val parentView = parent as? ViewGroup
                                if (parentView != null) {
                                    parentView.background = popupMenuBackground
                                    parentView.clipToPadding = false
                                    parentView.clipChildren = false
                                }
                            }
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }

                // Método 4: Forzar iconos a false
                try {
                    // A failure here is ignored without being printed.
                    val forceShowIconMethod =
                        menuPopupHelper.javaClass.getDeclaredMethod(
                            "setForceShowIcon",
                            Boolean::class.javaPrimitiveType
                        )
                    forceShowIconMethod.invoke(menuPopupHelper, false)
                } catch (e: Exception) {
                    // Método no disponible
                }

                // Repeats the earlier screen and status bar measurement, now also taking the
                // screen width.
                val wmLocal = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayLocal = wmLocal.defaultDisplay

                // Calcular espacio disponible en pantalla
                val screenSize = Point()
                displayLocal.getSize(screenSize)
                val rect = Rect()
                val screenWidth = screenSize.x
                var statusBarHeight = 0
                val screenHeight = try {
                    val decorView = (context as? Activity)?.window?.decorView
                    val rootView = decorView?.rootView
                    if (rootView != null) {
                        rootView.getWindowVisibleDisplayFrame(rect)
                        statusBarHeight = rect.top
                    }
                    rect.height()
                } catch (e: Exception) {
                    statusBarHeight = 0
                    screenSize.y
                }

                // Usar el botón de menú como anchor (donde se hizo clic)
                val anchorLocation = IntArray(2)
                view.getLocationOnScreen(anchorLocation)
                val anchorX = anchorLocation[0]
                val anchorY = anchorLocation[1]
                val anchorWidth = view.width
                val anchorHeight = view.height

                // Obtener dimensiones del menú emergente
                val getWidthMethod = menuPopupHelper.javaClass.getDeclaredMethod("getWidth")
                val getHeightMethod = menuPopupHelper.javaClass.getDeclaredMethod("getHeight")

                // Uses the helper's reported size. A null result or an exception falls back to 200
                // px wide and 150 px tall.
                val menuWidth = try {
                    (getWidthMethod.invoke(menuPopupHelper) as? Int) ?: 200
                } catch (e: Exception) {
                    200
                }

                val menuHeight = try {
                    (getHeightMethod.invoke(menuPopupHelper) as? Int) ?: 150
                } catch (e: Exception) {
                    150
                }

                val margen = (16 * context.resources.displayMetrics.density).toInt()

                // Calcular offset horizontal (izquierda del botón, a la izquierda del punto)
                val horizontalOffset = screenWidth - menuWidth - margen - (anchorX + anchorWidth)

                // Posición vertical del botón descontando el status bar
                val adjustedAnchorY = anchorY - statusBarHeight
                val espacioDebajo = screenHeight - (adjustedAnchorY + anchorHeight)

                // Verificar si no hay suficiente espacio debajo
                val necesitaEspacioAbajo = menuHeight + margen
                // Example with screenHeight 2217, menuHeight 300 and margen 32: an anchor at 1700
                // has 421 px below against 332 needed, so it opens downward. An anchor at 1800 has
                // 321 px below, so it opens upward with offset -(300+96+32) = -428.
                val mostrarArriba = espacioDebajo < necesitaEspacioAbajo && adjustedAnchorY > necesitaEspacioAbajo

                // Calcular el offset final según dirección
                val adjustedTop = if (mostrarArriba) {
                    // Mostrar arriba: arriba - alto - margen
                    -(menuHeight + anchorHeight + margen)
                } else {
                    val espacioPostMenuAbajo = screenHeight - (adjustedAnchorY + anchorHeight + menuHeight + margen)
                    // A negative remainder means the menu would overrun the bottom. In the inner
                    // else branch that remainder becomes the offset, lifting the menu by the
                    // overflow. Example: anchor at 300, anchorHeight 96, menuHeight 1900, margen
                    // 32 give 2217-2328 = -111.
                    if (espacioPostMenuAbajo < 0) {
                        if (adjustedAnchorY > necesitaEspacioAbajo) {
                            // Cabe arriba: desplegar hacia arriba
                            try {
                                val setDropDownGravityMethod =
                                    menuPopupHelper.javaClass.getDeclaredMethod(
                                        "setDropDownGravity",
                                        Int::class.javaPrimitiveType
                                    )
                                setDropDownGravityMethod.invoke(menuPopupHelper, Gravity.TOP or Gravity.END)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            -(menuHeight + anchorHeight + margen)
                        } else {
                            // No cabe, compensar hacia arriba
                            espacioPostMenuAbajo
                        }
                    } else {
                        0
                    }
                }

                // Configurar el offset horizontal
                val setHorizontalOffsetMethod = menuPopupHelper.javaClass.getDeclaredMethod(
                    "setHorizontalOffset",
                    Int::class.javaPrimitiveType
                )
                // Offsets set on the helper do not move a popup that is already showing until
                // update is called below.
                setHorizontalOffsetMethod.invoke(menuPopupHelper, horizontalOffset)

                // Configurar el offset vertical
                val setVerticalOffsetMethod =
                    menuPopupHelper.javaClass.getDeclaredMethod(
                        "setVerticalOffset",
                        Int::class.javaPrimitiveType
                    )
                setVerticalOffsetMethod.invoke(menuPopupHelper, adjustedTop)

                // Forzar actualización del menú después de configurar todo
                val updateMethod =
                    menuPopupHelper.javaClass.getDeclaredMethod("update")
                updateMethod.invoke(menuPopupHelper)

            } catch (e: Exception) {
                // Any reflective failure in this pass leaves the menu as it was first shown.
                e.printStackTrace()
            }
        }, 50)
    }

    // Elimina el elemento de la posición indicada y refresca la lista
    fun removeItemAtPosition(position: Int) {
        // Removes the item from the shared list. notifyDataSetChanged then rebinds every row, so
        // the positions captured by click listeners match the list again. A position outside the
        // list throws IndexOutOfBoundsException.
        list.removeAt(position)
        notifyDataSetChanged()
    }
}
