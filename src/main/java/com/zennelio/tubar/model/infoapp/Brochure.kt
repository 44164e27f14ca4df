package com.zennelio.tubar.model.infoapp

/**
 * Brochure model: holds the catalogue lists used to build brochures.
 */
data class Brochure(
    val product_types: List<ProductType>,
    val brand_properties: List<BrandProperty>,
    val brand_typologies: List<BrandTypology>,
    val brand_tastes: List<BrandTaste>,
    val brand_sub_typologies: List<BrandSubTypology>,
    val brand_segments: List<BrandSegment>,
    val brand_ages: List<BrandAge>,
    val menu_format_visualize: List<MenuFormatVisualize>,
    val menu_wine_format_visualize: List<MenuWineFormatVisualize>,
    val other_formats: List<OtherFormat>,
    val menu_style_classifications: List<MenuStyleClassification>,
    val estilos: List<BrochureStyle>?,
    val pizarra_formato: List<BlackboardFormat>?,
    val blackboard_format_type: List<BlackboardFormatType>,
    val blackboard_type: List<BlackboardType>?,
    val menu_format_print: List<MenuFormatPrint>,
    val order_sub_type: List<OrderSubType>,
    val cartatipos: List<BrochureType>?,
    val precios: List<BrochurePrice>?,
    val comanderos: List<Comandero>?,
    val pennant_brands: List<PennantBrand>?,
    val brand_qr_types: List<BrochureBrandQrType>,
    val brandqrs: List<BrochureBrandQr>,
    val languages: List<BrochureLanguage>?,
    val bottleandlogo_types: List<BottleAndLogoType>,
    val logos: List<BrochureStyleLogo>,
    val bebidas: List<DrinkFoodCategory>?,
    val carteleria: Promotion?)
