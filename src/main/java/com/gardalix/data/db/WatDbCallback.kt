/*
 * Room callback that clears shared preferences after a destructive migration. From schema version
 * 5 up, it also moves each certificate from the old table into the new one every time the database
 * opens. The DAO factories are invoked only on first use, inside the launched coroutine.
 */
package com.gardalix.data.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.certificates.OldCertificateDao
import com.gardalix.data.preferences.PreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatDbCallback(
    private val context: Context,
    private val callbackLifecycleScope: CoroutineScope,
    oldCertDao: () -> OldCertificateDao,
    certificateDao: () -> CertificateDao
) :
    RoomDatabase.Callback() {

    private val certificateDao by lazy { certificateDao() }
    private val oldCertificateDao by lazy { oldCertDao() }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        // Wipes every shared preference from PreferencesHelper whenever Room drops and rebuilds
        // the tables instead of migrating them.
        PreferencesHelper.getSharedPrefs(context).edit()?.clear()?.apply()
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Move certificates from the old table into the new one
        if (db.version >= 5) callbackLifecycleScope.launch {
            val oldCertificates = oldCertificateDao.getAllOldCertificates()
            if (oldCertificates != null) {
                if (oldCertificates.isNotEmpty()) {
                    // The insert comes before clearTable, so if it throws, the old rows stay for
                    // the next open.
                    certificateDao.insert(*oldCertificates.toTypedArray())
                    oldCertificateDao.clearTable()
                }
            }
        }
    }
}
