package com.pelratix.zhiu

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import backend.Call
import com.alibaba.android.arouter.launcher.ARouter
import com.pelratix.zhiu.biz.api.ApiServices
import com.pelratix.zhiu.biz.data.entity.login.SetPwdPost
import com.pelratix.zhiu.biz.data.entity.login.UserInfoModel
import com.pelratix.zhiu.biz.data.params.Constant
import com.pelratix.zhiu.biz.tools.RequestBodyFactory
import com.pelratix.zhiu.biz.tools.saveUserInfo
import com.pelratix.zhiu.main.ui.login.actvity.LoginAct
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Robolectric's runner that first starts the backend stand-in (once per JVM, on a free loopback port) and
 * points the app's Constant at it, so the Application it creates already talks to the stand-in.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        val server: BackendServer by lazy {
            BackendServer(0).start().also { System.setProperty(Constant.PORT_PROPERTY, it.port.toString()) }
        }
    }

    init {
        server
    }

    /** One backend per JVM: the tests reach this runner's server, not a second copy inside the sandbox. */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend.")
            .doNotAcquirePackage("kotlinx.serialization.")
            .doNotAcquireClass(AppRunner::class.java.name)
            .doNotAcquireClass(Companion::class.java.name)
            .build()
}

/** Base of the job tests: the app as its manifest starts it, against the backend stand-in. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    companion object {
        /** Seed users of the backend stand-in (stubs/backend/seed-users.json). */
        const val SEED_MAN = "bima@standin.test"
        const val SEED_WOMAN = "amelia@standin.test"
        const val SEED_PASSWORD = "Seed1234"
    }

    /**
     * Each test is a new process for the app: ARouter's statics, which outlive the sandbox's Application, drop the
     * last test's Application and routes and start again with this one, as ARouter.init does in a new process.
     */
    @Before
    fun freshRouter() {
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        ARouter.init(app)
        app.registerActivityLifecycleCallbacks(created)
        // The app's crash reporters keep a crash's cause to themselves here (no logcat): print it in the test's output.
        val reporters = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(System.out); reporters?.uncaughtException(t, e) }
    }

    /**
     * Ends the app's process with the test: its calls in flight answer within it, then its screens' lifecycle-bound
     * work and view models stop, as when Android kills the process (the app's static event bus would otherwise
     * reach this test's screens in the next test). Every screen it created counts: one the app finished is still alive
     * on this host (nothing destroys it), and left running, a splash's countdown routed the next test's user.
     */
    @After
    fun endProcess() {
        settle(500)
        created.activities.filterNot { it.isDestroyed }.forEach { activity ->
            (activity as? FragmentActivity)?.supportFragmentManager?.let(::stop)
            (activity as? ComponentActivity)?.run { lifecycleScope.cancel(); viewModelStore.clear() }
        }
        // What the stopped work runs on its way out (a cancelled countdown still calls its onCompletion) runs in this test.
        settle(200)
    }

    private val created = object : Application.ActivityLifecycleCallbacks {
        val activities = mutableListOf<Activity>()
        override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun stop(fragments: FragmentManager): Unit = fragments.fragments.forEach { fragment ->
        stop(fragment.childFragmentManager)
        fragment.lifecycleScope.cancel()
        runCatching { fragment.viewModelStore.clear() }
    }

    /** The stand-in's base URL, e.g. for its debug paths. */
    val backendUrl get() = "http://127.0.0.1:" + System.getProperty(Constant.PORT_PROPERTY) + "/"

    val app get() = RuntimeEnvironment.getApplication()

    /** Signs [email] in as the app's email sign-in does: the login call, then the session saved in UserStore. */
    fun signIn(email: String = SEED_MAN, password: String = SEED_PASSWORD): UserInfoModel {
        val body = RequestBodyFactory.parcelableToRequestBody(SetPwdPost(email, password))
        val user = runBlocking { ApiServices.apiService.login(body).first()!!.data!! }
        user.saveUserInfo(login = true)
        return user
    }

    /** Runs the main looper, its clock keeping pace, and lets background work go on until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets the app run for [ms] (network answers, timers), as [waitUntil] runs it. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitUntil("$ms ms to pass", ms + 30_000) { System.currentTimeMillis() > end }
    }

    /** Switch of the stand-in made by the test alone: [path] answers [answer] while [block] runs. */
    @Suppress("UNCHECKED_CAST")
    fun answering(method: String, path: String, answer: Call.() -> Any?, block: () -> Unit) {
        val routes = BackendServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(AppRunner.server) as MutableList<Any>
        AppRunner.server.route(method, path, handler = answer)
        val mine = routes.removeAt(routes.size - 1).also { routes.add(0, it) }
        try { block() } finally { routes.remove(mine) }
    }

    /** The view under [v] (itself included) that shows exactly [text]. */
    fun textView(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /** The intent of the next activity the app started, which must be a [type]. */
    fun nextIntent(type: Class<out Activity>, timeoutMs: Long = 30_000): Intent {
        var intent: Intent? = null
        waitUntil("${type.simpleName} to start", timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component?.className)
        return intent!!
    }

    /** The next activity the app started, created and resumed as Android would. */
    fun <A : Activity> next(type: Class<A>, timeoutMs: Long = 30_000): A = create(type, nextIntent(type, timeoutMs))

    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A = create(type, intent)

    /**
     * Creates [type] as Android would. The sign-in screen's image strip scrolls without end: left to come on their own,
     * its frames would follow one another within a single idle and never return, so once it opens, frames follow the
     * test's clock as on a device.
     */
    private fun <A : Activity> create(type: Class<A>, intent: Intent): A {
        if (type == LoginAct::class.java) ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text the activity shows, in layout order. */
    fun shownTexts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves what the activity shows as a PNG under target/screens (or -Dzhiu.screens). */
    fun screenshot(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("zhiu.screens", "target/screens")).apply { mkdirs() }
        return File(dir, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
