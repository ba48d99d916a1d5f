package com.brirelor.application

import android.app.Application

class IApplication : Application() {

    companion object {
        lateinit var mInstance: IApplication
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
    }
}
