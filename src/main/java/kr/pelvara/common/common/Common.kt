/*
 * Holds app-wide helpers as a singleton that keeps the Application passed to initialize, which
 * every other member reads, so initialize must run first. It shows the consent form, runs one-time
 * reCAPTCHA and Play Integrity checks against the server, and drives in-app updates. The two
 * checks share a pattern: a preference flag short-circuits the work, the server supplies keys or
 * settings, the device produces a token, and the flag is set once the server's verify call returns
 * a body. A nullable activity reference is also kept for callers to set, read and clear.
 */
package kr.pelvara.common.common

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelvara.common.playintegrity.PlayIntegrityVerifyRequest
import kr.pelvara.common.recaptcha.RecaptchaRequest
import kr.pelvara.common.utils.SrPreference
import kr.pelvara.common.utils.getServerApi
import kr.pelvara.common.utils.isGooglePlay
import kotlin.math.max

object Common {

    /**
     * Current activity as set by setActivity; null until set or after clearActivity. No other
     * member here reads it.
     */
    private var activity: AppCompatActivity? = null

    /** Prints a fire-and-forget coroutine's failure instead of letting it crash the app. */
    private val printFailure = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    /**
     * Set by initialize; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * True only when the user is not premium and ads are not turned off. With neither preference
     * stored, is.premium defaults to false and ad.viewable to true, so ads show.
     */
    val isAdViewable get() = !SrPreference.getBoolean("is.premium", false) && SrPreference.getBoolean("ad.viewable", true)

    fun initialize(app: Application) {
        application = app
    }

    /**
     * The infix and binds tighter than ==, so the flags are masked to the debuggable bit and
     * compared with that bit; e.g. flags 0b110 masked with bit 0b010 gives 0b010, which equals the
     * bit, so the result is true.
     */
    fun isDebug() = ApplicationInfo.FLAG_DEBUGGABLE == application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

    fun getString(resId: Int): String {
        return application.getString(resId)
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return application.getString(resId, *formatArgs)
    }

    /**
     * Requests updated consent info, then, if a form exists, loads it and shows it only when
     * required. onFormAvailable fires before loading, onFormClosed fires after every load-and-show
     * outcome including errors, and onError receives either the update failure or the form
     * failure.
     */
    fun showUmpConsentInfoDialog(
        activity: AppCompatActivity,
        onFormAvailable: (() -> Unit)? = null,
        onError: ((error: FormError) -> Unit)? = null,
        onFormClosed: (() -> Unit)? = null,
    ) {
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Debug builds force EEA geography for the listed test device so the consent form can be
        // exercised outside that region.
        if (isDebug()) {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("4CF611917C9866D22870E5529B9A122E")
                .build()

            parameters.setConsentDebugSettings(debugSettings)
        }
        consentInformation.requestConsentInfoUpdate(activity, parameters.build(),
            {
                if (consentInformation.isConsentFormAvailable) {
                    onFormAvailable?.invoke()
                    // The callback's argument is null on success.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity)
                    {
                        onFormClosed?.invoke()
                        if(null != it) {
                            onError?.invoke(it)
                        }
                    }
                }
            },
            {
                onError?.invoke(it)
            })
    }

    /**
     * Does nothing once a previous run was verified. Each early return (no key in the body, client
     * creation failing or token execution failing) leaves the flag unset, so the next call retries
     * from the start.
     */
    suspend fun showRecaptcha() {

        if (SrPreference.getBoolean("recaptcha.resolved", false)) {
            return
        }
        val apiKeyResponse = getServerApi().getRecaptchaKey()
        val key = apiKeyResponse.body()?.key ?: return

        val recaptchaClient = Recaptcha.getClient(application, key).getOrElse {
            it.printStackTrace()
            return
        }

        val token = recaptchaClient.execute(RecaptchaAction.LOGIN).getOrElse {
            it.printStackTrace()
            return
        }

        val verifyResponse = getServerApi().verifyRecaptcha(RecaptchaRequest(token))
        val verify = verifyResponse.body()
        // Any non-null body counts as verified; its contents are not inspected.
        if (verify != null) {
            SrPreference.putBoolean("recaptcha.resolved", true)
        }
    }

    /**
     * Skips everything once verified earlier. The server's feature status decides whether the
     * check runs at all. The server's cloud project number is then used to prepare a standard
     * token provider, a token is requested, and the server verifies it along with the package
     * name.
     */
    fun resolvePlayIntegrity() {

        if (SrPreference.getBoolean("play.integrity.resolved", false)) {
            return
        }

        // This is fire-and-forget; the caller gets no result, and a failure is only printed.
        CoroutineScope(Dispatchers.IO).launch(printFailure) {
            val response = getServerApi().getFeatureStatus()
            val playIntegrity = response.body() ?: return@launch
            // When the feature is turned off on the server, nothing is stored, so the check is
            // attempted again on a later call.
            if (!playIntegrity.playIntegrity) return@launch
            val playIntegrityApiResponse = getServerApi().getPlayIntegrity()
            val playIntegrityProperty = playIntegrityApiResponse.body() ?: return@launch
            val cloudProjectId = playIntegrityProperty.cloudProjectId
            val integrityManager = IntegrityManagerFactory.createStandard(application)
            val standardTokenProvider =
                integrityManager.prepareIntegrityToken(
                    StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectId)
                        .build()
                )

            standardTokenProvider.addOnSuccessListener { tokenProvider ->
                // Request the integrity token.
                tokenProvider.request(
                    StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                        .build()
                )
                    .addOnSuccessListener { response ->
                        val integrityToken = response.token()

                        // The Task listener runs outside the launching coroutine, so the
                        // suspending verify call needs a coroutine of its own.
                        CoroutineScope(Dispatchers.IO).launch(printFailure) {
                            val packageName = application.packageName
                            val verifyResponse = getServerApi().verifyPlayIntegrity(
                                PlayIntegrityVerifyRequest(packageName, integrityToken)
                            )

                            val verify = verifyResponse.body()
                            if (verify != null) {
                                SrPreference.putBoolean("play.integrity.resolved", true)
                            }
                        }
                    }
                    .addOnFailureListener { exception -> exception.printStackTrace() }
            }

            standardTokenProvider.addOnFailureListener { it.printStackTrace() }
        }
    }

    /**
     * Only runs for installs from Google Play. It registers an activity-result launcher, which the
     * Activity Result API allows only before the activity reaches STARTED, so this should be
     * called early, e.g. from onCreate. A successful result from the update flow shows the
     * progress dialog.
     */
    fun checkAndUpdate(activity: AppCompatActivity) {
        if (!activity.isGooglePlay) return
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        val dialog = InAppUpdateDialog(activity, appUpdateManager)

        val activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        dialog.show()
                    }

                    else -> {}
                }
            }

        // A new state listener is registered each time update info arrives, and it finishes the
        // install as soon as the download completes; it is unregistered when the activity is
        // destroyed.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            val listener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // 업데이트가 다운로드되었을 때
                    appUpdateManager.completeUpdate()
                }
                if (dialog.isShowing) {
                    // Clamping the total to at least 1 avoids dividing by zero before the size is
                    // known; e.g. 512 of 2048 bytes gives 51200 / 2048 = 25 percent, while 0 of 0
                    // gives 0.
                    val totalBytes = max(state.totalBytesToDownload(), 1L)
                    val progress = ((state.bytesDownloaded() * 100) / totalBytes).toInt()

                    dialog.updateProgress(
                        appUpdateInfo.availableVersionCode(),
                        state.installStatus(),
                        progress
                    )
                }
            }
            appUpdateManager.registerListener(listener)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = appUpdateManager.unregisterListener(listener)
            })

            // 업데이트 이용 가능할 경우 유연한 업데이트
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Flexible updates download in the background, and the DOWNLOADED status in the
                // listener above then calls completeUpdate.
                appUpdateManager.startUpdateFlowForResult(
                    // Pass the info returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                )
            }

            // 이미 진행 중인 업데이트는 즉시 업데이트로 이어감
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An update the app already started is resumed as an immediate, full-screen
                // update.
                appUpdateManager.startUpdateFlowForResult(
                    // Pass the info returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    /**
     * Drops the stored reference, so getActivity returns null until setActivity is called again.
     */
    fun clearActivity() {
        activity = null
    }

    fun getActivity(): AppCompatActivity? {
        return this.activity
    }

    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }
}
