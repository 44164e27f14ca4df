/*
 * Holds one customer record in which nearly every field is optional, so a record can be built from
 * partial data, and it can be serialized as a whole. Its one method turns the record into the
 * lighter CustomerSearch form, filling in fixed defaults for missing values.
 */
package com.zennelio.tubar.model

import com.zennelio.tubar.model.recyclerview.CustomerSearch
import java.io.Serializable

data class Customer(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    val telephone: String? = null,
    val telephone_mobile: String? =null,
    val contact: String? = null,
    val cod_hesa: String? = null,
    val type_name: String? = null,
    val canal_name: String? = null,
    val medal_name: String? = null,
    val employee_name: String? = null,
    val managed_by_me: Boolean? = null,
    val url: String? = null,
    val facebook: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val local_phone: String? = null,
    val free_text_1: String? = null,
    val free_text_2: String? = null,
    val free_text_3: String? = null,
    val with_showcase: Boolean = false,
    val placePostalCode: String? = null,
    val placeLocality: String? = null,
    val placeLocalityId: Int? = null,
    val placeProvinceId: Int? = null,
    val placeProvinceName: String? = null,
    val placeFullAddress: String? = null,
    val sendPlacePostalCode: String? = null,
    val sendPlaceLocality: String? = null,
    val sendPlaceProvinceName: String? = null,
    val sendPlaceFullAddress: String? = null,
    val user_customer_count: Int? = null,
    val order_online_id: Int? = null,
    val with_other_product: Boolean? = null,
    val can_demand_qr: Boolean? = null,
    val is_owner_order_online: Boolean? = null,
    val url_edit_order_online: String? = null,
    val image_logo: String? = null,
    val comment_image_logo: String? = null,
    val brands: List<Int> = emptyList(),
    val products: List<Int> = emptyList()
) : Serializable {

    // Missing values become defaults: id -1, text fields "", managed_by_me false,
    // user_customer_count 0, while telephone_mobile passes through and may stay null. For example,
    // Customer(name = "Ana") yields id -1, name "Ana", email "" and count 0.
    fun toCustomerSearch() : CustomerSearch {
        // Arguments are positional and several share type String, so their order must match the
        // CustomerSearch constructor.
        return CustomerSearch(
            id?:-1,
            name?:"",
            email?:"",
            telephone_mobile,
            cod_hesa?:"",
            placePostalCode?:"",
            placeLocality?:"",
            placeProvinceName?:"",
            managed_by_me?:false,
            user_customer_count?:0
        )
    }

}
