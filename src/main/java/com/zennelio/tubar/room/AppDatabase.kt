/*
 * Sets up the app's single Room database of archive rows. init copies a prebuilt database from the
 * assets into dataDir/databases/archives.db when that file is missing. getInstance then builds one
 * shared instance that Room opens under the same name, so init should run first or Room creates an
 * empty file.
 */
package com.zennelio.tubar.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zennelio.tubar.App
import com.zennelio.tubar.room.converter.DateConverter
import com.zennelio.tubar.room.dao.ArchiveDao
import com.zennelio.tubar.room.entity.Archive
import java.io.File
import java.io.FileOutputStream

@Database(entities = [Archive::class], version = AppDatabase.DB_VERSION, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun archiveDao(): ArchiveDao

    companion object {
        private const val DB_DIR = "databases"
        private const val DB_NAME = "archives.db"
        const val DB_VERSION = 1

        /**
         * Volatile, so a thread that reads this outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Returns true if the file already exists or was copied. It never overwrites an existing
         * file, and returns false on mkdirs failure or any exception.
         */
        fun init(context: Context): Boolean {
            try {
                val dbDir = File(context.applicationInfo.dataDir, DB_DIR)
                if (!dbDir.exists()) {
                    return if (dbDir.mkdirs()) {
                        val toFile = File(dbDir, DB_NAME)
                        if (!toFile.exists()) {
                            //install db from assets
                            installDatabaseFromAssets(context)
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                } else {
                    val toFile = File(dbDir, DB_NAME)
                    if (!toFile.exists()) {
                        //install db from assets
                        return installDatabaseFromAssets(context)
                    }
                    return true
                }
            } catch (err: Exception) {
                return false
            }
        }

        /**
         * Reads the whole asset into memory, then writes it into the databases folder, which init
         * has already ensured exists.
         */
        private fun installDatabaseFromAssets(context: Context): Boolean {
            try {
                val dbFileStream = context.assets.open(
                    String.format("%s/%s", DB_DIR, DB_NAME)
                )
                val buffer = dbFileStream.use { it.readBytes() }
                val dbFile = File(String.format("%s/%s/%s", context.applicationInfo.dataDir, DB_DIR, DB_NAME))
                val dbFileOutputStream = FileOutputStream(dbFile)
                dbFileOutputStream.use {
                    it.write(buffer, 0, buffer.size)
                    it.flush()
                }
                return true
            } catch (err: Exception) {
                return false
            }
        }

        fun getInstance(): AppDatabase {
            // The second null check under the lock stops two racing threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): AppDatabase {
            // allowMainThreadQueries lets the blocking DAO calls run on the UI thread without Room
            // throwing.
            return Room.databaseBuilder(
                App.appContext,
                AppDatabase::class.java, DB_NAME
            ).allowMainThreadQueries().build()
        }
    }
}
