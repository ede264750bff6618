package com.gardalix.data.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.certificates.OldCertificateDao
import com.gardalix.data.preferences.PreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.b

class WatDbCallback(
    private val instance: Context,
    private val scope: CoroutineScope,
    oldCertificateDaoGetter: () -> OldCertificateDao,
    certificateDaoGetter: () -> CertificateDao
) :
    RoomDatabase.Callback() {

    /**
     * Both DAOs are fetched on first use inside onOpen, not when the callback is constructed.
     */
    private val certificateDao by lazy { certificateDaoGetter() }
    private val oldCertificateDao by lazy { oldCertificateDaoGetter() }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        // Clears all shared preferences when the schema is rebuilt destructively; the safe calls
        // skip this if edit() returns null.
        PreferencesHelper.getSharedPrefs(instance).edit()?.clear()?.apply()
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Move certificates from the old table into the new one
        if (db.version >= 5) scope.b {
            val oldCertificates = oldCertificateDao.getAllOldCertificates()
            if (oldCertificates != null) {
                if (oldCertificates.isNotEmpty()) {
                    certificateDao.insert(*oldCertificates.toTypedArray())
                    oldCertificateDao.clearTable()
                }
            }
        }
    }
}
