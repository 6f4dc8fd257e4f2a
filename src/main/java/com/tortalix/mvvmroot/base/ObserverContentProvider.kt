/*
 * Keeps the process's Application in a file-level variable so code without a Context can reach it
 * through appContext(). The provider's onCreate fills it in, and initAppContext can also set it.
 * appContext() throws until one of them has run. The provider serves no data: every query, type,
 * insert, delete and update answers null or 0.
 */
package com.tortalix.mvvmroot.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

private var application: Application? = null

/**
 * 应用的 Application，由 ObserverContentProvider 在应用启动时记下
 */
fun appContext(): Application = application ?: throw IllegalStateException("appContext is set by ObserverContentProvider when the app starts")

/**
 * 记下 Application（启动时由 ObserverContentProvider 和 startup.Bootstrapper 调用）
 */
fun initAppContext(app: Application) {
    application = app
}

/**
 * 在 Application.onCreate 之前由系统创建，只用来记下 appContext；不提供数据
 */
class ObserverContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        (context?.applicationContext as? Application)?.let { initAppContext(it) }
        // Returning true reports that the provider loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
