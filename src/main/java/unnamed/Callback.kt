/*
 * Handles an okhttp call's outcome: either an IOException failure, or a response whose handling
 * may itself throw.
 */
package unnamed

import okhttp3.Call as HttpCall
import okhttp3.Response as HttpResponse

import java.io.IOException

interface Callback {
   fun onFailure(call: HttpCall, e: IOException)

   @Throws(IOException::class)
   fun onResponse(call: HttpCall, response: HttpResponse)
}
