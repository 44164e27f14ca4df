package com.zennelio.tubar.model

import java.util.Comparator

// Orders pairs by the first value of the triple held in their second element
class PairTripleFirstComparator<T> : Comparator<T> {
    /**
     * Elements that are not Pairs throw ClassCastException while the sort is running.
     */
    override fun compare(a: T, b: T): Int = compareValues((a as Pair<Any, Triple<Double, Double, Double>>).second.first, (b as Pair<Any, Triple<Double, Double, Double>>).second.first)
}
