/*
 * Room entity for the "archive" table whose path, file_path and hash columns are also Gson-mapped
 * through @SerializedName and @Expose under the same names.
 */
package com.zennelio.tubar.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = Archive.TABLE_NAME)
data class Archive(
    @PrimaryKey(autoGenerate = true)
    val id : Long? = null,

    @SerializedName("path")
    @Expose
    @ColumnInfo(name = "path")
    var path :String,

    @SerializedName("file_path")
    @Expose
    @ColumnInfo(name = "file_path")
    var file_path :String,

    @SerializedName("hash")
    @Expose
    @ColumnInfo(name = "hash")
    var hash :String
): Serializable {
    companion object {
        const val TABLE_NAME = "archive"
    }
}
