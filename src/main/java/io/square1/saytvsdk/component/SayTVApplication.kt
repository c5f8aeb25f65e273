package io.square1.saytvsdk.component

import android.app.Application

import com.google.firebase.FirebaseApp

import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Result

/**
 * Abstract class to create a custom application that extends from the SayTv library.
 * This abstract class should be used if the source app handles its own Firebase initilization
 * */
abstract class SayTVApplication : Application() {

    abstract fun getFirebaseApp(): FirebaseApp
    abstract fun onSayTvSdkInitCompleted(result: Result<Unit>)

    /**
     * SayTVSdk.init runs in Application.onCreate, so getFirebaseApp must already return an
     * initialized FirebaseApp when super.onCreate returns.
     */
    override fun onCreate() {
        super.onCreate()
        SayTVSdk.init(this, getFirebaseApp()) { onSayTvSdkInitCompleted(it) }
    }
}
