/*
 * Lets Room store Date fields as epoch-millisecond Long columns and read them back, keeping null
 * as null.
 */
package com.zennelio.tubar.room.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(dateLong: Long?): Date? {
        return if (dateLong != null) Date(dateLong) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
