/*
 * Holds the app configuration response and answers queries about it, mostly about the brochure
 * (cartas) settings for the order type currently held in App.orderType. Most getters first resolve
 * the selected BrochureType by matching App.orderType's identifier against cartatipos ids, then
 * read a flag or list from its parametros, falling back to a fixed default when no order type is
 * set or no brochure type matches. Lists tagged with an application father are narrowed to the
 * selected brochure type's father through getBrochureTypeT, then sorted by position or name. Many
 * methods also read the current selections kept in the BrochureIntermediateData singleton, so
 * their results follow those selections. The methods that dereference App.orderType with !!
 * require an order type to be set before they are called.
 */
package com.zennelio.tubar.model.infoapp

import com.zennelio.tubar.common.App
import com.zennelio.tubar.model.BasicModel
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.wine.WineProduct
import com.zennelio.tubar.utils.LocaleComparator
import com.zennelio.tubar.views.ListItem

data class InfoApp(
    val code: Int,
    val msg: String,
    val inicio: String,
    val fin: String,
    val tiempo: Int,
    val manuales: List<Manual>,
    val faqs: List<Faq>,
    val order_states: List<OrderState>,
    val address_states: List<AddressState>,
    val validaciones: Validations,
    val suggestion_mailbox_categories: List<BasicModel>,
    val brand_main: List<BrandMain>,
    val productos: List<Product>?,
    val cartas: Brochure,
    val carteleria: Promotion?,
    val images: List<Image>?
) {

    /**
     * Keeps only products where at least one entry of productlist has show_order set; a product
     * with a null productlist is dropped, and a null productos gives an empty list.
     */
    fun getProductsWithProductFormats(): List<Product> {
        return productos?.filter { it.productlist?.any { productFormat -> productFormat.show_order } == true }
            ?: listOf()
    }

    /**
     * Finds the brochure type whose id equals the current order type identifier and reads its
     * multiidioma parameter; false when nothing matches.
     */
    fun checkMultiLanguage(): Boolean {
        return cartas.cartatipos?.find { it.id == App.orderType!!.identifier }?.parametros?.multiidioma
            ?: false
    }

    /**
     * Keeps languages whose ordertypes include the current order type; a language with null
     * ordertypes is excluded, and the result is null, not empty, when cartas.languages is null.
     */
    fun getLanguages(): List<BrochureLanguage>? {
        return cartas.languages?.filter {
            it.ordertypes?.any { that ->
                that.id == App.orderType!!.identifier
            } == true
        }
    }

    /**
     * Searches all languages, not only those enabled for the current order type.
     */
    fun getLanguage(languageId: Int): BrochureLanguage? {
        return cartas.languages?.find { it.id == languageId }
    }

    fun checkMultiPrice(): Boolean {
        return cartas.cartatipos?.find { it.id == App.orderType!!.identifier }?.parametros?.multiprecio
            ?: false

    }

    /**
     * Builds new DrinkFoodCategory objects with each category's products sorted by
     * LocaleComparator, then orders the categories with the same comparator; empty when bebidas is
     * null.
     */
    fun getDrinksFoods(): MutableList<DrinkFoodCategory> {
        return cartas.bebidas?.map {
            DrinkFoodCategory(
                it.id,
                it.name,
                it.position,
                it.products.sortedWith(LocaleComparator()).toMutableList()
            )
        }?.sortedWith(LocaleComparator())?.toMutableList() ?: mutableListOf()
    }

    fun getDrinkFoodsFormats(): MutableList<OtherFormat> {
        return cartas.other_formats.sortedBy { it.position }.toMutableList()
    }

    /**
     * Brochure type ids are compared with order type identifiers, so each brochure type is looked
     * up by the order type it belongs to.
     */
    fun getBrochureType(orderTypeId: Int): BrochureType? {
        return cartas.cartatipos?.firstOrNull { orderTypeId == it.id }
    }

    /**
     * Unlike the !! lookups above, this returns null when no order type is set.
     */
    fun getSelectedBrochureType(): BrochureType? {
        return App.orderType?.let { this.getBrochureType(it.identifier) }
    }

    /**
     * Checks if the given item has the same application father
     */
    private fun filterPredicateApplicationFather(comparedItem: ApplicationFatherContract): (ApplicationFatherContract) -> Boolean =
        { it.application_father_id == comparedItem.application_father_id }

    /**
     * Shared by the brochure-type list getters: keeps items whose application_father_id equals the
     * resolved brochure type's. Example: with a selected type of father 3, an item with father 3
     * is kept and one with father 5 is dropped. When the brochure type can't be resolved the
     * result is empty.
     */
    private fun <T : ApplicationFatherContract> getBrochureTypeT(
        list: List<T>,
        brochureTypeId: Int? = null
    ): List<T> {
        // A null id means the currently selected brochure type; otherwise the given id is used as
        // the lookup key.
        val brochureType = if (brochureTypeId == null) this.getSelectedBrochureType()
        else this.getBrochureType(brochureTypeId)
        if (brochureType != null) {
            val filterPredicate = this.filterPredicateApplicationFather(brochureType)
            return list
                .filter { filterPredicate(it) }
        }
        return emptyList()
    }

    fun getSelectedBrochureTypeProductTypes(): List<ProductType> {
        return getBrochureTypeT(cartas.product_types)
            .sortedBy { productType ->
                productType.position
            }
    }

    /**
     * Unlike the sibling getters, brand properties are ordered by name rather than position.
     */
    fun getSelectedBrochureTypeBrandProperties(): List<BrandProperty> {
        return getBrochureTypeT(cartas.brand_properties)
            .sortedBy { it.name }
    }

    fun getSelectedBrochureTypeBrandTypologies(): List<BrandTypology> {
        return getBrochureTypeT(cartas.brand_typologies)
            .sortedBy { brandTypology ->
                brandTypology.position
            }
    }

    fun getSelectedBrochureTypeBrandTastes(): List<BrandTaste> {
        return getBrochureTypeT(cartas.brand_tastes)
            .sortedBy { brandTaste ->
                brandTaste.position
            }
    }

    fun getSelectedBrochureTypeBrandSubTypologies(): List<BrandSubTypology> {
        return getBrochureTypeT(cartas.brand_sub_typologies)
            .sortedBy { brandSubTypology ->
                brandSubTypology.position
            }
    }

    fun getSelectedBrochureTypeBrandSegments(): List<BrandSegment> {

        return getBrochureTypeT(cartas.brand_segments)
            .sortedBy { brandSegment ->
                brandSegment.position
            }
    }

    fun getSelectedBrochureTypeBrandAges(): List<BrandAge> {
        return getBrochureTypeT(cartas.brand_ages)
            .sortedBy { brandAge ->
                brandAge.position
            }
    }

    fun getSelectedBrochureTypeBrandQrs(): List<BrochureBrandQr> {
        return getBrochureTypeT(cartas.brandqrs)
            .sortedBy { it.position }
    }

    /**
     * Same as the selected variant, but for an explicit brochure type id.
     */
    fun getBrochureTypeBrandQrs(brochureTypeId: Int): List<BrochureBrandQr> {
        return getBrochureTypeT(cartas.brandqrs, brochureTypeId)
            .sortedBy { it.position }
    }

    /**
     * Also drops QRs whose order_type_exclude contains the selected brochure type's id; empty when
     * no type is selected.
     */
    fun getSelectedBrochureTypeBrandQrsFilteredByOrderType(): List<BrochureBrandQr> =
        getSelectedBrochureType()?.let { selectedBrochureType ->
            getBrochureTypeBrandQrs(selectedBrochureType.id)
                .filterNot { brandQr -> selectedBrochureType.id in brandQr.order_type_exclude }
        } ?: emptyList()

    fun getSelectedBrochureTypeSecondaryWineProducts(): MutableList<WineProduct> {
        return getSelectedBrochureTypeSecondaryProducts()
            .map { it.toWineProduct() }
            .sortedWith(LocaleComparator())
            .toMutableList()
    }

    /**
     * A product must share the selected brochure type's father, be secondary, have at least one
     * format with show_order, and match any given typology and taste; a null category fails a
     * non-null filter. Example: typologyId 4 keeps only products whose category.typology_id is 4.
     */
    fun getSelectedBrochureTypeSecondaryProducts(typologyId: Int? = null, tasteId: Int? = null): List<Product> {
        val selectedBrochureType = getSelectedBrochureType()
            ?: return emptyList()
        // A typology or taste id absent from the catalog returns empty at once, even if some
        // product carries that id.
        if (typologyId != null && cartas.brand_typologies.none { it.id == typologyId }) return emptyList()
        if (tasteId != null && cartas.brand_tastes.none { it.id == tasteId }) return emptyList()
        return productos?.filter {
            it.application_father_id == selectedBrochureType.application_father_id
                    && it.is_secondary
                    && it.productlist?.any { productFormat -> productFormat.show_order } == true
                    && (typologyId == null || it.category?.typology_id == typologyId)
                    && (tasteId == null || it.category?.taste_id == tasteId)
        } ?: emptyList()
    }

    /**
     * These parameter getters read the selected brochure type's parametros; with no selection they
     * return false, 0 or an empty list, except where noted.
     */
    fun getPedidoRange(): List<Int> {
        return getSelectedBrochureType()?.parametros?.pedido_range
            ?: emptyList()
    }

    fun getWithMenuHolder(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_menu_holder
            ?: false
    }

    fun getMenuHolderMin(): Int {
        return getSelectedBrochureType()?.parametros?.menu_holder_min_unit
            ?: 0
    }

    fun getMenuHolderMax(): Int {
        return getSelectedBrochureType()?.parametros?.menu_holder_max_unit
            ?: 0
    }

    fun getMenuHolderValues(): List<Int> {
        return getSelectedBrochureType()?.parametros?.menu_holder_values_unit
            ?: emptyList()
    }

    fun getPrintSecondPrice(): Boolean {
        return getSelectedBrochureType()?.parametros?.print_second_price
            ?: false
    }

    /**
     * Defaults to true, unlike the neighbouring flags.
     */
    fun getRequiredPriceBeer(): Boolean {
        return getSelectedBrochureType()?.parametros?.required_price_beer
            ?: true
    }

    fun getWithPromotion(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_promotion
            ?: false
    }

    fun getShowOtherDrink(): Boolean {
        return getSelectedBrochureType()?.parametros?.show_other_drink
            ?: false
    }

    fun getShowProductSecondary(): Boolean {
        return getSelectedBrochureType()?.parametros?.show_product_secondary
            ?: false
    }

    /**
     * Returns the minimum and maximum number of brands, read from the list-mode parameters when
     * the visualize format is PRODUCT_LIST and otherwise from the normal ones.
     */
    fun getBrandsMinMax(): Pair<Int, Int> {
        val brochureType = getSelectedBrochureType()
        val isListMode = BrochureIntermediateData.getInstance().formatVisualizeId == com.zennelio.tubar.enums.MenuFormatVisualize.PRODUCT_LIST.id
        val min = (if (isListMode) brochureType?.parametros?.marca_list_min else brochureType?.parametros?.marca_min)
            ?: 0
        // A maximum of 0 or null is replaced by the count of brands and products held in
        // BrochureIntermediateData; e.g. marca_max 0 with 12 entries gives a maximum of 12.
        val max = (if (isListMode) brochureType?.parametros?.marca_list_max else brochureType?.parametros?.marca_max)
            ?.takeIf { it != 0 }
            ?: BrochureIntermediateData.getInstance().getBrandsAndProducts().size
        return Pair(min, max)
    }

    fun highLightEnabled(): Boolean {
        return getSelectedBrochureType()?.parametros?.destacados
            ?: false
    }

    /**
     * Uses the same list-mode switch as getBrandsMinMax; 0 when the value is missing.
     */
    fun getNumBrandsForHighLight(): Int {
        val brochureType = getSelectedBrochureType()
        val isListMode = BrochureIntermediateData.getInstance().formatVisualizeId == com.zennelio.tubar.enums.MenuFormatVisualize.PRODUCT_LIST.id
        return (if (isListMode) brochureType?.parametros?.destacado_num_productos_list else brochureType?.parametros?.destacado_num_productos)
            ?: 0
    }

    fun getPedidoRequired(): Boolean {
        return getSelectedBrochureType()?.parametros?.pedido_required
            ?: false
    }

    /**
     * Keeps styles whose type_id is the current order type identifier and whose father is null or
     * equals the selected brochure type's father. With no selected type, the filter matches
     * nothing and the result is empty; it is null only when estilos is null.
     */
    fun getSelectedBrochureStyles(): List<BrochureStyle>? {
        val selectedBrochureType = getSelectedBrochureType()
        return cartas.estilos?.filter {
            it.type_id == App.orderType!!.identifier && selectedBrochureType != null
                    && (it.application_father_id == null
                    || it.application_father_id == selectedBrochureType.application_father_id)
        }
    }

    /**
     * Digital styles are matched on the DIGITAL order type id whatever the current order type is,
     * and styles that exclude the selected brochure type's id are dropped.
     */
    fun getSelectedBrochureStylesDigital(): List<BrochureStyle> {
        val selectedBrochureType = getSelectedBrochureType() ?: return emptyList()
        return cartas.estilos?.filter {
            it.type_id == com.zennelio.tubar.common.OrderType.DIGITAL.identifier &&
                    (it.application_father_id == null
                            || it.application_father_id == selectedBrochureType.application_father_id)
                    && !it.order_type_exclude.contains(selectedBrochureType.id)
        } ?: emptyList()
    }

    /**
     * Pennant styles come back only when the selected type has with_pennants set; they aren't
     * filtered by father.
     */
    fun getPennantBrochureStyles(): List<BrochureStyle> {
        val selectedBrochureType = getSelectedBrochureType() ?: return emptyList()
        return if (selectedBrochureType.parametros.with_pennants) {
            cartas.estilos?.filter {
                it.type_id == BrochureType.PENNANT_BROCHURE_TYPE_ID
            }?.sortedBy { it.position } ?: emptyList()
        } else emptyList()
    }

    /**
     * Returns every pennant brand when with_pennant_brand is set.
     */
    fun getPennantBrandStyles(): List<PennantBrand> {
        val selectedBrochureType = getSelectedBrochureType() ?: return emptyList()
        return if (selectedBrochureType.parametros.with_pennant_brand) {
            cartas.pennant_brands ?: emptyList()
        } else emptyList()
    }

    fun getBrochureStyle(brochureStyleId: Int): BrochureStyle? {
        return cartas.estilos
            ?.firstOrNull { it.id == brochureStyleId }
    }

    /**
     * A null id or an unknown style yields null.
     */
    fun getBrochureStyleAttributes(brochureStyleId: Int?): List<DynamicAttribute>? {
        return brochureStyleId?.let { getBrochureStyle(it) }?.attributes
    }

    /**
     * Result order follows cartas.logos, not the order of the given ids; the Int overload below
     * supplies such an id array for a style.
     */
    fun getBrochureStyleLogos(brochureStyleLogoIds: IntArray): List<BrochureStyleLogo> {
        return cartas.logos
            .filter { it.id in brochureStyleLogoIds }
    }

    fun getBlackBoardFormats(): List<BlackboardFormat>? {
        return cartas.pizarra_formato
    }

    /**
     * Keeps formats whose type_id equals the id of the blackboard format type selected in
     * BrochureIntermediateData.
     */
    fun getFilteredBlackBoardFormats(): List<BlackboardFormat> =
        getBlackBoardFormats()
            ?.filter { it.type_id == BrochureIntermediateData.getInstance().getSelectedBlackboardFormatType()?.id }
                ?: emptyList()

    fun getSelectedBlackBoardFormat(): BlackboardFormat? =
        getBlackBoardFormats()
            ?.firstOrNull { it.id == BrochureIntermediateData.getInstance().getSelectedFormat() }

    fun getBrochureStyleLogos(brochureStyleId: Int): IntArray? {
        return cartas.estilos
            ?.firstOrNull { it.id == brochureStyleId }
            ?.logos
    }

    /**
     * Matches a price by the selected second price type's identifier; null when none is selected
     * or nothing matches.
     */
    fun getSelectedSecondPrice(): BrochurePrice? {
        return cartas.precios?.firstOrNull { it.id == BrochureIntermediateData.getInstance().getSelectedSecondPriceType()?.identifier }
    }

    /**
     * These three selection permissions default to true when no brochure type is selected.
     */
    fun getAllowChangeDefaultBrochureSelection(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_optional_menu ?: true
    }

    fun getAllowPaperBrochureSelection(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_default_menu ?: true
    }

    fun getAllowDigitalBrochureSelection(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_digital_menu ?: true
    }

    fun getWithOtherProduct(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_other_product ?: false
    }

    fun getWithDigitalPdf(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_digital_pdf ?: false
    }

    fun getComanderos(): List<Comandero>? {
        return cartas.comanderos
    }

    /**
     * Null when comanderos is missing, when no style identifier is selected (the let yields null,
     * so == true fails), or when no id matches.
     */
    fun getSelectedComandero(): Comandero? {
        val comanderos = cartas.comanderos ?: return null
        val selectedComanderoStyleIdentifier = BrochureIntermediateData.getInstance().getSelectedComanderoStyleIdentifier()

        return comanderos.firstOrNull { selectedComanderoStyleIdentifier?.let { id -> it.id == id } == true }
    }

    /**
     * The number to send comes from parametros.number_comandero; 0 when no brochure type is
     * selected.
     */
    fun getComanderoQuantityToSend(): Int {
        return getSelectedBrochureType()?.parametros?.number_comandero ?: 0
    }

    fun getWithComandero(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_comandero ?: false
    }

    fun getWithPennants(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_pennants ?: false
    }

    fun getWithPennantBrands(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_pennant_brand ?: false
    }

    // Carteleria

    private fun getPromotions(promotionType: Int, withRRSS: Boolean): List<PromotionInfo> {
        // Keeps promotions of the given type; when withRRSS is set they must also have with_rrss,
        // otherwise the type alone decides. Empty when carteleria or promociones is null.
        return carteleria?.promociones?.filter {
            it.type_id == promotionType
                    && (if (withRRSS) it.with_rrss else true)
        } ?: listOf()
    }

    /**
     * Main brands referenced by brand_main_id of the promoted products; order follows brand_main.
     */
    fun getPromotionMainBrands(promotionType: Int, withRRSS: Boolean): List<BrandMain> {
        val promotionBrands = getPromotionBrands(promotionType, withRRSS)
        return brand_main.filter { mainBrand ->
            promotionBrands.any { it.brand_main_id == mainBrand.id }
        }
    }

    /**
     * A promotion's brand_id is matched against product ids.
     */
    fun getPromotionBrands(promotionType: Int, withRRSS: Boolean): List<Product> {
        val promotions = getPromotions(promotionType, withRRSS)
        return productos?.filter { product ->
            promotions.any { it.brand_id == product.id }
        } ?: listOf()
    }

    /**
     * These three return the quantity lists from validaciones as they are, without sorting.
     */
    fun getCartasQrQuantityList(): List<Int> {
        return this.validaciones.cartas_qr_quantity
    }

    fun getCartasQrQuantityCircleList(): List<Int> {
        return this.validaciones.cartas_qr_quantity_circle
    }

    fun getCartasQrQuantityTacoList(): List<Int> {
        return this.validaciones.cartas_qr_quantity_taco
    }

    /**
     * Sorted by position and turned into ListItem pairs of id and name.
     */
    fun getMenuFormatVisualize(): List<ListItem<Int>> {
        return cartas.menu_format_visualize
                .sortedBy { it.position }
                .map { ListItem(it.id, it.name) }
    }

    fun getMenuWineFormatVisualize(): List<ListItem<Int>> {
        return cartas.menu_wine_format_visualize
                .sortedBy { it.position }
                .map { ListItem(it.id, it.name) }
    }

    fun getBlackboardFormatTypes(): List<BlackboardFormatType> {
        return cartas.blackboard_format_type.sortedBy { it.position }
    }

    private fun getBlackboardTypes(): List<BlackboardType>? {
        return cartas.blackboard_type?.sortedBy { it.position }
    }

    private fun getBrandQrTypes(): List<BrochureBrandQrType> {
        return cartas.brand_qr_types.sortedBy { it.position }
    }

    /**
     * The given id is used as a brochure type key. Keeps brand QR types whose id appears in
     * parametros.brand_qr_types, in position order; empty when the type can't be resolved or has
     * no list.
     */
    fun getSelectedBrochureTypeBrandQrTypes(orderTypeId: Int? = null): List<BrochureBrandQrType> {
        val brochureType = if (orderTypeId != null)
            getBrochureType(orderTypeId)
        else
            getSelectedBrochureType()
        return brochureType?.parametros?.brand_qr_types.orEmpty().let {
            getBrandQrTypes().filter { type ->
                it.contains(type.id)
            }
        }
    }

    /**
     * Returns types listed in the selected format type's types; empty with no blackboard types or
     * no selection, and also when the selected id isn't in blackboard_format_type.
     */
    fun getFilteredBlackboardTypes(): List<BlackboardType> {
        val blackboardTypes = getBlackboardTypes() ?: return emptyList()
        val selectedFormatType = BrochureIntermediateData.getInstance().getSelectedBlackboardFormatType() ?: return emptyList()
        val pizarraType = getBlackboardFormatTypes().find { it.id ==  selectedFormatType.id}

        return blackboardTypes.filter { pizarraType?.types?.contains(it.id) == true }
    }

    fun getSelectedBrochureTypeWithTelephoneMobile(): Boolean {
        return getSelectedBrochureType()?.parametros?.with_telephone_mobile ?: false
    }

    /**
     * Order sub types whose ids appear in sub_type_ids, sorted by position; empty when no brochure
     * type is selected.
     */
    fun getSelectedBrochureTypeOrderSubTypes(): List<OrderSubType> {
        val selectedBrochureType = getSelectedBrochureType()
        val subTypeIds = selectedBrochureType?.parametros?.sub_type_ids ?: emptyList()
        return this.cartas.order_sub_type
            .filter { subTypeIds.contains(it.id) }
            .sortedBy { it.position }
    }

    /**
     * Null when blackboard_type is missing, nothing is selected, or no id matches.
     */
    fun getSelectedBlackboardType(): BlackboardType? {
        val blackboardTypes = cartas.blackboard_type ?: return null
        val selectedBlackboardTypeIdentifier = BrochureIntermediateData.getInstance().getSelectedBlackboardTypeIdentifier()

        return blackboardTypes.firstOrNull { selectedBlackboardTypeIdentifier?.let { id -> it.id == id } == true }
    }

    fun getOrderTypes(): List<BrochureType> {
        return cartas.cartatipos ?: listOf()
    }

    /**
     * Returns a sorted copy; order_states itself keeps its order.
     */
    fun getOrderStates(): List<OrderState> {
        return order_states.sortedBy { it.position }
    }

    fun getMenuFormatPrints(): List<MenuFormatPrint> {
        return cartas.menu_format_print.sortedBy { it.position }
    }

    /**
     * True only when the current order type is PIZARRA and the selected blackboard format type has
     * with_product_list set.
     */
    fun blackboardWithProductList(): Boolean {

        if (App.orderType == com.zennelio.tubar.common.OrderType.PIZARRA) {
            val selectedFormatType = BrochureIntermediateData.getInstance().getSelectedBlackboardFormatType()
            selectedFormatType?.let {
                if (it.with_product_list) return true
            }
        }

        return false
    }

    /**
     * Same rule as blackboardWithProductList, but for with_featured_brand.
     */
    fun blackboardWithFeaturedBrand(): Boolean {

        if (App.orderType == com.zennelio.tubar.common.OrderType.PIZARRA) {
            val selectedFormatType = BrochureIntermediateData.getInstance().getSelectedBlackboardFormatType()
            selectedFormatType?.let {
                if (it.with_featured_brand) return true
            }
        }

        return false
    }
}
