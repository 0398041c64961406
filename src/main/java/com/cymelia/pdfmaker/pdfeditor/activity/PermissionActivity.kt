/*
 * Keeps the user on this screen until the needed permissions are in place, then opens
 * HomeActivity. A tap on the looping animation calls startApp, which asks Dexter for
 * permissionArray. Its listener then does one of three things: it opens HomeActivity, it sends the
 * user to the all-files-access settings screen, or it shows a dialog that leads to the app's
 * details page. While the settings screen is open, checkSettingOn polls on the shared main-looper
 * handler and moves on as soon as access appears. onActivityResult and onDestroy both cancel that
 * poll, and every path into HomeActivity first calls setFromPermission(true).
 */
package com.cymelia.pdfmaker.pdfeditor.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cymelia.pdfmaker.pdfeditor.R
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity.Companion.setFromPermission
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPermissionBinding
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import app.files.FileUtils2
import java.util.Locale
import app.model.ViewUtils

class PermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityPermissionBinding

    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window closes the app.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Android 13 (TIRAMISU) and later request notifications and camera only. Older releases
     * request the legacy read and write storage permissions plus camera. On Android 11 and later,
     * file access is checked separately through isExternalStorageManager.
     */
    private val permissionArray =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
            POST_NOTIFICATIONS, CAMERA
        ) else
            listOf(
                READ_EXTERNAL_STORAGE,
                WRITE_EXTERNAL_STORAGE,
                CAMERA
            )

    /**
     * One main-looper handler carries every checkSettingOn post, so removeCallbacks on it in
     * onActivityResult or onDestroy cancels the pending poll.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     * Re-posts itself every 200 ms until all-files access is granted, then starts HomeActivity
     * with NEW_TASK and CLEAR_TASK. Those flags clear the task holding this activity, so no finish
     * call is needed. Below Android R the body does nothing and the poll simply stops.
     */
    var checkSettingOn: Runnable = object : Runnable {
        override fun run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // Manage External Storage Permissions Granted
                    setFromPermission(true)
                    val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    // There is no retry limit; polling only ends when access is granted or a
                    // removeCallbacks call cancels it.
                    handler.postDelayed(this, 200)
                }
            }
        }
    }

    /**
     * Loads the animation's images and JSON from the assets folder and loops it forever; the same
     * view is the tap target that starts the permission flow.
     */
    private fun setAnimation() {


        binding.animationView.apply {
            setImageAssetsFolder("grant_permission/images")
            setAnimation("grant_permission/data.json")
            loop(true)
            playAnimation()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferenceManager.getDefaultSharedPreferences(this).getString(
            "Locale.Helper.Selected.Language",
            Locale.getDefault().language.lowercase(Locale.getDefault())
        )
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setAnimation()
        // A tap runs the whole request-and-branch flow in startApp, so repeated taps re-check the
        // current permission state.
        binding.animationView.setOnClickListener { startApp() }
        FileUtils2.logEvent("PermissionActivity", "PermissionActivityCreated")
        // The first press sets the flag and shows a toast, and a second press within 2000 ms calls
        // finishAffinity. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and
        // 2500 ms only toast twice. backPressCount grows on every press either way.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MyApplication.backPressCount++

                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                } else {
                    doubleBackToExitPressedOnce = true
                    ViewUtils.showToast(this@PermissionActivity, getString(2132017665))

                    // This resets the flag after 2000 ms; without it, any later second press would
                    // exit no matter how much time had passed.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { doubleBackToExitPressedOnce = false },
                        2000
                    )
                }

            }
        })
    }


    override fun onDestroy() {
        // Stops a pending poll so the runnable cannot launch HomeActivity after this activity is
        // destroyed.
        handler.removeCallbacks(checkSettingOn)
        super.onDestroy()
    }

    private fun startApp() {

        Dexter.withContext(this)
            .withPermissions(permissionArray)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // When everything is granted, devices below R go straight on. On R and later
                    // the app also needs all-files access, so without it the user is sent to
                    // settings.
                    if (report.areAllPermissionsGranted()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                // The per-package settings action is tried first. If launching it
                                // throws, for example because nothing handles that intent, the
                                // generic all-files list opens instead. Both use request code 1003
                                // and start the 200 ms poll, so either the poll or the returned
                                // result can move the user on.
                                try {
                                    val uri =
                                        Uri.parse("package:com.cymelia.pdfmaker.pdfeditor")
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                        uri
                                    )
                                    startActivityForResult(intent, 1003)
                                    handler.postDelayed(checkSettingOn, 200)
                                } catch (ex: java.lang.Exception) {
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                    startActivityForResult(intent, 1003)
                                    handler.postDelayed(checkSettingOn, 200)
                                }
                            } else {
                                setFromPermission(true)
                                val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                                // REORDER_TO_FRONT brings an existing HomeActivity in the task
                                // forward instead of stacking a new one, and the 100 ms delayed
                                // finish then removes this screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                startActivity(intent)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { finish() },
                                    100
                                );
                            }
                        } else {
                            setFromPermission(true)
                            val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            startActivity(intent)
                            Handler(Looper.getMainLooper()).postDelayed(
                                { finish() },
                                100
                            );
                        }
                    } else {
                        // Even when some runtime permissions were refused, R+ devices without
                        // all-files access go to settings first. The return skips the
                        // denied-permission dialog in that case.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                try {
                                    val uri =
                                        Uri.parse("package:com.cymelia.pdfmaker.pdfeditor")
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                        uri
                                    )
                                    startActivityForResult(intent, 1003)
                                    handler.postDelayed(checkSettingOn, 200)
                                } catch (ex: java.lang.Exception) {
                                    val intent = Intent()
                                    intent.action =
                                        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                                    startActivityForResult(intent, 1003)
                                    handler.postDelayed(checkSettingOn, 200)
                                }
                                return
                            }
                        }
                        // Only permanent denials get a dialog. After an ordinary denial nothing
                        // happens, and the user can tap the animation again to re-ask.
                        if (report.isAnyPermissionPermanentlyDenied) {
                            MaterialAlertDialogBuilder(this@PermissionActivity, R.style.RoundCornersDialogTheme)
                                .setTitle(R.string.please_turn_on_permission)
                                .setMessage(R.string.permission_message)
                                .setPositiveButton("Ok") { _, _ ->
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts(
                                        "package",
                                        "com.cymelia.pdfmaker.pdfeditor",
                                        null
                                    )
                                    // Coming back from the app details page with 1006 reruns
                                    // startApp through onActivityResult, so the report reflects
                                    // whatever the user changed there.
                                    startActivityForResult(intent, 1006)
                                }
                                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Ok resumes the paused request through the token, while Cancel dismisses the
                    // dialog and cancels the request, which then reaches onPermissionsChecked as
                    // denied.
                    MaterialAlertDialogBuilder(this@PermissionActivity, R.style.RoundCornersDialogTheme)
                        .setTitle(R.string.please_turn_on_permission)
                        .setMessage(R.string.permission_message)
                        .setPositiveButton("Ok") { _, _ -> token.continuePermissionRequest() }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                            token.cancelPermissionRequest()
                        }
                        .show()
                }
            }).check()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result stops the poll first, so the poll and this handler do not both go
        // on to the next screen for the same visit to settings.
        handler.removeCallbacks(checkSettingOn)
        when (requestCode) {
            // For example, if the user switched access on in settings, isExternalStorageManager is
            // true and the else branch opens HomeActivity. If it is still off, a toast explains
            // and the user stays here. Below R, 1003 always takes the else branch.
            1003 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                val string = getString(R.string.file_permission)
                ViewUtils.showToast(this, string)
            } else {
                setFromPermission(true)
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed(
                    { finish() },
                    100
                )
            }

            // Reruns the full check after the app details page, so newly granted permissions lead
            // to HomeActivity.
            1006 -> startApp()
        }
    }


    // Entry points of the small Java listeners (PermissionRunnable, PermissionDialogHandler,
    // DialogClickHandler) for the lambdas of this screen. A dialog button's lambda is reached by
    // clicking that button of the dialog it is given.
    companion object {
        /** The animation view's tap: asks for the permissions (startApp). */
        @JvmStatic
        fun onButtonClick(activity: PermissionActivity, view: View?) = activity.startApp()

        /** The delayed finish of onActivityResult. */
        @JvmStatic
        fun closeActivity(activity: PermissionActivity) = activity.finish()

        /** The delayed reset of the back handler's double-press flag. */
        @JvmStatic
        fun resetDoubleBackPress(activity: PermissionActivity) {
            // Clearing the flag makes the next back press show the toast again instead of exiting.
            activity.doubleBackToExitPressedOnce = false
        }

        /** The delayed finish in startApp once the permissions are granted. */
        @JvmStatic
        fun closeActivityFromStartApp(activity: PermissionActivity) = activity.finish()

        /** The "Ok" button of startApp's permanently-denied dialog. */
        @JvmStatic
        fun openAppSettings(activity: PermissionActivity, dialog: DialogInterface, which: Int) =
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        /** The "Ok" button of startApp's rationale dialog. */
        @JvmStatic
        fun continueRationale(token: PermissionToken, dialog: DialogInterface, which: Int) =
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        /** The "Cancel" button of startApp's rationale dialog. */
        @JvmStatic
        fun cancelRationale(token: PermissionToken, dialog: DialogInterface, which: Int) =
            (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }
}
