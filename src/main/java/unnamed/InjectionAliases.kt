package unnamed

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

/*
 * dagger-android types under the names the messaging service uses.
 */

typealias AndroidInjectorOwner = HasAndroidInjector

typealias ServiceInjection = AndroidInjection
