package unnamed

import android.app.Service
import dagger.android.AndroidInjection

/**
 * Joins the app's background services to the app: a service registers when it is created (it gets
 * its members from the app's graph) and unregisters when it is destroyed (it takes down any
 * notice it showed while it ran).
 */
object ServiceHelper {

    @JvmStatic
    fun register(service: Service) {
        AndroidInjection.inject(service)
    }

    @JvmStatic
    fun unregister(service: Service) {
        service.stopForeground(true)
    }
}
