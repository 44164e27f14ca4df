/*
 * Generic write methods for entity DAOs: insert returns row ids, delete and update return changed
 * row counts, and ABORT conflicts throw.
 */
package com.zennelio.tubar.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(t: T): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertList(list: List<T>): List<Long>

    @Delete
    fun delete(t: T): Int

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(t: T): Int
}
