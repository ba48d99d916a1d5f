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
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * Every layout of the mapper inflates through DataBindingUtil into its binding (a missing slot, tag or
 * id throws in the binding's constructor) and takes its variables as the app gives them.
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

    /** What the app gives a variable of this type from the host alone: the host as context, a view model from the factory... */
    @Suppress("UNCHECKED_CAST")
    private fun valueFor(type: Class<*>, host: CRMMainActivity): Any? = when {
        Context::class.java.isAssignableFrom(type) -> host
        ViewModel::class.java.isAssignableFrom(type) ->
            ViewModelProvider.AndroidViewModelFactory.getInstance(host.application as Application).create(type as Class<ViewModel>)
        type == TranslationsDataHelper::class.java -> TranslationsDataHelper.getInstance(host)
        type == String::class.java -> "Claire Martin"
        type == Integer::class.java -> 0
        // listeners and callbacks
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
        // fragments and holders come from screens attached to the host: left unset
        Fragment::class.java.isAssignableFrom(type) -> null
        // an entity as read from the tables, its texts filled
        else -> type.constructors.firstOrNull { it.parameterCount == 0 }?.newInstance()?.also { entity ->
            type.declaredFields.filter { it.type == String::class.java && !Modifier.isStatic(it.modifiers) }.forEach { it.isAccessible = true; it.set(entity, it.name) }
        }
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
                // like a fragment's or a holder's, not yet started: the bindings themselves wait for it
                val owner = object : LifecycleOwner {
                    val registry = LifecycleRegistry(this).apply { markState(Lifecycle.State.CREATED) }
                    override fun getLifecycle() = registry
                }
                binding!!.setLifecycleOwner(owner)
                binding.javaClass.declaredMethods
                    .filter { it.name.startsWith("set") && it.parameterCount == 1 && it.name != "setLifecycleOwner" }
                    .forEach { setter -> valueFor(setter.parameterTypes[0], host)?.let { setter.invoke(binding, it) } }
                null
            } catch (e: Throwable) {
                "${field.name}: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
