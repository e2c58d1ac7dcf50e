/*
 * On launch it only asks for the foreground service and sets no content view.
 */
package com.example.filerequest_fe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.filerequest_fe.service.FilerequestService

/** The launch activity: starts the server service. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The service must then call startForeground promptly, as the platform requires for this
        // call.
        startForegroundService(Intent(this, FilerequestService::class.java))
    }
}
