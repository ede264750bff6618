package com.gardalix

import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Method
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle

/**
 * Robolectric with one app process per test: each test gets a new GardaLixApplication, whose onCreate starts
 * WorkManager once, as a real process does; the WorkManager of the test before is dropped after it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppTestLifecycle::class.java

    class AppTestLifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            super.afterTest(method)
        }
    }
}
