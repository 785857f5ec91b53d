/*
 * Collects top-level helpers for Android screens: dialogs built from inflated layouts, keyboard
 * and visibility toggles, connectivity and memory checks, and intents that open a web page, a
 * store page or a mail app. Each intent launcher goes through safeStartActivity and turns an
 * ActivityNotFoundException into a short toast of its message. setDebouncedClickListener wires a
 * view to DebouncedClickListener with a fresh timestamp holder. The View extensions forward to the
 * visibility setters. The JvmName annotation makes Java callers see these functions on a class
 * named AppUtils.
 */
@file:JvmName("AppUtils")

package app.util

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import app.ui.BaseBindingFragment
import com.pelrebex.offline.translator.all.languagetranslator.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ClickListener
import kotlin.jvm.internal.Ref

// Does nothing with the given text.
fun ensureContext(context: Context, value: String) {
}

// Finds a view in an inflated layout and fails the same way a generated view binding does when it is missing.
private fun <T : View> requireChildView(root: View, id: Int): T =
    root.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

/**
 * Builds an alert dialog from the delete layout. Every lookup throws if its id is missing, and the
 * root must be a CardView or the cast in the builder fails. The yes button gets a ClickListener
 * built from onConfirm and the dialog, while the no button only dismisses it.
 */
fun showDeleteDialog(context: Context, onConfirm: () -> Unit){
    val view = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null)
    val delIcon = requireChildView<ImageView>(view, R.id.del_icon)
    val noButton = requireChildView<TextView>(view, R.id.nobutton)
    val permissionAlert = requireChildView<TextView>(view, R.id.permission_alert)
    val permissionTitle = requireChildView<ImageView>(view, R.id.permission_title)
    val subTitleDial = requireChildView<TextView>(view, R.id.subTitle_dial)
    val yesButton = requireChildView<TextView>(view, R.id.yes)
    val builder = AlertDialog.Builder(context).apply {
        setView(view as CardView)
    }
    val dialog = builder.create()
    yesButton.setOnClickListener(
        ClickListener(onConfirm, dialog)
    )
    noButton.setOnClickListener{
        dialog.dismiss()
    }
    // A transparent window background lets the card's own shape show in place of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.show()
}

fun getAvailableMemoryText(context: Context): String {
    val memoryInfo = ActivityManager.MemoryInfo()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.getMemoryInfo(memoryInfo)
    // Integer division by 1,048,576 truncates bytes to whole megabytes, e.g. 3,000,000,000
    // available bytes gives "2861 MB".
    return (memoryInfo.availMem / 1048576L).toString() + " MB"
}

fun setInvisible(view: View) {
    // 4 is View.INVISIBLE, so an already invisible view is left untouched.
    if (view.visibility != 4){
        view.visibility = View.INVISIBLE
    }
}

fun hideKeyboard(view: View) {
    // A failed service lookup or cast, or any other RuntimeException while hiding, is swallowed so
    // the caller keeps running.
    try {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (_: RuntimeException) {
    }
}

/**
 * Shows the offline instructions in a bottom sheet. Each lookup acts as a presence check that
 * throws for a missing id, and the root must be a ConstraintLayout. Only the OK button is wired,
 * and it dismisses the sheet.
 */
fun showInstructionsDialog(context: Context) {
    val view = LayoutInflater.from(context).inflate(R.layout.instruction_for_offline, null)
    val bullet1 = requireChildView<TextView>(view, R.id.bullet1)
    val bullet2 = requireChildView<TextView>(view, R.id.bullet2)
    val bullet3 = requireChildView<TextView>(view, R.id.bullet3)
    val bullet4 = requireChildView<TextView>(view, R.id.bullet4)
    val bullet5 = requireChildView<TextView>(view, R.id.bullet5)
    val bullet6 = requireChildView<TextView>(view, R.id.bullet6)
    val bullet7 = requireChildView<TextView>(view, R.id.bullet7)
    val bullet8 = requireChildView<TextView>(view, R.id.bullet8)
    val cameraTranslationTextId = requireChildView<TextView>(view, R.id.cameraTranslationTextId)
    val instructioneighthPoint = requireChildView<TextView>(view, R.id.instructioneighthPoint)
    val instructionfifthPoint = requireChildView<TextView>(view, R.id.instructionfifthPoint)
    val instructionfirstPoint = requireChildView<TextView>(view, R.id.instructionfirstPoint)
    val instructionforthPoint = requireChildView<TextView>(view, R.id.instructionforthPoint)
    val instructioniconId = requireChildView<AppCompatImageView>(view, R.id.instructioniconId)
    val instructionsecondPoint = requireChildView<TextView>(view, R.id.instructionsecondPoint)
    val instructionseventthPoint= requireChildView<TextView>(view, R.id.instructionseventthPoint)
    val instructionsixthPoint = requireChildView<TextView>(view, R.id.instructionsixthPoint)
    val instructionthirdPoint = requireChildView<TextView>(view, R.id.instructionthirdPoint)
    val offlineTranslatorTextId = requireChildView<TextView>(view, R.id.offlineTranslatorTextId)
    val okeyButtonId = requireChildView<AppCompatButton>(view, R.id.okeyButtonId)
    val dialog = BottomSheetDialog(context, R.style.BottomSheetStyle).apply {
        setContentView(view as ConstraintLayout)
    }

    okeyButtonId.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

fun runIfAttached(fragment: BaseBindingFragment<*>, action: (() -> Unit)) {
    // Runs the action only while the fragment is added and not detached, so work that arrives
    // after the fragment has left is dropped silently.
    if (fragment.isAdded && !fragment.isDetached) {
        action.invoke()
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From Android Q the active network's capabilities are read, and a null network or null
    // capabilities fall through to false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            // Only the transport type is tested, so a network with none of these three transports
            // returns false.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return true
        }
    } else {
        // Older releases fall back to the active NetworkInfo and its connected flag.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) return true
    }
    return false
}

fun setDebouncedClickListener(view: View, action: (View) -> Unit){
    // Each call creates its own LongRef starting at 0, so every registration has its own debounce
    // window and its first click passes.
    val lastClickTime = Ref.LongRef()
    val debounceMillis = 300L
    view.setOnClickListener(DebouncedClickListener(lastClickTime, debounceMillis, action))
}

@Suppress("SpellCheckingInspection")
fun openDeveloperSite(context: Context) {
    val developerSiteUrl = "https://publisher.example/home"
    try {
        // An ActivityNotFoundException from the start is caught, and its message, if any, is shown
        // as a toast.
        safeStartActivity(context, Intent("android.intent.action.VIEW", Uri.parse(developerSiteUrl)))
    } catch (e: ActivityNotFoundException) {
        e.message?.let { showToast(context, it) }
    }
}


fun openPlayStore(context: Context) {
    try {
        // Builds the store details address from this app's own package name.
        safeStartActivity(context, Intent("android.intent.action.VIEW", "http://play.google.com/store/apps/details?id=${context.packageName}".toUri()))
    } catch (e: ActivityNotFoundException) {
        e.message?.let { showToast(context, it) }
    }
}

fun setGone(view: View) {
    // 8 is View.GONE.
    if (view.visibility != 8){
        view.visibility = 8
    }
}

fun showKeyboard(text: EditText) {
    text.requestFocus()
    val imm = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so the input method has a focused editor. Flag 1 is SHOW_IMPLICIT.
    imm.showSoftInput(text, 1)
}

@Suppress("SpellCheckingInspection")
fun sendFeedbackEmail(context: Context, rating: Int) {
    // Gathers build fields and free memory into the mail body, followed by the caller's rating.
    try {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val memory = getAvailableMemoryText(context)

        val subject = "Feedback- ${context.resources.getString(R.string.app_name)}"
        val body = "-----Device details----\n\nManufacturer: $manufacturer\nModel: $model\nOS version: $osVersion" +
            "\nSDK version: $sdkVersion\nFree memory: $memory\n\nUser rating: $rating"
        val email = "support@feedback.example"

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            // Setting the package limits the send to that single app rather than any handler of
            // the type.
            `package` = "com.google.android.gm"
        }

        // The chooser wraps the package-limited intent, and an ActivityNotFoundException is caught
        // below and shown as a toast.
        safeStartActivity(context, Intent.createChooser(intent, "Send Email"))
    } catch (e: ActivityNotFoundException) {
        e.message?.let { showToast(context, it) }
    }
}


fun setVisible(view: View) {
    // 0 is View.VISIBLE.
    if (view.visibility != 0){
        view.visibility = 0
    }
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// Starts the activity if an intent was given.
fun safeStartActivity(context: Context, intent: Intent?) {
    // A null intent does nothing.
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}

fun View.gone() = setGone(this)

/**
 * hide maps to GONE, the same as gone, not to INVISIBLE.
 */
fun View.hide() = setGone(this)

fun View.invisible() = setInvisible(this)

fun View.visible() = setVisible(this)
