package com.brirelor.databinding

import android.app.Application
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.databinding.DataBinderMapper
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.activities.SplashRun
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.stub.server.StubServer
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Every layout of the mapper inflates through DataBindingUtil into its binding (a missing slot, tag or
 * id throws in the binding's constructor), takes its variables as the app gives them, and binds once
 * its root is on screen and the main looper idles.
 */
@RunWith(RobolectricTestRunner::class)
class MappedLayoutsTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Configs.SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(Configs.SERVER_PROPERTY)
        server.stop()
    }

    /** What the app gives a variable of this type: the host as context, a view model from the factory, a new fragment... */
    @Suppress("UNCHECKED_CAST")
    private fun valueFor(type: Class<*>, host: CRMMainActivity): Any? = when {
        Context::class.java.isAssignableFrom(type) -> host
        ViewModel::class.java.isAssignableFrom(type) ->
            ViewModelProvider.AndroidViewModelFactory.getInstance(host.application as Application).create(type as Class<ViewModel>)
        Fragment::class.java.isAssignableFrom(type) -> type.newInstance()
        type == TranslationsDataHelper::class.java -> TranslationsDataHelper.getInstance(host)
        type == String::class.java -> "Claire Martin"
        type == Integer::class.java -> 0
        // listeners and callbacks
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
        // entities come from the tables; holders, which need their adapter, are read only by click callbacks
        else -> null
    }

    @Test
    fun everyMappedLayoutBindsInTheHost() {
        SplashRun.toLockGate()
        val host = Robolectric.buildActivity(CRMMainActivity::class.java,
            CRMMainActivity.newIntent(RuntimeEnvironment.getApplication(), CRMMainActivity.MODULE_VALIDATOR)).setup().get()
        val parent = host.findViewById<ViewGroup>(R.id.frame_main)
        val mapper = Class.forName("android.databinding.DataBinderMapperImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as DataBinderMapper
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(73, layouts.size)
        val failures = layouts.mapNotNull { field ->
            var binding: ViewDataBinding? = null
            try {
                binding = DataBindingUtil.inflate(LayoutInflater.from(host), field.getInt(null), parent, false)
                // like a fragment's or a holder's: created, then started once its view is attached
                val owner = object : LifecycleOwner {
                    val registry = LifecycleRegistry(this).apply { markState(Lifecycle.State.CREATED) }
                    override fun getLifecycle() = registry
                }
                binding!!.setLifecycleOwner(owner)
                binding.javaClass.declaredMethods
                    .filter { it.name.startsWith("set") && it.parameterCount == 1 && it.name != "setLifecycleOwner" }
                    .forEach { setter -> valueFor(setter.parameterTypes[0], host)?.let { setter.invoke(binding, it) } }
                println("binding ${field.name}")
                parent.addView(binding.root)
                owner.registry.markState(Lifecycle.State.STARTED)
                shadowOf(Looper.getMainLooper()).idle()
                if (binding.hasPendingBindings()) "${field.name}: not bound" else null
            } catch (e: Throwable) {
                println((e.cause ?: e).stackTrace.take(12).joinToString("\n"))
                "${field.name}: ${(e.cause ?: e)}"
            } finally {
                binding?.setLifecycleOwner(null)
                binding?.let { parent.removeView(it.root) }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
