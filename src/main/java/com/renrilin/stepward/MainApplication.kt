package com.renrilin.stepward

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.Utils

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        // ARouter finds its route tables by scanning the installed dex files; its own group (the autowired
        // service that runs each page's injector) is registered here too, so inject() works wherever that scan finds none.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    }
}
