/*
 * Turns app actions into Android intents issued through one Activity, which may be null. These
 * cover screen navigation with a left-to-right sliding transition, broadcasts to the sync and
 * cancel-sync receivers, service starts, pickers and file sharing. Screen launches go through two
 * private helpers that start the activity, optionally for a result, and then override the pending
 * transition; several public methods override it again afterwards. Data travels only as intent
 * extras under string keys, so each key and value type here must match what the target screen,
 * receiver or service reads. Every sync broadcast carries a SyncType tag under "sync_key", and
 * some also carry a certificate id or an email request.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.text.TextUtils
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.gardalix.R
import com.gardalix.background.notifications.CancelSyncReceiver
import com.gardalix.background.notifications.SyncReceiver
import com.gardalix.contracts.appliance.ApplianceActivity
import com.gardalix.contracts.detail.FormActivity
import com.gardalix.contracts.home.HomeActivity
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.lookups.LookupsActivity
import com.gardalix.contracts.pdf.ExistingActivity
import com.gardalix.contracts.pdf.printer.PrintJobMonitorService
import com.gardalix.contracts.photo_editor.PhotoEditorActivity
import com.gardalix.contracts.record_groups.RecordGroupActivity
import com.gardalix.data.ErrorAlertDto
import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import com.gardalix.services.CertificateDataStorageService
import com.gardalix.util.BitmapSaver
import com.gardalix.util.JsonUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import unnamed.LookupSelection.ChoiceType
import java.io.File

/**
 * The activity is both the context used to build intents and the component that starts them; most
 * calls go through it with a safe call, except openFormFromIntent and shareFile, which assert it
 * is non-null.
 */
class AppNavigator(private val activity: Activity?) {

    /**
     * Does nothing when activity is null; otherwise it starts the screen and then applies the
     * sliding animation pair, which must come right after startActivity to affect that transition.
     */
    private fun startSlidingActivity(intent: Intent) {
        activity?.apply {
            startActivity(intent)
            overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
        }
    }

    /**
     * Same as startSlidingActivity, but the result comes back to the activity's onActivityResult
     * under requestCode, not to any fragment.
     */
    private fun startSlidingActivityForResult(intent: Intent, requestCode: Int) {
        activity?.apply {
            startActivityForResult(intent, requestCode)
            overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
        }
    }

    /**
     * A full background sync carries only the tag, with no certificate id.
     */
    fun requestFullSync() {
        val broadcastIntent = Intent(activity, SyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.BACKGROUND_FULL.tag
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * The receiver tells sync kinds apart by the tag under "sync_key", and reads the certificate
     * id, which may be null, under "cert_id_key".
     */
    fun requestBackgroundSync(localCertificateId: Long?) {
        val broadcastIntent = Intent(activity, SyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.BACKGROUND.tag
        )
        broadcastIntent.putExtra(
            "cert_id_key",
            localCertificateId
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * Starts the storage service rather than sending a broadcast; the service finds the id to
     * delete under "delete_record_group".
     */
    fun deleteRecordGroup(recordGroupId: Long) {
        val serviceIntent = Intent(
            activity,
            CertificateDataStorageService::class.java
        ).apply { putExtra("delete_record_group", recordGroupId.toLong()) }
        activity?.startService(serviceIntent)
    }

    fun requestForegroundSync() {
        val broadcastIntent = Intent(activity, SyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.FOREGROUND.tag
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * Starts the print job monitor service with no extras; nothing happens when activity is null.
     */
    fun startPrintJobMonitor() {
        activity?.apply {
            startService(Intent(this, PrintJobMonitorService::class.java))
        }
    }

    fun requestSettingsSync() {
        val broadcastIntent = Intent(activity, SyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.SETTINGS.tag
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * Delegates to BitmapSaver with the nullable activity and returns its result unchanged, which
     * may be null.
     */
    fun getFileUri(): Uri? {
        return BitmapSaver.createFileUri(activity)
    }

    /**
     * NEW_TASK together with CLEAR_TOP reuses an existing ExistingActivity in the task and drops
     * the screens above it, and the drawer flag is false so the drawer stays closed.
     */
    fun openExistingCertificate(localCertificateId: Long, formId: Long, nextFormVersion: Int) {
        startSlidingActivity(
            Intent(activity, ExistingActivity::class.java)
                .apply {
                    putExtra("certificate_id", localCertificateId)
                    putExtra("form_id", formId)
                    putExtra("next_form_version", nextFormVersion)
                    putExtra("is_need_open_drawer", false)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
        )
        // Repeats the transition that startSlidingActivity already applied; the same pair of
        // animations is used both times.
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    fun openHome() {
        startSlidingActivity(
            Intent(activity, HomeActivity::class.java)
                .putExtra("from_login", false)
        )
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * Goes to CancelSyncReceiver with the BACKGROUND tag and the certificate id, using the same
     * keys as requestBackgroundSync, so the receiver can match it to that sync.
     */
    fun requestCancelSync(localCertificateId: Long?) {
        val broadcastIntent = Intent(activity, CancelSyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.BACKGROUND.tag
        )
        broadcastIntent.putExtra(
            "cert_id_key",
            localCertificateId
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * The data group is sent as a JSON string, not as a parcel, and the result comes back to the
     * activity under request code 102.
     */
    fun openAppliance(dataGroup: DataGroup?, formId: Long, nextFormVersion: Int, currentSectionId: Long, currentSectionName: String?) {
        startSlidingActivityForResult(
                Intent(activity, ApplianceActivity::class.java)
                        .apply {
                            putExtra("section_id", currentSectionId)
                            putExtra("section_name", currentSectionName)
                            putExtra("form_id", formId)
                            putExtra("next_form_version", nextFormVersion)
                            putExtra("data_group_record_group", JsonUtil.toJson2(dataGroup))
                        }, 102
        )
    }

    fun openForm(localCertificateId: Long, formId: Long, nextFormVersion: Int) {
        startSlidingActivity(
            Intent(activity, FormActivity::class.java)
                .apply {
                    putExtra("certificate_id", localCertificateId)
                    putExtra("form_id", formId)
                    putExtra("next_form_version", nextFormVersion)
                }
        )
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * Like openForm, but it also sends the section and element ids, so the form screen can open at
     * a given place.
     */
    fun openFormSection(localCertificateId: Long, formId: Long, nextFormVersion: Int, formSectionId: Long, formSectionElementId: Long) {
        startSlidingActivity(
            Intent(activity, FormActivity::class.java)
                .apply {
                    putExtra("certificate_id", localCertificateId)
                    putExtra("form_id", formId)
                    putExtra("next_form_version", nextFormVersion)
                    putExtra("form_section_id", formSectionId)
                    putExtra("form_section_element_id", formSectionElementId)
                }
        )
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * Reuses the caller's intent, keeping its own extras and flags, when one is given, and
     * otherwise builds a plain FormActivity intent; the three ids always overwrite any values
     * already under those keys.
     */
    fun openFormFromIntent(localCertificateId: Long, formId: Long, nextFormVersion: Int, formIntent: Intent?) {
        val formIntentWithExtras = (formIntent ?: Intent(activity, FormActivity::class.java))
            .apply {
                putExtra("certificate_id", localCertificateId)
                putExtra("form_id", formId)
                putExtra("next_form_version", nextFormVersion)
            }
        startSlidingActivity(formIntentWithExtras)
        // The non-null assertion throws when activity is null, even though startSlidingActivity
        // has already returned quietly in that case.
        activity!!.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    fun openExistingForm(formId: Long, nextFormVersion: Int) {
        startSlidingActivity(
            Intent(activity, ExistingActivity::class.java)
                .apply {
                    putExtra("form_id", formId)
                    putExtra("next_form_version", nextFormVersion)
                }
        )
    }

    /**
     * A certificate id of -1 and an open drawer mark a new record group; the parent id is put even
     * when it is null.
     */
    fun openNewRecordGroup(parentRecordGroupId: Long? = null) {
       startSlidingActivity(
                Intent(activity, ExistingActivity::class.java)
                    .apply {
                        putExtra("certificate_id", -1L)
                        putExtra("is_need_open_drawer", true)
                        putExtra("parent_record_group_id", parentRecordGroupId)
                    }
            )
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    fun openFormNamed(formId: Long, nextFormVersion: Int, formName: String?) {
        startSlidingActivity(
            Intent(activity, FormActivity::class.java)
                .apply {
                    putExtra("form_id", formId)
                    putExtra("next_form_version", nextFormVersion)
                    putExtra("form_name", formName)
                }
        )
    }

    /**
     * CLEAR_TOP removes screens above an existing HomeActivity, and "from_splash" is always the
     * opposite of "from_login".
     */
    fun openHomeFromLogin(isFromLogin: Boolean) {
        startSlidingActivity(
            Intent(activity, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("from_login", isFromLogin)
                .putExtra("from_splash", !isFromLogin)
        )
    }

    /**
     * The current activity is finished right after the login screen starts, so the user cannot go
     * back to it.
     */
    fun openLogin(fromRight: Boolean, errorAlertDto: ErrorAlertDto?) {
        startSlidingActivity(
            Intent(activity, LoginActivity::class.java)
                .putExtra("error_alert", errorAlertDto)
        )
        activity?.apply {
            finish()
            // The later transition call wins; fromRight picks the right-to-left pair, otherwise
            // the same sliding pair as the helper.
            overridePendingTransition(
                if (fromRight) com.gardalix.R.anim.right_to_left_1 else R.anim.left_to_right_sliding_1,
                if (fromRight) com.gardalix.R.anim.right_to_left else R.anim.left_to_right_sliding
            )
        }
    }

    /**
     * The result comes back to the fragment under request code 23, but the transition is applied
     * on the activity.
     */
    fun openLookups(fragment: Fragment, choiceType: ChoiceType?, systemId: Long?, lookupsName: String?,
                    alreadySelectedLookups: List<RecordLookup>?, parentSelectedLookups: List<RecordLookup>?) {
        val intent = Intent(activity, LookupsActivity::class.java)
        // An empty list is left out just like a null one, so the lookups screen sees no extra in
        // both cases.
        alreadySelectedLookups?.let { if (it.isNotEmpty()) intent.putParcelableArrayListExtra("selected_lookup", ArrayList(it)) }
        parentSelectedLookups?.let { if (it.isNotEmpty()) intent.putExtra("parent_lookups", ArrayList(it)) }
        systemId?.let { intent.putExtra("data_list_default_system_id", it) }
        intent.putExtra("lookups_name", lookupsName)
        // Only the ordinal of the choice type is sent, so reordering ChoiceType changes what the
        // receiving screen decodes.
        choiceType?.let {
            intent.putExtra("choice_type", choiceType.ordinal)
        }
        fragment.startActivityForResult(intent, 23)
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * A null or empty path starts nothing; cutTop goes under "HEIGHT" and cutLeft under "WIDTH".
     */
    fun openPhotoEditorWithSize(filePath: String?, needTempFile: Boolean,
                                cutTop: Float, cutLeft: Float, requestCode: Int) {
        if (!filePath.isNullOrEmpty()) {
            startSlidingActivityForResult(
                Intent(activity, PhotoEditorActivity::class.java)
                    .apply {
                        putExtra("HEIGHT", cutTop)
                        putExtra("WIDTH", cutLeft)
                        putExtra("need_temp_file", needTempFile)
                        putExtra("file_path", filePath)
                    }, requestCode
            )
        }
    }

    /**
     * Same as openPhotoEditorWithSize but with no crop extras; a null or empty path starts
     * nothing.
     */
    fun openPhotoEditor(filePath: String?, needTempFile: Boolean, requestCode: Int) {
        if (!filePath.isNullOrEmpty()) {
            startSlidingActivityForResult(
                Intent(activity, PhotoEditorActivity::class.java)
                    .apply {
                        putExtra("need_temp_file", needTempFile)
                        putExtra("file_path", filePath)
                    }, requestCode
            )
        }
    }

    /**
     * A null group is ignored; when animate is false the screen starts at once with no sliding
     * helper and no transition override.
     */
    fun openRecordGroup(recordGroup: RecordGroup3?, parentRecordGroupId: Long? = null, animate: Boolean = true) {
        if (recordGroup == null) return
        val recordGroupIntent =
            Intent(activity, RecordGroupActivity::class.java)
                .apply {
                    // FLAG_ACTIVITY_NO_HISTORY keeps the opened screen out of the history stack
                    if (!animate) flags = flags or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    putExtra("chain_record_group", recordGroup)
                    putExtra("parent_record_group_id", parentRecordGroupId)
                }
        if (!animate) {
            activity?.startActivity(recordGroupIntent)
            return
        }
        startSlidingActivity(recordGroupIntent)
        activity?.overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    /**
     * The picker's result arrives in the activity's onActivityResult under requestCode; nothing
     * starts when activity is null.
     */
    fun pickDocument(requestCode: Int) {
        val pickerIntent = ImagePicker.createGetContentIntent()
        activity?.startActivityForResult(
            pickerIntent,
            requestCode
        )
    }

    fun pickImage(requestCode: Int) {
        val pickerIntent = ImagePicker.createPickIntent()
        activity?.startActivityForResult(
            pickerIntent,
            requestCode
        )
    }

    /**
     * Returns true only when the autocomplete screen was started from the fragment; a null
     * fragment, context or activity, or no activity able to handle the intent, gives false.
     */
    fun startPlacePicker(fragment: Fragment?, requestCode: Int): Boolean {
        val context = fragment?.context
        if (fragment == null || context == null) return false
        // Only the id, name and address components are requested, so other Place fields will be
        // missing from the result.
        val fields: List<Place.Field> =
            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS)
        val countries: List<String> = listOf("UK", "IM")
        // The first point is the southwest corner and the second the northeast corner of the bias
        // rectangle; bias favours results inside it without excluding others.
        val locationBounds: RectangularBounds = RectangularBounds.newInstance(
            LatLng(49.305411, -5.660674),
            LatLng(61.214174, -0.563018)
        )
        val intent = Autocomplete
            .IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .setCountries(countries)
            .setLocationBias(locationBounds)
            .build(fragment.requireContext())
        if (activity != null && intent.resolveActivity(
                activity.packageManager
            ) != null
        ) {
            fragment.startActivityForResult(intent, requestCode)
            return true
        }
        return false
    }

    /**
     * Starts a view intent for the parsed URL with the sliding transition; whichever app handles
     * ACTION_VIEW for that URI opens it.
     */
    fun openUrl(url: String?) {
        startSlidingActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
        )
    }

    /**
     * Adds the request's value under "send_email_key" to the usual tag and certificate id, so the
     * receiver knows which email step to run.
     */
    fun requestSendEmailSync(localCertificateId: Long?, sendEmail: SendEmailRequest) {
        val broadcastIntent = Intent(activity, SyncReceiver::class.java)
        broadcastIntent.putExtra(
            "sync_key",
            SyncType.SEND_EMAIL.tag
        )
        broadcastIntent.putExtra(
            "cert_id_key",
            localCertificateId
        )
        broadcastIntent.putExtra(
            "send_email_key",
            sendEmail.value
        )
        activity?.sendBroadcast(broadcastIntent)
    }

    /**
     * Does nothing unless the file exists; the activity must then be non-null or the assertion
     * throws.
     */
    fun shareFile(message: String?, title: String?, file: File?) {
        if (file != null && file.exists()) {
            val activity = activity!!
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this file, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, "com.gardalix", file)
            // Falls back to a string resource when the title is null or empty.
            val shareTitle =
                if (TextUtils.isEmpty(title)) activity.getString(R.string.pdf_error_share_title) else title
            // The trim drops spaces and control characters at both ends; a message that is empty
            // after trimming is not added as text.
            var messageToShare = message?.trim { it <= ' ' }
            val intentBuilder = ShareCompat.IntentBuilder.from(activity)
                    .setType("application/pdf")
                    .setSubject(shareTitle)
                    .setStream(uri)
                    .setChooserTitle("Share File")
            if (!messageToShare.isNullOrEmpty()) intentBuilder.setText(messageToShare)
            // The read-URI grant lets the chosen app open the content URI without holding file
            // permissions.
            val intent = intentBuilder.createChooserIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Resets the VM policy before the shared file is handed to another app
            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            // The chooser starts only if some activity can handle it; otherwise the call quietly
            // does nothing.
            if (intent.resolveActivity(activity.packageManager) != null) {
                startSlidingActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Same as calling the constructor directly.
         */
        fun create(activity: Activity?): AppNavigator {
            return AppNavigator(activity)
        }
    }
}
