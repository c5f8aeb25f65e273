/*
 * Gathers app-wide helpers in one stateless object. They report device and build details that feed
 * the provisioning request, format HTML and clickable text, open the browser, the store and the
 * picture-in-picture settings, restyle snackbars, tint drawables and check memory, Play Services
 * and accessibility state. Most helpers read the application context through
 * LanvaLioApplication.getContext() instead of taking one, so that context must be available before
 * they run. Several values exist both as properties and as get-style functions at the end. Their
 * getters carry @JvmName so the JVM names of the two forms do not collide.
 */
package com.lanvalio.internal.utilities

import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.auth0.android.jwt.JWT
import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.AutoProvisionBody
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.deviceType
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.isSuccessful
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.ThemeManager

import io.square1.saytvsdk.SayTVSdk

import java.util.Locale

object CommonUtilities {

    /**
     * Percentage of the heap limit that hasLowMemory compares its headroom against; 5 means 5% or
     * less left counts as low.
     */
    private const val LOW_MEMORY_THRESHOLD_PERCENT = 5f

    /**
     * On N and later, the first entry of the configuration's locale list is returned; earlier
     * releases only have the single deprecated locale field.
     */
    fun getCurrentLocale(context: Context): Locale? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    val osVersion: String
        @JvmName("osVersionValue") get() = String.format("%s %s", "Android", Build.VERSION.RELEASE)

    /**
     * Manufacturer and model joined by " | ". getDeviceProvisionBody sends it as both deviceModel
     * and deviceMake.
     */
    val model: String
        @JvmName("modelValue") get() = Build.MANUFACTURER + " | " + Build.MODEL

    val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * Plain alias of version, renamed on the JVM for the same reason as osVersion.
     */
    val appVersion: String
        @JvmName("appVersionValue") get() = version

    /**
     * A literal returned as is; unlike versionCode it is not read from the installed package.
     */
    val version: String
        @JvmName("versionValue") get() = "3.1.31"

    val versionCode: Int
        get() {
            // Stays 0 when the package lookup throws either caught exception, so callers see 0
            // rather than an error.
            var result = 0

            try {
                val pm = LanvaLioApplication.getContext().packageManager
                val packageInfo = pm.getPackageInfo(LanvaLioApplication.getContext().packageName, 0)
                // On P and later, the long code is narrowed with toInt, which keeps only its low
                // 32 bits. Earlier releases use the deprecated int field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    result = packageInfo.longVersionCode.toInt()
                } else {
                    @Suppress("DEPRECATION")
                    result = packageInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                fastLog("CommonUtilities fastLog calling getVersion " + e.message)
            } catch (e: RuntimeException) {
                fastLog("CommonUtilities fastLog calling getVersion " + e.message)
            }

            return result
        }

    /**
     * Returns the text of a string resource in English whatever the current locale. It builds a
     * separate Resources over the app's assets with an English configuration and reads the string
     * from that.
     */
    fun getResStringLanguage(id: Int): String {

        val res: Resources
        val configuration: Configuration
        val locale: Locale

        res = LanvaLioApplication.getContext().getResources()
        configuration = res.configuration
        // The current locale is captured before the English override so it can be written back
        // after the lookup.
        locale = configuration.locale

        val config = LanvaLioApplication.getContext()
            .getResources().configuration
        config.locale = Locale.ENGLISH

        // A blank DisplayMetrics is enough here because only a string is read from the temporary
        // Resources.
        val metrics = DisplayMetrics()
        val mLocaleRes =
            Resources(LanvaLioApplication.getContext().getAssets(), metrics, config)
        val text = mLocaleRes.getString(id)

        // Puts the captured locale back and pushes it through updateConfiguration, so the app's
        // own Resources keep the locale they had before this call.
        configuration.locale = locale
        res.updateConfiguration(configuration, null)
        return text
    }

    /**
     * FROM_HTML_MODE_COMPACT is used on N and later. Older releases only have the deprecated
     * one-argument fromHtml.
     */
    fun loadHtmlText(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
    }

    /**
     * This method is used when we need to intercept click inside TextView with second click listener.
     * Example:
     * ivGotTicket.makeTextClickable(
     *            Pair("text_to_intercept") { view -> view.openInfoDialog() }
     *        )
     */
    fun TextView.makeTextClickable(vararg links: Pair<String, View.OnClickListener>) {
        // Spans are added to a copy of the current text, and the copy is set back at the end.
        val spannableString = SpannableString(this.text)
        // Search cursor shared by all links: each search starts one character after the previous
        // match. Links must therefore be passed in the order they appear, and a repeated phrase
        // maps to its next occurrence. When a phrase is not found, the cursor becomes -1 and the
        // next search starts from 0 again.
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Moves the selection to 0, removing the highlight LinkMovementMethod leaves
                    // over a tapped link, before running the caller's listener. The casts rely on
                    // the text having been set as SPANNABLE below.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    // Overriding without calling super skips the default link colour, so the
                    // phrase keeps the normal text colour and only gains an underline.
                    textPaint.isUnderlineText = true
                }
            }
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            // A phrase missing from the text gets no span and is skipped without error.
            if (startIndexOfLink == -1) continue // todo if you want to verify your texts contains links text
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // ClickableSpan only receives taps with LinkMovementMethod installed. BufferType.SPANNABLE
        // makes getText return a Spannable for the cast in onClick.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * The extension compiles to a static method taking (TextView, Pair[]), which is the same
     * signature as this wrapper, so the wrapper needs its own JVM name.
     */
    @JvmName("makeTextOfClickable")
    fun makeTextClickable(textView: TextView, vararg links: Pair<String, View.OnClickListener>) =
        textView.makeTextClickable(*links)

    val userDeviceType: String
        /**
         * Evaluated on every read, so the value follows the current login state.
         */
        @JvmName("userDeviceTypeValue") get() = if (FlowUtilities.isUserLoggedIn()) "MOBILE"
        else "PUBLIC_MOBILE"

    /**
     * Returns Settings.Secure.ANDROID_ID, or an empty string when the lookup throws. The failure
     * is sent to crashLog.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceID(): String {
        var deviceId = ""
        try {
            deviceId = Settings.Secure.getString(
                LanvaLioApplication.getContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            crashLog("GetDeviceId", e)
        }

        return deviceId
    }

    /**
     * Builds a fresh provisioning body on each call. The device id fills both deviceId and
     * deviceName, osVersion fills osVersion and platformVersion, and deprovisionOldDevice is
     * always true.
     */
    fun getDeviceProvisionBody() = AutoProvisionBody(
        deviceId = getDeviceID(),
        deviceType = deviceType,
        deviceName = getDeviceID(),
        deviceModel = model,
        osVersion = osVersion,
        appVersion = appVersion,
        deviceMake = model,
        deviceManufacturer = manufacturer,
        platform = platform,
        platformVersion = osVersion,
        deprovisionOldDevice = true
    )

    val platform: String
        @JvmName("platformValue") get() = "Android"

    fun getDrmToken(drmTokenUrl: String?): String? {
        return if (drmTokenUrl != null)
            // Keeps everything after the first '='. For example, "a?t=abc" gives "abc". Without
            // any '=', indexOf returns -1, so the whole string comes back. Later '=' characters
            // stay in the result.
            drmTokenUrl.substring(drmTokenUrl.indexOf("=") + 1)
        else null
    }

    fun getCarouselCountLimit(type: String): Int? {
        // Vertical and top-block carousels get null, meaning no limit; every other type is capped
        // at 10.
        return if (type == ItemModelType.VERTICAL.value || type == ItemModelType.TOP_BLOCK.value) {
            null
        } else {
            10
        }
    }

    fun openBrowser(activity: Activity?, url: String) {
        // An empty url does nothing. Otherwise the intent starts only if it resolves to an
        // exported activity. A null activity, no matching activity or any exception all end in the
        // same no_web_browser toast.
        if (url.isNotEmpty()) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.addCategory("android.intent.category.DEFAULT")
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                browserIntent.data = Uri.parse(url)
                activity?.let {
                    val info = browserIntent.resolveActivityInfo(it.packageManager, browserIntent.flags)
                    if (info != null && info.exported) {
                        ContextCompat.startActivity(it, browserIntent, null)
                    } else {
                        Toast.makeText(
                            LanvaLioApplication.getContext(),
                            getString(R.string.no_web_browser, LanvaLioApplication.getContext()),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } ?: run {
                    Toast.makeText(
                        LanvaLioApplication.getContext(),
                        getString(R.string.no_web_browser, LanvaLioApplication.getContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    LanvaLioApplication.getContext(),
                    getString(R.string.no_web_browser, LanvaLioApplication.getContext()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun browseAppInStore(context: Context, appPackage: String = "com.lanvalio", activity: Activity? = null) {
        try {
            // Falls through three steps: the store app's market URI, then the store web page as a
            // view intent, then openBrowser. The last step needs the activity; with a null
            // activity it only shows the toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackage"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                openBrowser(activity, "http://play.google.com/store/apps/details?id=$appPackage")
            }

        }
    }

    fun generateThemedSnackbar(
        context: Context,
        view: View,
        text: String,
        @ColorInt textColor: Int = Color.WHITE,
        hasAction: Boolean = true,
        callback: (Unit) -> Unit
    ) {
        try {
            // Restyles a long-duration snackbar. The text colour, font, 15sp size and two-line
            // limit are applied first. Then the snackbar_bg layout is inserted at index 0 so it is
            // drawn beneath the existing children, and the snackbar's own background is made
            // transparent. Any exception, such as a missing view id, is printed and the snackbar
            // is not shown.
            val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            val snackBarView = snackbar.view as Snackbar.SnackbarLayout
            snackBarView.setPadding(0, 0, 0, 0)
            snackBarView.fitsSystemWindows = true
            val textView: TextView = snackBarView.findViewById(R.id.snackbar_text)
            textView.setTextColor(textColor)
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.circularstd_black_medium), Typeface.NORMAL)
            textView.textSize = 15f
            textView.maxLines = 2
            // The layout is inflated without a parent, so addView gives it default layout params
            // from the snackbar layout.
            val parentView = LayoutInflater.from(context).inflate(R.layout.snackbar_bg, null)
            val arrowImage: ImageView = parentView.findViewById(R.id.ivArrow)
            // The arrow is visible only when hasAction is true, and tapping it invokes the
            // callback with Unit.
            if (hasAction) arrowImage.show() else arrowImage.hide()
            arrowImage.setColorFilter(textColor)
            arrowImage.setOnClickListener {
                callback.invoke(Unit)
            }
            snackBarView.addView(parentView, 0)
            snackBarView.setBackgroundColor(Color.TRANSPARENT)
            snackbar.view.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            snackbar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getJwtToken(token: String): JWT {
        return JWT(token)
    }

    fun getTokenExpiry(drmTokenUrl: String?): Long? {
        return if (drmTokenUrl != null)
            // Parses the part after '=' as a JWT and returns its "exp" claim as a Long. The
            // non-null assertion cannot fail here because getDrmToken only returns null for a null
            // url, which is handled. Parse errors from the JWT library are not caught.
            getJwtToken(getDrmToken(drmTokenUrl)!!).getClaim("exp").asLong()
        else
            null
    }

    /**
     * The argument is used as a package name. Only NameNotFoundException maps to false; any other
     * exception propagates.
     */
    fun isAppInstalled(uri: String, pm: PackageManager): Boolean {
        var appInstalled: Boolean
        try {
            pm.getPackageInfo(uri, 0)
            appInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            appInstalled = false
        }
        return appInstalled
    }

    private fun getBitmapFromVectorDrawable(vectorDrawable: Drawable): Bitmap {
        // Rasterises at intrinsic size. createBitmap throws for drawables whose intrinsic width or
        // height is not positive.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)

        return bitmap
    }

    /**
     * Apply gradient with two colors to a vector/bitmap to use its alpha channel, example:
     *
     *  getTintedDrawable(
     *       ivNavigation.getDrawable(),
     *       startColor = resources.getColor(R.color.bg_drawer),
     *       endColor = resources.getColor(R.color.bg_drawer_out)
     *   )
     *
     * Optional: [angle] polar angle
     */
    fun getTintedDrawable(
        drawable: Drawable,
        @ColorInt startColor: Int = getColor(R.color.gradient_orange_start),
        @ColorInt endColor: Int = getColor(R.color.gradient_orange_end),
        angle: Int = 0
    ): Drawable {

        // Only VectorDrawable and BitmapDrawable are handled; any other drawable type fails the
        // cast with ClassCastException.
        val bitmap: Bitmap? = if (drawable is VectorDrawable)
            getBitmapFromVectorDrawable(drawable)
        else
            (drawable as BitmapDrawable).bitmap

        val w = bitmap?.getWidth() ?: 0
        val h = bitmap?.getHeight() ?: 0
        // Copies the source into a new ARGB bitmap of the same size, so the source's alpha becomes
        // the mask for the gradient drawn next.
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }

        // Gradient endpoints are pixel coordinates in 0 to 100, not scaled to the bitmap, and
        // CLAMP extends the end colours beyond them. On a 48px-wide icon with angle 0, the icon
        // covers only the first 48% of the gradient. Angle 45 runs bottom-left to top-right, 90
        // runs bottom to top and 135 runs bottom-right to top-left. Any other angle keeps the
        // default left-to-right line.
        var x1 = 0f; var y1 = 50f; var x2 = 100f; var y2 = 50f
        when (angle) {
            45    -> { x1 = 0f;   y1 = 100f;  x2 = 100f; y2 = 0f }
            90  -> { x1 = 50f;  y1 = 100f;  x2 = 50f;  y2 = 0f }
            135   -> { x1 = 100f; y1 = 100f;  x2 = 0f;   y2 = 0f }
        }

        val p = Paint()
        p.shader =
            LinearGradient(x1, y1, x2, y2, startColor, endColor, Shader.TileMode.CLAMP)
        // SRC_IN keeps the gradient only where the copied source has alpha, scaled by that alpha,
        // so the shape's silhouette is filled with the gradient.
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawRect(
            0f, 0f, w.toFloat(), h.toFloat(),
            p
        )
        // Returns a new drawable; the drawable passed in is left untouched.
        return BitmapDrawable(LanvaLioApplication.getContext().resources, result)
    }

    fun hasPlayServices(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Only SUCCESS counts; states such as update required or disabled return false.
        return status == ConnectionResult.SUCCESS
    }

    fun canEnterPiPMode(): Boolean {
        val appOpsManager = LanvaLioApplication.getContext()
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        // checkOpNoThrow reports a failed check as a mode instead of throwing. Only MODE_ALLOWED
        // yields true, so default, ignored or errored modes all count as not allowed.
        val result = appOpsManager.checkOpNoThrow(
            "android:picture_in_picture",
            Process.myUid(), LanvaLioApplication.getContext().getPackageName()
        )

        return result == AppOpsManager.MODE_ALLOWED

    }

    fun getPackageName(): String {
        return try {
            // Falls back to an empty string if reading the name throws.
            LanvaLioApplication.getContext().getPackageName()
        } catch (e: Exception) {
            fastLog("getPackageName fastLog getting package name " + e.message)
            ""
        }

    }

    fun shouldDismissBottomSheet(): Boolean {
        // True when the "always finish activities" global setting is on or when heap headroom is
        // at or below the threshold.
        return hasForceActivityToStop() || hasLowMemory()
    }

    private fun hasForceActivityToStop(): Boolean {
        return Settings.Global.getInt(
            LanvaLioApplication.getContext().contentResolver,
            "always_finish_activities", 0
        ) != 0
    }

    fun supportsPiPMode(context: Context): Boolean {
        // Requires Oreo or later, the system picture-in-picture feature, and not a Samsung device
        // with accessibility enabled.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                !isSamsungAccessibilityEnabled(context)
    }

    private fun isScreenReaderActiveAndTroublesome(context: Context): Boolean {
        // Manufacturer is lowercased before comparing, so case differences do not matter.
        // Non-Samsung devices always return false.
        if ("samsung" == Build.MANUFACTURER.lowercase()) {
            val am = context
                .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            // Get a list of enabled Accessibility Services (only what has spoken TTS-feedback)
            val enabledServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

            // True when at least one enabled service gives spoken feedback.
            return enabledServices.isNotEmpty()
        }
        return false
    }

    private fun isSamsungAccessibilityEnabled(context: Context): Boolean {
        if ("samsung" == Build.MANUFACTURER.lowercase()) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Broader than the check above: any enabled accessibility service counts on Samsung,
            // not only spoken ones.
            return accessibilityManager.isEnabled
        }
        return false
    }

    fun openPipScreen(context: Context) {
        // Opens the system picture-in-picture settings for this package. Failures, including no
        // handler for the action, are printed rather than thrown.
        val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", Uri.parse("package:${context.packageName}"))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearMemory(context: Context) {
        // Glide requires clearMemory on the main thread. The two gc calls after it are only
        // requests to the runtime.
        Glide.get(context).clearMemory()
        System.gc()
        Runtime.getRuntime()
            .gc()
    }

    fun isAutoRotationEnabled(context: Context): Boolean {
        // A value of 1 means auto-rotate is on; a missing setting defaults to 0, which reads as
        // off.
        return Settings.System.getInt(
            context.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
    }

    private fun hasLowMemory(): Boolean {
        val runtime = Runtime.getRuntime()
        val memoryTotal = runtime.maxMemory()
        // totalMemory is the heap the runtime has reserved so far, not bytes in use, so this
        // measures how close the heap is to its maxMemory ceiling. For example, a max of 256 MB
        // and a total of 246 MB gives usage 0.961 and 3.9% left, which is at most 5, so the method
        // returns true.
        val memoryUsage = runtime.totalMemory().toFloat() / memoryTotal
        val memoryLeft = (1f - memoryUsage) * 100f

        return memoryLeft <= LOW_MEMORY_THRESHOLD_PERCENT
    }

    /**
     * Color cursor for EditText.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun setCursorDrawableColor(editText: TextView, @ColorInt color: Int) {
        // From Q on, the public setter is used with a solid drawable of the given colour, 2sp wide
        // and as tall as the text size in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    color,
                    color
                )
            ).apply {
                setSize(2.spToPx(editText.context).toInt(), editText.textSize.toInt())
            }
            editText.textCursorDrawable = drawable
            return
        }
        // Below Q, reflection is used. When the mEditor field cannot be read, the TextView itself
        // is treated as the holder of the cursor fields.
        val editorField = runCatching {
            TextView::class.java.getDeclaredField("mEditor").apply {
                isAccessible = true
            }
        }.getOrNull()
        try {
            val editor = editorField?.get(editText) ?: editText
            val editorClass = editorField?.let { editor::class.java } ?: TextView::class.java

            // Reads the resource id of the current cursor drawable so that same drawable can be
            // tinted.
            val cursorRecField = TextView::class.java.getDeclaredField("mCursorDrawableRes").apply {
                isAccessible = true
            }

            // preparing drawable
            val drawableRes = cursorRecField.getInt(editText)
            val drawable = ContextCompat.getDrawable(editText.context, drawableRes)
                ?: return

            // preparing drawables for both sides
            val cursorDrawable = tintDrawable(drawable, color)
            // P stores a single cursor drawable. Earlier releases keep a two-element array, one
            // per cursor half, so the tinted drawable fills both slots. Any reflection failure is
            // caught as a Throwable and printed, and the cursor is left as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val drawableForCursorField =
                    editorClass.getDeclaredField("mDrawableForCursor").apply {
                        isAccessible = true
                    }
                drawableForCursorField.set(editor, cursorDrawable)
            } else {
                val cursorDrawableField =
                    editorClass.getDeclaredField("mCursorDrawable").apply {
                        isAccessible = true
                    }
                cursorDrawableField.set(editor, arrayOf(cursorDrawable, cursorDrawable))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Method to convert *SP* units to pixel
     */
    fun Number.spToPx(context: Context? = null): Float {
        val spFloat = this.toFloat()
        // Uses system resources when no context is given. With font scale 1 and density 2, 2sp
        // becomes 4px.
        val resources = context?.resources ?: Resources.getSystem()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spFloat,
            resources.displayMetrics
        )
    }

    /**
     * Tints [drawable] with [color]; vector drawables are tinted in place, others through a wrapper.
     */
    fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        (drawable as? VectorDrawableCompat)?.let {
            // Vector drawables are tinted on the object passed in, and that same object is
            // returned.
            it.setTintList(ColorStateList.valueOf(color))
            return it
        }
        (drawable as? VectorDrawable)?.let {
            it.setTintList(ColorStateList.valueOf(color))
            return it
        }
        // Other types are tinted through DrawableCompat, and the result is unwrapped so callers
        // get back the inner drawable rather than a wrapper.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        return DrawableCompat.unwrap(wrappedDrawable)
    }

    /**
     * Updates the selected theme id.
     *
     * The theme string is parsed as an integer id and passed to the `themeManager`.
     * If the theme is `null` or empty, or if it cannot be parsed, the id defaults to 1.
     *
     * @param theme The theme id as a string.
     * @param themeManager The [ThemeManager] instance used to manage theme selections.
     */
    fun updateSelectedTheme(theme: String?, themeManager: ThemeManager) {

        var selectedThemeId: Int = 1
        if (!theme.isNullOrEmpty()) {
            try {
                // "3" gives 3, while " 3" or "3a" fail toInt and leave the id at 1.
                selectedThemeId = theme.toInt()
            } catch (ignore: Exception) {
                //ignoring as default value is already set
            }
        }
        themeManager.setSelectedTheme(selectedThemeId)
    }

    suspend fun unsubscribeChat() {
        // Returns immediately when the chat SDK is not initialised. Otherwise it suspends on
        // unsubscribe and only logs whether isSuccessful accepts the result.
        if (!SayTVSdk.isInitialized()) return
        fastLog("Chat Unsubscribed start")
        val result = SayTVSdk.unsubscribe()
        if (isSuccessful(result)) {
            fastLog("Chat Unsubscribed successfully")
        } else {
            fastLog("Chat Failed to unsubscribe")
        }
    }

    // The headers, settings and config checks read these in call form as well.
    fun getAppVersion(): String = appVersion

    fun getModel(): String = model

    fun getOsVersion(): String = osVersion

    fun getPlatform(): String = platform

    fun getUserDeviceType(): String = userDeviceType

    /**
     * Each call-form accessor reads its property again, so values are recomputed per call;
     * getUserDeviceType, for example, reflects the login state at that moment.
     */
    fun getVersion(): String = version
}
