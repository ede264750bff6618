/*
 * Starts the application process and exposes process-wide handles to the rest of the app. On
 * creation it stores itself as the shared instance and builds the Room database from a bundled
 * asset. It then runs the Dagger component to fill its injected fields, and only after that starts
 * workers, fetches remote config, sets up error logging, initializes Places and reports the
 * database version. The companion object holds the static instance, the database and a lazily
 * built scheduler provider that other code reads.
 */
package com.gardalix

import android.app.Application
import android.util.Log
import androidx.room.Room
import androidx.work.Configuration
import com.gardalix.data.db.GardaLixDatabase
import com.gardalix.data.db.WatDbCallback
import com.google.android.libraries.places.api.Places
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.util.Locale
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppComponent
import unnamed.CoroutineDispatchers
import unnamed.CoroutineScopes
import unnamed.EndpointsStore
import unnamed.ErrorLogger
import unnamed.InjectorApi
import unnamed.RemoteConfig
import unnamed.SchedulerProvider

class GardaLixApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var endpointsStore: EndpointsStore

    @Inject
    lateinit var workerManagerInitializer: InjectorApi

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    fun injectDependencies() {
        AppComponent.factory()
            .create(this)
            .inject(this)
    }

    private fun initDatabase() {
        val ioDispatcher = CoroutineDispatchers.io()
        val databaseLifecycleScope = CoroutineScopes.create(ioDispatcher)

        // The callback gets lambdas instead of DAOs because dbInstance is only assigned after
        // build() returns, and each lambda reads it when called; fallbackToDestructiveMigration
        // recreates the database, dropping its data, when no migration path exists.
        dbInstance = Room
            .databaseBuilder(this, GardaLixDatabase::class.java, "field_rocket.db")
            .createFromAsset("database/field_rocket.db")
            .addCallback(
                WatDbCallback(
                    context = this,
                    callbackLifecycleScope = databaseLifecycleScope,
                    oldCertDao = { dbInstance.oldCertificateDao() },
                    certificateDao = { dbInstance.certificateDao() }
                )
            )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    private fun initPlaces() {
        Places.initialize(applicationContext, getString(R.string.google_place_key), Locale.UK)
        Places.createClient(applicationContext)
    }

    /**
     * WorkManager reads this when it initializes on demand, so its logs show from DEBUG level up.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).build()

    override fun onCreate() {
        super.onCreate()
        // Set first so getAppFilesDir and anything else reading instance works during the steps
        // below.
        instance = this
        initDatabase()
        // Must run before the next lines, which all use injected fields.
        injectDependencies()
        workerManagerInitializer.initialize()
        // A successful fetch is ignored; a failure is only sent to analytics.
        remoteConfig.fetch().subscribe({}, { analytics.logError(it) })
        ErrorLogger.setup(analytics)
        initPlaces()
        // Reading readableDatabase opens the database on the main thread, which makes Room copy
        // the asset on first launch and run the callback before the version is read.
        val dbVersion = dbInstance.openHelper.readableDatabase.version
        analytics.setDatabaseVersion(dbVersion.toString())
    }

    companion object {
        /**
         * Built on first access as an object that only has the interface's default members.
         */
        val componentHolder: SchedulerProvider by lazy { object : SchedulerProvider {} }

        @JvmStatic
        lateinit var instance: GardaLixApplication
            private set

        lateinit var dbInstance: GardaLixDatabase
            private set

        /** The database under the name its readers use. */
        val database: GardaLixDatabase get() = dbInstance

        /**
         * Depends on instance, so it works only after onCreate has run.
         */
        @JvmStatic
        fun getAppFilesDir(): File = instance.applicationContext.filesDir
    }
}
