/*
 * On create, posts an ongoing low-importance notification and enters the foreground, then starts a
 * RecursiveFileObserver on the storage root with a ContentWrapper of this service. onDestroy stops
 * the observer before leaving the foreground. START_STICKY asks the system to recreate the service
 * after it is killed, which runs onCreate again and restarts the watching. Nothing binds to it.
 */
package com.cymelia.pdfmaker.pdfeditor.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.lottie.ContentWrapper
import app.observer.RecursiveFileObserver
import app.pdfutil.StoragePaths
import com.cymelia.pdfmaker.pdfeditor.R

/**
 * Foreground service that watches shared storage for new documents. RecursiveFileObserver posts a
 * notification for each new PDF, ZIP, RAR or Office file; the service's own notification (id 123)
 * is the one HomeActivity cancels together with id 124 when the switch is turned off.
 */
class HandleNewFileService : Service() {
    val tag = "HandleNewFileService"

    /** Large icon of the new-file notifications. */
    var largeIcon: Bitmap? = null

    var fileObserver: RecursiveFileObserver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // decodeResource returns null when the app icon cannot be decoded as a bitmap, and the
        // field then stays null.
        largeIcon = BitmapFactory.decodeResource(resources, applicationInfo.icon)
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        // The observer starts only after the service is in the foreground.
        startForeground(123, notification)
        fileObserver = RecursiveFileObserver(StoragePaths.rootPath, ContentWrapper(this, 0))
        fileObserver?.startWatching()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        fileObserver?.stopWatching()
        fileObserver = null
        stopForeground(true)
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "pdf_maker"
    }
}
