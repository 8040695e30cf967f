// Replacement for Longan (com.dylanc.longan, not served): application, activity stack and intent helpers.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import androidx.core.os.bundleOf
import java.util.LinkedList

/** Finds the Application through ActivityThread and keeps the created, not yet destroyed activities in order. */
internal object ActivityStack : Application.ActivityLifecycleCallbacks {
  val activities = LinkedList<Activity>()
  private var bound: Application? = null
  /** The current Application; another one than before is a new process (a test host's next run): the stack starts empty. */
  val app: Application get() {
    val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    checkNotNull(app) { "No Application yet" }
    // Lifecycle callbacks are registered only on the first read of app, so activities created
    // before that read are missing from the stack in this stub. Longan tracks them from
    // application start.
    if (app !== bound) { activities.clear(); bound = app; app.registerActivityLifecycleCallbacks(this) }
    return app
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(activity) }
  override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

val application: Application get() = ActivityStack.app

val activityList: List<Activity> get() = ActivityStack.app.let { ActivityStack.activities.toList() }

val topActivity: Activity get() = ActivityStack.app.let { ActivityStack.activities.last() }

inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>) =
  topActivity.let { it.startActivity(Intent(it, T::class.java).putExtras(bundleOf(*pairs))) }

fun finishActivity(clazz: Class<out Activity>): Boolean =
  ActivityStack.activities.removeAll { (it.javaClass == clazz).also { same -> if (same) it.finish() } }

fun finishAllActivities(): Boolean = ActivityStack.activities.removeAll { it.finish(); true }

val Context.activity: Activity?
  get() {
    var context: Context? = this
    while (context is ContextWrapper) {
      if (context is Activity) return context
      context = context.baseContext
    }
    return null
  }

fun relaunchApp(killProcess: Boolean = true) {
  val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  application.startActivity(intent)
  if (killProcess) Process.killProcess(Process.myPid())
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
operator fun <T> Bundle?.get(key: String): T? = this?.get(key) as? T

/** Reads an extra of the starting intent on first use; registers the activity stack at the activity's construction. */
fun <T> Activity.intentExtras(name: String, default: T): Lazy<T> {
  ActivityStack.app
  return lazy { intent?.extras.get<T>(name) ?: default }
}

private fun Intent.startForActivity(): Boolean =
  try {
    topActivity.startActivity(this); true
  } catch (e: Exception) {
    e.printStackTrace(); false
  }

fun sendSMS(phoneNumber: String, content: String): Boolean =
  Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${Uri.encode(phoneNumber)}")).putExtra("sms_body", content).startForActivity()

fun browse(url: String, newTask: Boolean = false): Boolean =
  Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }.startForActivity()
