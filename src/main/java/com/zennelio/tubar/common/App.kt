/*
 * Holds process-wide session state and persists saved orders on the device. Each order is a JSON
 * file in the orders directory under the app's files dir, holding a one-entry map of name to
 * StoredOrderIndex. A name-to-StoredOrderShortInfo map in TuBarPreferences is the index that
 * points to each file. Every read reloads that index and every write serializes the whole map
 * back. migrateLocalStoredOrders converts the older layout, where full orders sat inline under
 * another key, into files plus index entries.
 */
package com.zennelio.tubar.common

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennelio.tubar.managers.FileManager
import com.zennelio.tubar.model.Login
import com.zennelio.tubar.model.infoapp.InfoApp
import com.zennelio.tubar.model.ordersave.StoredOrderIndex
import com.zennelio.tubar.model.ordersave.StoredOrderShortInfo
import com.zennelio.tubar.model.ordersave.StoredOrderState
import com.zennelio.tubar.requests.StoredOrder
import java.io.File
import java.util.Date
import java.util.UUID

object App {

    /**
     * This is the older key, where complete orders were kept inline in preferences; it is read
     * only during migration and then removed.
     */
    private const val sharedPreferencesOrderMapKey: String = "stored_order_map"

    private const val sharedPreferencesLocalStoredOrdersMap: String = "local_stored_orders_map"

    /**
     * EXISTS means the name is taken and override was false; ERROR covers missing files and any
     * thrown exception.
     */
    enum class StoreOrderOperationResult {
        SUCCESS,
        EXISTS,
        ERROR
    }


    var login: Login? = null

    lateinit var infoApp: InfoApp

    /**
     * Check this before reading the lateinit infoApp, since reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    val infoAppIsInitialized
        get() = this::infoApp.isInitialized

    var orderType: OrderType? = null

    /**
     * When the key is absent the default is the JSON of an empty map, so the result is an empty
     * map rather than a failure.
     */
    private fun getOrders(context: Context): MutableMap<String, StoredOrderIndex> {
        val gson = Gson()
        val type = object : TypeToken<MutableMap<String, StoredOrderIndex>>() {}.type
        return gson.fromJson(
            context.getSharedPreferences(
                "TuBarPreferences",
                Context.MODE_PRIVATE
            )
                .getString(
                    sharedPreferencesOrderMapKey, gson.toJson(mutableMapOf<String, StoredOrderIndex>())
                ), type
        )
    }

    fun getLocalOrders(context: Context): MutableMap<String, StoredOrderShortInfo> {
        val gson = Gson()
        val type = object : TypeToken<MutableMap<String, StoredOrderShortInfo>>() {}.type
        // The elvis fallback covers Gson returning null, for example when the stored string is the
        // JSON literal null.
        return gson.fromJson<MutableMap<String, StoredOrderShortInfo>>(
            context.getSharedPreferences(
                "TuBarPreferences",
                Context.MODE_PRIVATE
            )
                .getString(
                    sharedPreferencesLocalStoredOrdersMap, gson.toJson(mutableMapOf<String, StoredOrderShortInfo>())
                ), type
        ) ?: mutableMapOf()
    }

    private fun getOrder(context: Context, name: String): StoredOrderShortInfo? {
        return getLocalOrders(context)[name]
    }

    fun doesExistOrder(context: Context, name: String): Boolean {
        return getOrder(context, name) != null
    }

    private fun storeOrders(context: Context, storedOrderMap: MutableMap<String, StoredOrderIndex>) {
        context.getSharedPreferences(
            "TuBarPreferences",
            Context.MODE_PRIVATE
        ).edit().apply {
            putString(sharedPreferencesOrderMapKey, Gson().toJson(storedOrderMap))
            apply()
        }
    }

    private fun storeLocalOrders(context: Context, localStoredOrdersMap: MutableMap<String, StoredOrderShortInfo>) {
        context.getSharedPreferences(
            "TuBarPreferences",
            Context.MODE_PRIVATE
        ).edit().apply {
            putString(sharedPreferencesLocalStoredOrdersMap, Gson().toJson(localStoredOrdersMap))
            apply()
        }
    }


    private fun removeOldFormatLocalStoredOrdersFromSharedPreferences(context: Context){
        context.getSharedPreferences(
            "TuBarPreferences",
            Context.MODE_PRIVATE
        ).edit().apply {
            remove(sharedPreferencesOrderMapKey)
            apply()
        }
    }

    /**
     * A new name gets a fresh UUID file. An existing name returns EXISTS unless override is true;
     * then its existing file is rewritten with a new Date and its index entry is refreshed. Any
     * exception maps to ERROR.
     */
    fun storeOrder(context: Context, name: String, storedOrder: StoredOrder, state: StoredOrderState, override: Boolean = false): StoreOrderOperationResult{


        return try{
            val localStoredOrders = getLocalOrders(context)

            // The returns inside let exit storeOrder itself, so the new-file path below runs only
            // for names absent from the index.
            localStoredOrders[name]?.let {
                if(override){
                    // Overriding needs the old entry to name a file that still exists; otherwise
                    // ERROR is returned and nothing is written.
                    return if(it.fileName != null){
                        val orderFile = getOrderFile(context, it.fileName)
                        if(orderFile != null) {
                            val storedOrderIndex = StoredOrderIndex(
                                storedOrder, Date(), state
                            )
                            localStoredOrders[name] = storedOrderIndex.getShortInfo(it.fileName)
                            storeLocalOrders(context, localStoredOrders)
                            val orderJson = Gson().toJson(mapOf(name to storedOrderIndex))
                            orderFile.writeText(orderJson)
                            StoreOrderOperationResult.SUCCESS
                        }else{
                            StoreOrderOperationResult.ERROR
                        }
                    }else{
                        StoreOrderOperationResult.ERROR
                    }
                }else{
                    return StoreOrderOperationResult.EXISTS
                }
            }


            // For a new order the file is written before the index, so an index entry is added
            // only after its file content is written.
            val orderFile = getNewOrderFile(context)

            val storedOrderIndex = StoredOrderIndex(storedOrder, Date(), state)

            val orderJson = Gson().toJson(mapOf(name to storedOrderIndex))
            orderFile.writeText(orderJson)

            localStoredOrders[name] = storedOrderIndex.getShortInfo(orderFile.name)
            storeLocalOrders(context, localStoredOrders)

            StoreOrderOperationResult.SUCCESS
        }catch(e: Exception){
            StoreOrderOperationResult.ERROR
        }
    }

    fun migrateLocalStoredOrders(context: Context){
        try{
            //OBTENEMOS LAS ORDENES DE SHARED PREFERENCES
            val orders = getOrders(context)
            // Each old entry gets its own new file and index entry; the index is reloaded and
            // stored once per entry.
            orders.entries.forEach {
                Log.i("MIGRATE", String.format("%s: %s", it.key, it.value.toString()))
                migrateLocalStoreOrder(context, it.key, it.value)
            }
            // The old key is removed only if every entry migrated without throwing; an exception
            // jumps to the catch and leaves the key in place.
            if(orders.isNotEmpty())
                removeOldFormatLocalStoredOrdersFromSharedPreferences(context)


        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    private fun migrateLocalStoreOrder(context: Context, key: String, storedOrderIndex: StoredOrderIndex){
        val localStoredOrders = getLocalOrders(context)

        val orderFile = getNewOrderFile(context)
        localStoredOrders[key] = storedOrderIndex.getShortInfo(orderFile.name)
        storeLocalOrders(context, localStoredOrders)

        val orderJson = Gson().toJson(mapOf(key to storedOrderIndex))
        orderFile.writeText(orderJson)
    }

    private fun getNewOrderFile(context: Context): File {
        val ordersDir = getOrdersDir(context)
        // Names are a random UUID plus .hkn, so the file name never depends on the order name.
        return File(ordersDir, String.format("%s.hkn", UUID.randomUUID().toString()))
    }

    private fun getOrdersDir(context:Context): String{
        return context.filesDir.path + File.separator + FileManager.ORDERS_DIR
    }

    private fun getOrderFile(context: Context, fileName: String): File?{
        try{
            val orderFile = File(getOrdersDir(context), fileName)
            if(orderFile.exists())
                return orderFile
        }catch(e: Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Each !! turns a missing entry, file name, file or parse result into an exception that the
     * catch turns into null. The file holds a one-entry map, so the first pair's value is the
     * order.
     */
    fun getLocalStoredOrder(context: Context, name: String): StoredOrderIndex?{
        return try{
            val type = object : TypeToken<Map<String, StoredOrderIndex>>() {}.type
            val orderFile = getOrderFile(context, getLocalOrders(context)[name]!!.fileName!!)
            Gson().fromJson<MutableMap<String, StoredOrderIndex>>(orderFile!!.readText(), type)!!.toList().firstOrNull()?.second
        }catch (e: Exception){
            e.printStackTrace()
            null
        }

    }

    /**
     * Returns true only when the entry names an existing file; that file is deleted and the entry
     * is dropped from the index. Unknown names, entries without a file and exceptions give false.
     */
    fun removeOrder(context: Context, name: String): Boolean{
       try{
           val localStoredOrders = getLocalOrders(context)
           localStoredOrders[name]?.let {
               if(it.fileName != null){
                   val orderFile = getOrderFile(context, it.fileName)
                   if(orderFile != null){
                       orderFile.delete()
                       localStoredOrders.remove(name)
                       storeLocalOrders(context, localStoredOrders)
                       return true
                   }
               }
           }
       }catch (e: Exception){

       }

        return false
    }
}
