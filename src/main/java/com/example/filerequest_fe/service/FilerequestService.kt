/*
 * Runs a bundled native server binary as a child process of a foreground service. onCreate
 * registers the notification channel on API 26+ and enters the foreground. onStartCommand starts
 * the binary from nativeLibraryDir with database, address, port and output directory arguments,
 * keeps the Process in serverProcess, and copies its output to stdout on a separate thread.
 * onDestroy destroys that process. Every notification uses the same notificationId, so each one
 * replaces the last.
 */
package com.example.filerequest_fe.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationCompat
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class FilerequestService : Service() {
    private var serverProcess: Process? = null
    /**
     * Must match the id of the channel created in onCreate, or notifications on API 26+ have no
     * channel.
     */
    private val channelId = "FilerequestServiceChannel"
    private val notificationId = 1
    private val databaseName = "filerequest.db"
    private val port = 50051
    private val host = "0.0.0.0"

    private fun buildNotification(text: String): Notification {
        // This is null when the package has no launcher activity, and then the PendingIntent wraps
        // null. SINGLE_TOP reuses the activity if it is already on top.
        val notificationIntent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Filerequest Server")
            .setContentText(text)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setContentIntent(pendingIntent)

        return builder.build()
    }

    private fun showNotification(text: String) {
        val notification = buildNotification(text)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reuses the foreground notification id, so this updates the text of the running service's
        // notification.
        notificationManager.notify(notificationId, notification)
    }

    override fun onCreate() {
        super.onCreate()
        println("FilerequestService: onCreate")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Filerequest Server",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setShowBadge(false)
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
        }
        // Running this in onCreate puts the service in the foreground once per instance, before
        // any start command is handled.
        startForeground(notificationId, buildNotification("Starting server..."))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        println("FilerequestService: onStartCommand")

        // onStartCommand runs on every start request; this check keeps one live process per service
        // instance and starts a new one once the last has exited.
        if (serverProcess?.isAlive != true) {
            try {
                // If no file of this name is in nativeLibraryDir, the else branch reports it and
                // stops the service.
                val binaryFile = File(applicationInfo.nativeLibraryDir, "libfilerequest_be.so")

                if (binaryFile.exists()) {
                    println("FilerequestService: Starting binary at ${binaryFile.absolutePath}")

                    // Build database path
                    val dbFile = File(applicationContext.filesDir, databaseName)
                    val dbPath = dbFile.absolutePath
                    println("FilerequestService: Using database at $dbPath")

                    // Build output directory and ensure it exists
                    val baseDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    )
                    val outputDir = File(baseDir, "Filerequest")
                    if (!outputDir.exists()) {
                        // mkdirs also creates any missing parent directories, such as the public
                        // Documents folder.
                        outputDir.mkdirs()
                    }
                    println("FilerequestService: Using output directory at ${outputDir.absolutePath}")

                    // Run the binary
                    val command = listOf(
                        binaryFile.absolutePath,
                        "-d", dbPath,
                        "-a", host,
                        "-p", port.toString(),
                        "-o", outputDir.absolutePath
                    )

                    println("FilerequestService: Running command: ${command.joinToString(" ")}")

                    val processBuilder = ProcessBuilder(command)
                    processBuilder.directory(File(applicationInfo.nativeLibraryDir))
                    val env = processBuilder.environment()
                    // Lets the dynamic linker find shared libraries placed next to the binary.
                    env["LD_LIBRARY_PATH"] = applicationInfo.nativeLibraryDir
                    // Stderr is merged into stdout, so one reader thread drains both; an unread
                    // pipe could block the child once its buffer fills.
                    processBuilder.redirectErrorStream(true)

                    val process = processBuilder.start()
                    // Kept so that later start requests see a live process, and so that onDestroy
                    // can end it.
                    this.serverProcess = process

                    // Log output in a background thread
                    Thread {
                        try {
                            val reader = BufferedReader(InputStreamReader(process.inputStream))
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                println("Filerequest: $line")
                            }
                        } catch (e: Exception) {
                            println("Error reading process output: ${e.message}")
                        }
                    }.start()

                    showNotification("Server starting...")
                } else {
                    val errorMsg = "Binary not found at ${binaryFile.absolutePath}"
                    println(errorMsg)
                    showNotification(errorMsg)
                    // stopSelf leads to onDestroy; serverProcess is still null there, so nothing
                    // is destroyed.
                    stopSelf()
                }
            } catch (e: Exception) {
                val errorMsg = "Error starting server: ${e.message}"
                println(errorMsg)
                e.printStackTrace()
                showNotification(errorMsg)
                stopSelf()
            }
        }
        // If the system kills the service, it is restarted with the last intent, and the
        // check above relaunches the binary.
        return START_REDELIVER_INTENT
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        println("FilerequestService: onDestroy")
        // Sends the child a termination request; clearing the field makes a later check treat the
        // server as not running.
        serverProcess?.destroy()
        serverProcess = null
        super.onDestroy()
    }
}
