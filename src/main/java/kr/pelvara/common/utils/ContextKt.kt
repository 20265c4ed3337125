/*
 * Context extensions for install and version details, resources, toasts, opening the payment and
 * policy screens, hiding the keyboard, and a non-cancelable progress dialog. autoGreetingDao
 * builds one Room database per application context and caches it in a weak map.
 * isFinishOrDestroyed unwraps ContextWrapper chains down to an Activity or Application to decide
 * whether the context is finished.
 */
package kr.pelvara.common.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kr.pelvara.common.R
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.db.AppDatabase
import kr.pelvara.common.db.autogreetingmessage.AutoGreetingMessageDao
import kr.pelvara.common.payment.RawPaymentActivity
import java.util.WeakHashMap

/**
 * Only ConnectionResult.SUCCESS counts, so a missing, disabled or outdated Play services install
 * gives false.
 */
val Context.isAvailablePlayStore
    get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

val Context.versionName: String
    get() = try {
        // A package-info lookup failure or a null versionName both yield an empty string.
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

val Context.versionCode: Int
    get() = try {
        // This reads the legacy int versionCode and gives 0 if the package lookup fails.
        packageManager.getPackageInfo(packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }

fun Context.color(@ColorRes colorResId: Int) = ContextCompat.getColor(this, colorResId)

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).show()
fun Context.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).show()

/**
 * The activity class name comes from a string resource so each app can supply its own; an unknown
 * name falls back to RawPaymentActivity.
 */
fun Context.startPaymentActivity() {
    try {
        val klass = getString(R.string.payment_activity)
        startActivity(Intent(this, Class.forName(klass)))
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException triggers the fallback; any exception thrown by startActivity
        // still propagates.
        startActivity(Intent(this, RawPaymentActivity::class.java))
    }
}

fun Context.hideKeyboard() {
    // The receiver must be an Activity, or this cast throws ClassCastException; a missing content
    // view passes a null window token.
    val activity = this as Activity
    (Common.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(activity.window.decorView.findViewById<View>(android.R.id.content)?.windowToken, 0)
}

fun Context.showProgressDialog(clearBackground: Boolean = true): Dialog = getProgressDialog(clearBackground).apply { show() }

fun Context.getProgressDialog(clearBackground: Boolean = true): Dialog = Dialog(this).apply {
    (this@getProgressDialog as? ComponentActivity)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            if (isShowing) dismiss()
        }
    })
    // Android requires window features to be requested before content is set, so this must stay
    // ahead of setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(ProgressBar(this@getProgressDialog /*context*/))
    setCancelable(false)
    window!!.decorView.setBackgroundResource(R.color.transparent)
    // The decor background is made transparent either way; clearBackground also removes the dim
    // and the window background.
    if (clearBackground) {
        window!!.setDimAmount(0f)
        window!!.setBackgroundDrawableResource(R.color.transparent)
    }
}

fun Context.startPrivacyIntent() {
    // A "ko" locale language opens the Korean page, and any other language opens the English one.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(
        when (UserContext.getLocale().language) {
            "ko" -> "https://app-host.example/policy/privacy-ko.html"
            else -> "https://app-host.example/policy/privacy-en.html"
        }
    )
    startActivity(intent)
}

fun Context.startEulaIntent() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(
        when (UserContext.getLocale().language) {
            "ko" -> "https://app-host.example/policy/eula-ko.html"
            else -> "https://app-host.example/policy/eula-en.html"
        }
    )
    startActivity(intent)
}

/**
 * Weak keys let an entry go once its application context is no longer strongly reachable.
 */
private val databases = WeakHashMap<Context, AppDatabase>()

/**
 * Synchronized on the file-level function, so each application builds its Room database once
 * and every later call shares it.
 */
@Synchronized
fun Context.autoGreetingDao(): AutoGreetingMessageDao =
    databases.getOrPut(applicationContext) {
        // Keying by applicationContext means activities and services of one app share a single
        // database.
        Room.databaseBuilder(applicationContext, AppDatabase::class.java, "ranchat.db").build()
    }.autoGreetingMessage()

fun Context.dimen(@DimenRes dimenResId: Int): Float = resources.getDimension(dimenResId)

/**
 * Returns a standalone MenuBuilder that is not attached to any toolbar or view.
 */
fun Context.inflate(@MenuRes menuRes: Int): Menu =
    MenuBuilder(this).also {
        SupportMenuInflater(this).inflate(menuRes, it)
    }

/**
 * Null counts as finished, and an Application never does; an Activity delegates to its own check.
 */
fun Context?.isFinishOrDestroyed(): Boolean =
    if (this == null) {
        true
    } else if (this is Application) {
        false
    } else if (this is Activity) {
        this.isFinishOrDestroyed()
    } else if ((this as? ContextWrapper)?.baseContext?.applicationContext != null) {
        (this as ContextWrapper).baseContext.isFinishOrDestroyed()
    } else {
        false
    }
