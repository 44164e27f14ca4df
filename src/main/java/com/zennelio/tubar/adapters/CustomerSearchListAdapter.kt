/*
 * Binds a searched customer list to rows in one of two modes fixed at construction. In normal
 * mode, tapping the name reports the customer as selected. In invitation mode, the row shows an
 * invitation area, and only customers with no linked user can be tapped, which reports an invite
 * instead. ctxt is captured in onCreateViewHolder and read in bind for the yes/no text, so binding
 * depends on a holder having been created first. Assigning list redraws every row.
 */
package com.zennelio.tubar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.RowCustomerSearchListBinding
import com.zennelio.tubar.model.recyclerview.CustomerSearch

class CustomerSearchListAdapter(list: List<CustomerSearch>, private val modeInvitation: Boolean = false, private val listener: CustomerSearchListListener) : RecyclerView.Adapter<CustomerSearchListAdapter.CustomerSearchListViewHolder>() {


    /**
     * Reading this before any holder has been created throws UninitializedPropertyAccessException.
     */
    private lateinit var ctxt: Context

    /**
     * There is no diffing: any new list rebinds every row through notifyDataSetChanged.
     */
    var list = list
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerSearchListViewHolder {
        ctxt = parent.context // Accedemos al context
        return CustomerSearchListViewHolder(RowCustomerSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CustomerSearchListViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class CustomerSearchListViewHolder(val binding: RowCustomerSearchListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CustomerSearch) {
            with(binding) {

                with(customerNameTextView) {

                    // For example, a customer with userCustomerCount 2 gets the invited icon and a
                    // white name, while one with 0 gets no icon and a green name, marking it as
                    // still invitable.
                    if (modeInvitation) {
                        binding.invitedLinearLayout.visibility = View.VISIBLE
                        // Solo mostramos la invitacion a los clientes que no tengan un usuario asociado
                        binding.imageViewInvited.visibility = if (item.userCustomerCount > 0) View.VISIBLE else View.GONE
                        setTextColor(ContextCompat.getColor(context, if (item.userCustomerCount > 0) R.color.colorWhite else R.color.colorVerde))
                    } else {
                        binding.invitedLinearLayout.visibility = View.GONE
                        binding.imageViewInvited.visibility = View.GONE
                    }

                    text = item.customerName

                    // The click listener is set or cleared on every bind, so a recycled row cannot
                    // keep an invite click left over from a previously bound customer.
                    if (modeInvitation) {
                        if (item.userCustomerCount == 0)
                            setOnClickListener { listener.onItemInvited(item) }
                        else
                            setOnClickListener(null)
                    } else {
                        setOnClickListener { listener.onItemSelected(item) }
                    }
                }
                customerCodeTextView.text = item.customerCode
                cpTextView.text = item.cp
                locationTextView.text = item.location
                provinceTextView.text = item.province
                // Shows the myCustomer flag as the localized yes or no string, using the context
                // saved when the holder was created.
                myCustomerTextView.text = if (item.myCustomer) ctxt.getString(R.string.si) else ctxt.getString(R.string.no)
            }
        }
    }

    interface CustomerSearchListListener {
        fun onItemSelected(customerSearch: CustomerSearch)
        fun onItemInvited(customerSearch: CustomerSearch)
    }
}
