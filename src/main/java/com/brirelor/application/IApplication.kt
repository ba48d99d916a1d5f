package com.brirelor.application

import android.app.Application
import com.brirelor.helper.Navigator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.urbanairship.UAirship
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class IApplication : Application() {

    companion object {
        lateinit var mInstance: IApplication
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        // Push is set up before the splash reads the channel id in its first onResume.
        UAirship.takeOff(this)
        // The advertisement screen is shown, and cached, through Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
        // Koin gives the screens their Navigator; a Koin left from an earlier start in this
        // process is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@IApplication)
            modules(module { factory { Navigator(androidContext()) } })
        }
    }
}
