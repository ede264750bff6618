/*
 * Builds decode Options and error results for image requests. createOptions keeps the request's
 * bitmap config only when isConfigSupported and canUseConfig both pass, and otherwise uses
 * ARGB_8888. canUseConfig combines isHardwareConfigAllowed with the size policy created once in
 * init. Most Options fields are copied from the request; the config, network cache policy and
 * memory-cache flag are worked out here.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.view.d
import coil.request.CachePolicy
import coil.request.NullRequestDataException

class BitmapConfigResolver(private val requestOptions: RequestOptions) {

    private val allowedConfigPolicy: AllowedConfigPolicy

    init {
        allowedConfigPolicy = AllowedConfigPolicy.create()
    }

    /**
     * Both the hardware check and the size-based policy must pass; if either fails, createOptions
     * falls back to ARGB_8888.
     */
    private fun canUseConfig(request: ImageRequest, size: Size): Boolean {
        return isHardwareConfigAllowed(request, request.getConfig()) &&
            allowedConfigPolicy.isAllowed(size, requestOptions)
    }

    /**
     * With no transformations any config passes; with transformations the config must be in
     * SUPPORTED_CONFIGS.
     */
    private fun isConfigSupported(request: ImageRequest): Boolean {
        return request.getTransformations().isEmpty() ||
            ArrayUtils.contains(SUPPORTED_CONFIGS, request.getConfig())
    }

    fun createErrorResult(
        request: ImageRequest,
        throwable: Throwable
    ): ErrorResult {
        // Missing request data shows the fallback drawable; any other failure shows the error
        // drawable.
        val drawable = if (throwable is NullRequestDataException) {
            request.getFallbackDrawable()
        } else {
            request.getErrorDrawable()
        }
        return ErrorResult(drawable, request, throwable)
    }

    fun isHardwareConfigAllowed(
        request: ImageRequest,
        config: Bitmap.Config
    ): Boolean {
        // Non-hardware configs are always allowed; hardware configs also need the request's
        // permission.
        if (!BitmapUtil.isHardwareConfig(config)) return true
        if (!request.isAllowHardware()) return false

        // A software-rendered view cannot draw hardware bitmaps
        val target = request.getTarget()
        if (target is ImageViewTarget) {
            val view: View = target.getView()
            if (d.V(view) && !view.isHardwareAccelerated()) {
                return false
            }
        }
        return true
    }

    fun createOptions(
        request: ImageRequest,
        size: Size,
        hasOtherData: Boolean
    ): Options {
        val config = if (isConfigSupported(request) && canUseConfig(request, size)) {
            request.getConfig()
        } else {
            Bitmap.Config.ARGB_8888
        }

        // Without other data the network cache is disabled, whatever the request's own policy is.
        val networkCachePolicy = if (hasOtherData) {
            request.getNetworkCachePolicy()
        } else {
            CachePolicy.DISABLED
        }

        // True only for untransformed requests that allow bitmap conversion and whose chosen
        // config is not ALPHA_8; any transformation makes it false.
        val isResultMemoryCacheEnabled =
            request.isAllowConversionToBitmap() && request.getTransformations().isEmpty() && !Bitmap.Config.ALPHA_8.equals(
                config
            )

        return Options(
            request.getData(),
            config,
            request.getColorSpace(),
            request.getPrecision(),
            PrecisionResolver.resolve(request),
            isResultMemoryCacheEnabled,
            request.getAllowRgb565(),
            request.getDiskCachePolicy(),
            request.getMemoryCachePolicy(),
            request.getParameters(),
            request.getTags(),
            networkCachePolicy
        )
    }

    companion object {

        /**
         * RGBA_F16 is only listed from API 26, where it exists.
         */
        @JvmField
        val SUPPORTED_CONFIGS: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) {
            arrayOf(
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.RGBA_F16
            )
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }
    }
}
