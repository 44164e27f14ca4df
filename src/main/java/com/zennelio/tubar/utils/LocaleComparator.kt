/*
 * Orders model objects by their name, using a Collator for the device's default locale, so the
 * order follows that locale's rules. The runtime type of object1 picks the branch, and object2 is
 * cast to that same type. Both arguments must therefore be the same kind of model, which fits
 * sorting a list of one of these types.
 */
package com.zennelio.tubar.utils

import com.zennelio.tubar.model.drinkfoodlist.CategoryList
import com.zennelio.tubar.model.drinkfoodlist.FormatList
import com.zennelio.tubar.model.drinkfoodlist.Product
import com.zennelio.tubar.model.drinkfoodlist.ProductList
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct
import com.zennelio.tubar.model.wine.WineCategory
import com.zennelio.tubar.model.wine.WineCategoryListItem
import com.zennelio.tubar.model.wine.WineProduct
import com.zennelio.tubar.model.wine.WineProductListItem
import com.zennelio.tubar.model.wine.WineProductPrice
import java.text.Collator
import java.util.Comparator
import java.util.Locale

class LocaleComparator<T>: Comparator<T> {

    /**
     * A new Collator is fetched on every call. Mixing two listed types fails at the cast, and an
     * unlisted type or a null object1 returns -1. For example, under a Spanish default locale,
     * "árbol" sorts near "arce" rather than after every name starting with z.
     */
    override fun compare(object1: T?, object2: T?): Int {
        return when {
            object1 is DrinkFoodCategory -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as DrinkFoodCategory).name)
            object1 is DrinkFoodProduct -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as DrinkFoodProduct).name)
            object1 is CategoryList -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as CategoryList).name)
            object1 is ProductList -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as ProductList).name)
            object1 is FormatList -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as FormatList).name)
            object1 is Product -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as Product).name)
            object1 is WineProduct -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as WineProduct).name)
            object1 is WineCategory -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as WineCategory).name)
            object1 is WineProductPrice -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as WineProductPrice).name)
            object1 is WineCategoryListItem -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as WineCategoryListItem).name)
            object1 is WineProductListItem -> Collator.getInstance(Locale.getDefault()).compare(object1.name, (object2 as WineProductListItem).name)
            else -> -1
        }
    }

}
