package com.zennelio.tubar.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zennelio.tubar.room.entity.Archive
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "LocalVariableName")
@Generated("androidx.room.RoomProcessor")
class ArchiveDao_Impl(
  __db: RoomDatabase,
) : ArchiveDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfArchive: EntityInsertAdapter<Archive>

  private val __deleteAdapterOfArchive: EntityDeleteOrUpdateAdapter<Archive>

  private val __updateAdapterOfArchive: EntityDeleteOrUpdateAdapter<Archive>
  init {
    this.__db = __db
    this.__insertAdapterOfArchive = object : EntityInsertAdapter<Archive>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `archive` (`id`,`path`,`file_path`,`hash`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Archive) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, entity.path)
        statement.bindText(3, entity.file_path)
        statement.bindText(4, entity.hash)
      }
    }
    this.__deleteAdapterOfArchive = object : EntityDeleteOrUpdateAdapter<Archive>() {
      protected override fun createQuery(): String = "DELETE FROM `archive` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Archive) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfArchive = object : EntityDeleteOrUpdateAdapter<Archive>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `archive` SET `id` = ?,`path` = ?,`file_path` = ?,`hash` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Archive) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        statement.bindText(2, entity.path)
        statement.bindText(3, entity.file_path)
        statement.bindText(4, entity.hash)
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId_1)
        }
      }
    }
  }

  public override fun insert(t: Archive): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfArchive.insertAndReturnId(_connection, t)
  }

  public override fun insertList(list: List<Archive>): List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfArchive.insertAndReturnIdsList(_connection, list)
  }

  public override fun delete(t: Archive): Int = performBlocking(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfArchive.handle(_connection, t)
        _result
  }

  public override fun update(t: Archive): Int = performBlocking(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfArchive.handle(_connection, t)
        _result
  }

  public override fun findByRowId(rowId: Long): Archive? {
    val _sql: String = "select * from archive where rowid=?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: Archive?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpFile_path: String
          _tmpFile_path = _stmt.getText(_columnIndexOfFilePath)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          _result = Archive(_tmpId,_tmpPath,_tmpFile_path,_tmpHash)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findById(id: Long): Archive? {
    val _sql: String = "select * from archive where id=?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: Archive?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpFile_path: String
          _tmpFile_path = _stmt.getText(_columnIndexOfFilePath)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          _result = Archive(_tmpId,_tmpPath,_tmpFile_path,_tmpHash)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findByPath(path: String): Archive? {
    val _sql: String = "select * from archive where path=? limit 1"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "file_path")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: Archive?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpFile_path: String
          _tmpFile_path = _stmt.getText(_columnIndexOfFilePath)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          _result = Archive(_tmpId,_tmpPath,_tmpFile_path,_tmpHash)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
