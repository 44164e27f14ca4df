/*
 * Holds the promotion catalogue lists and narrows the promotion list through chained filters on
 * type, classification, brand, language and the social-network flag, then sorts by position. A
 * null promotion list gives an empty list.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.common.App
import com.zennelio.tubar.model.BrochureIntermediateData

data class Promotion(
    val support_types: List<SupportType>?,
    val clasificaciones: List<PromotionClassification>?,
    val promociones: List<PromotionInfo>?
) {
    fun getFilteredPromotions(
        typeId: Int,
        classificationId: Int?,
        mainBrandId: Int?,
        brandId: Int?,
        mainLanguageId: Int?,
        promotionType: Int,
        withRRSS: Boolean = false
    ): List<PromotionInfo> = promociones
        ?.filter { it.type_id == typeId }
        ?.filter {
            // A classification id of null or 0 means any classification.
            classificationId == null || classificationId == 0 || it.clasification_id == classificationId
        }
        ?.filter {
            // A null brandId skips brand filtering, because the let yields null and the elvis
            // keeps the promotion.
            brandId?.let { bId ->
                if (bId == 0) {
                    // When brandId is 0, mainBrandId sets the scope: -1 keeps brands selected in
                    // the brochure data, 0 keeps all brands, and any other value keeps brands
                    // under that main brand.
                    if (mainBrandId == -1) {
                        BrochureIntermediateData.getInstance().getSelectedBrands()?.keys?.toList()
                            ?.contains(it.brand_id) == true

                    } else if (mainBrandId == 0) {
                        true
                    } else {
                        // The brand list depends on the same promotionType and withRRSS arguments.
                        val brands = App.infoApp.getPromotionBrands(promotionType, withRRSS)
                            .filter { item -> item.brand_main_id == mainBrandId }
                        !brands.isNullOrEmpty() && brands.any { brand ->
                            brand.id == it.brand_id
                        }
                    }
                } else {
                    it.brand_id == bId
                }
            } ?: true
        }
        ?.filter {
            // A promotion with a null languages list makes the let yield null, so the elvis keeps
            // it.
            mainLanguageId?.let { lId ->
                it.languages?.any { lang ->
                    lang.id == lId
                }
            } ?: true
        }
        ?.filter {
            // When withRRSS is false every promotion is kept; when it is true only promotions with
            // with_rrss set are kept.
            if (withRRSS) {
                it.with_rrss
            } else {
                true
            }
        }
        ?.sortedBy { it.position }
        ?: emptyList()
}
