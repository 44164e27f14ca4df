package com.zennelio.tubar.fragments

import com.zennelio.tubar.model.infoapp.Product

// Utilizada para obtener un comparador, "sorteador" que luego se utiliza para ordenar la lista de Marcas.
class HighLightBrandNameComparator : Comparator<Product> {
    /**
     * Sorts brands by name; compareValues puts a null name first.
     */
    override fun compare(a: Product, b: Product): Int = compareValues(a.name, b.name)
}
