/*
 * Keeps file paths in one SQLite table. update writes the id SQLite hands back into the bean, so
 * later delete and query calls find that row.
 */
package com.jj.tool.kyushu.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.*

/** A saved file; id 0 gets a new id when it is recorded. */
data class FileDaoBean(var id: Int = 0, val path: String)

class FileDao(context: Context) : SQLiteOpenHelper(context, "hz_files.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE file (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun update(bean: FileDaoBean) {
        val values = ContentValues().apply { put("path", bean.path) }
        // With id 0 left out, SQLite picks the next id. A known id makes REPLACE overwrite that
        // row, or create it if it is absent.
        if (bean.id != 0) values.put("id", bean.id)
        bean.id = writableDatabase.replace("file", null, values).toInt()
    }

    fun delete(bean: FileDaoBean) = writableDatabase.delete("file", "id = ?", arrayOf("${bean.id}"))

    fun query(id: Int) = list("SELECT id, path FROM file WHERE id = ?", "$id").firstOrNull()

    fun queryAll() = list("SELECT id, path FROM file ORDER BY id")

    // toList runs inside use because the sequence is lazy, and the cursor must still be open while
    // its rows are read.
    private fun list(sql: String, vararg args: String): List<FileDaoBean> = readableDatabase.rawQuery(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) FileDaoBean(c.getInt(0), c.getString(1)) else null }.toList()
    }
}
