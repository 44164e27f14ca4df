/*
 * Holds one item of a save or recover order: brand, optional placement, naming, image, category
 * and flags, plus its sub-items; Java serialization succeeds only if any Image, Category and
 * sub-item values present are Serializable too.
 */
package com.zennelio.tubar.model.ordersave

import com.zennelio.tubar.model.infoapp.Category
import com.zennelio.tubar.model.infoapp.Image

import java.io.Serializable

/**
 * Only brand, name and sub_items lack defaults, so callers must pass them; name may still be null,
 * and items default to main rather than secondary.
 */
data class ItemSaveOrRecoverOrder(
    val brand: Int,
    val brand_main_id: Int? = null,
    val application_father_id: Int? = null,
    val position: Int? = null,
    val name: String?,
    val name_sanitice: String? = null,
    val with_logo: Boolean? = null,
    val image: Image? = null,
    val amargor: Int? = null,
    val maridaje: List<Int>? = null,
    val maridaje_label: String? = null,
    val is_main: Boolean = true,
    val is_secondary: Boolean = false,
    val use_color_typology: Boolean = false,
    val description: String? = null,
    val category: Category? = null,
    val sub_items: List<SubItemSaveOrRecoverOrder>
): Serializable
