/*
 * Wraps ArchiveDao behind a process-wide singleton and turns DAO results into QueryResult values.
 * Writes take an Image, either converted with toEntity() for a new row or copied onto an existing
 * Archive. Every write except delete catches exceptions and reports failure as QueryResult(false,
 * null) instead of throwing. Only the path and hash fields are ever updated from an Image, never
 * file_path.
 */
package com.zennelio.tubar.room.repository

import com.zennelio.tubar.model.infoapp.Image
import com.zennelio.tubar.room.QueryResult
import com.zennelio.tubar.room.dao.ArchiveDao
import com.zennelio.tubar.room.entity.Archive

class ArchiveRepository constructor(private val archiveDao : ArchiveDao) {

    companion object {
        @Volatile
        private var instance: ArchiveRepository? = null

        /**
         * Double-checked locking: the unlocked read serves later calls, and the re-check inside
         * synchronized stops two racing threads from each creating a repository. Once an instance
         * exists, the archiveDao argument is ignored.
         */
        fun getInstance(archiveDao : ArchiveDao) =
            instance ?: synchronized(this) {
                instance ?: ArchiveRepository(archiveDao).also { instance = it }
            }
    }

    fun findById(id : Long) : Archive? {
        return archiveDao.findById(id)
    }

    fun findByPath(path : String) : Archive? {
        return archiveDao.findByPath(path)
    }

    fun insert(image : Image) : QueryResult {
        try {
            // A non-positive row id counts as failure. On success the row is re-read by row id, so
            // the returned Archive carries its generated id.
            val id = archiveDao.insert(image.toEntity())
            if(id > 0) {
                return QueryResult(true,archiveDao.findByRowId(id))
            }
            return QueryResult(false, null)
        }catch (ex : Exception) {
            return QueryResult(false, null)
        }
    }

    fun update(archive : Archive, image : Image) : QueryResult {
        try {
            // Mutates the caller's Archive before writing, so the object keeps the new path and
            // hash even when the update fails. Success means exactly one row changed.
            archive.path = image.path
            archive.hash = image.hash
            return QueryResult(archiveDao.update(archive) == 1,data = archive)
        }catch (ex : Exception){
            return QueryResult(false, null)
        }
    }

    fun insertOrUpdate(image: Image) : QueryResult {
        try {
            // Path is the lookup key here; an existing row only has its hash refreshed, and a
            // missing one is inserted as in insert().
            var archive : Archive? = this.findByPath(image.path)
            if(archive != null) {
                archive.hash = image.hash
                return QueryResult(result = archiveDao.update(archive) == 1, data = archive)
            }else {
                val id = archiveDao.insert(image.toEntity())
                if(id > 0) {
                    return QueryResult(true,archiveDao.findByRowId(id))
                }
                return QueryResult(false, null)
            }
        }catch (ex : Exception){
            return QueryResult(false, null)
        }
    }

    fun delete(archive: Archive) : QueryResult {
        // Not wrapped in try/catch, so DAO exceptions reach the caller.
        return QueryResult(archiveDao.delete(archive) == 1)
    }
}
