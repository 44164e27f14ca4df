/*
 * Subclassing TypeToken lets Gson recover the nested Int-keyed map-of-maps-to-Double type despite
 * generic erasure.
 */
package com.zennelio.tubar.model

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class NetPricesDataType: TypeToken<HashMap<Int, HashMap<Int, Double>>>()
