/*
 * Adds archive lookups to the shared write methods, and each lookup returns null when no row
 * matches.
 */
package com.zennelio.tubar.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.zennelio.tubar.room.entity.Archive

@Dao
abstract class ArchiveDao : BaseDao<Archive> {

    /**
     * rowid is SQLite's internal row key, the value insert returns.
     */
    @Query("select * from archive where rowid=:rowId")
    abstract fun findByRowId(rowId: Long): Archive?

    @Query("select * from archive where id=:id")
    abstract fun findById(id: Long): Archive?

    @Query("select * from archive where path=:path limit 1")
    abstract fun findByPath(path: String): Archive?
}
