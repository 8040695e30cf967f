// Replacement for Longan (com.dylanc.longan, not served): file, share, resource, text, view, toast and lifecycle helpers.
package com.dylanc.longan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ReplacementSpan
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun File.rename(name: String): Boolean = renameTo(File(parent, name))

fun File.isExistOrCreateNewFile(): Boolean =
  if (exists()) isFile else (parentFile?.let { it.exists() || it.mkdirs() } ?: true) && createNewFile()

fun File.toUri(authority: String): Uri = FileProvider.getUriForFile(application, authority, this)

fun shareText(content: String, title: String? = null) =
  ShareCompat.IntentBuilder(topActivity).setType("text/plain").setText(content).setChooserTitle(title).startChooser()

fun shareImage(imageUri: Uri, title: String? = null) =
  ShareCompat.IntentBuilder(topActivity).setType("image/*").setStream(imageUri).setChooserTitle(title).startChooser()

@ColorInt
fun Context.getCompatColor(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getCompatDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun View.getCompatDrawable(id: Int): Drawable? = context.getCompatDrawable(id)

fun View.getString(id: Int): String = context.getString(id)

fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun CharSequence.copyToClipboard(label: CharSequence? = null) =
  application.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, this))

fun getTextFromClipboard(): CharSequence? =
  application.getSystemService(ClipboardManager::class.java)!!.primaryClip
    ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(application)

fun SpannableStringBuilder.appendSpace(size: Float, @ColorInt color: Int = Color.TRANSPARENT) = appendSpace(size.toInt(), color)

/** Appends one character drawn as a blank (or coloured) box [size] px wide. */
fun SpannableStringBuilder.appendSpace(size: Int, @ColorInt color: Int = Color.TRANSPARENT): SpannableStringBuilder =
  append(" ", object : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = size
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
      if (color == Color.TRANSPARENT) return
      val old = paint.color
      paint.color = color
      canvas.drawRect(x, top.toFloat(), x + size, bottom.toFloat(), paint)
      paint.color = old
    }
  }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun SpannableStringBuilder.appendClickable(
  text: CharSequence?, @ColorInt color: Int? = null, isUnderlineText: Boolean = true, onClick: (View) -> Unit
): SpannableStringBuilder = append(text, object : ClickableSpan() {
  override fun onClick(widget: View) = onClick(widget)
  override fun updateDrawState(ds: TextPaint) {
    color?.let { ds.color = it }
    ds.isUnderlineText = isUnderlineText
  }
}, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

val navigationBarHeight: Int
  get() = application.resources.run {
    getIdentifier("navigation_bar_height", "dimen", "android").let { if (it > 0) getDimensionPixelSize(it) else 0 }
  }

/** On Android 7.1 a toast shown after its window token died throws BadTokenException; this swallows it there. */
fun Toast.fixBadTokenException(): Toast = apply {
  if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) return@apply
  try {
    val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
    val tn = tnField.get(this)
    val handlerField = tnField.type.getDeclaredField("mHandler").apply { isAccessible = true }
    val handler = handlerField.get(tn) as Handler
    handlerField.set(tn, object : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
      override fun handleMessage(msg: Message) {
        try { handler.handleMessage(msg) } catch (ignored: WindowManager.BadTokenException) {}
      }
    })
  } catch (ignored: ReflectiveOperationException) {
  }
}

@Suppress("UNCHECKED_CAST")
fun <T> viewTags(key: Int) = object : ReadWriteProperty<View, T?> {
  override fun getValue(thisRef: View, property: KProperty<*>) = thisRef.getTag(key) as? T
  override fun setValue(thisRef: View, property: KProperty<*>, value: T?) = thisRef.setTag(key, value)
}

private var View.lastClickTime: Long? by viewTags(R.id.tag_last_click_time)

/** Runs [block] on a click unless the last accepted click (on this view, or the window when shared) was within [clickIntervals] ms. */
fun View.doOnClick(clickIntervals: Int, isSharingIntervals: Boolean = false, block: () -> Unit) =
  setOnClickListener {
    val view = if (isSharingIntervals) context.activity?.window?.decorView ?: this else this
    val now = System.currentTimeMillis()
    if (now - (view.lastClickTime ?: 0L) > clickIntervals) {
      view.lastClickTime = now
      block()
    }
  }

fun LifecycleOwner.doOnLifecycle(
  onCreate: (() -> Unit)? = null, onStart: (() -> Unit)? = null, onResume: (() -> Unit)? = null,
  onPause: (() -> Unit)? = null, onStop: (() -> Unit)? = null, onDestroy: (() -> Unit)? = null
) = lifecycle.addObserver(LifecycleEventObserver { _, event ->
  when (event) {
    Lifecycle.Event.ON_CREATE -> onCreate?.invoke()
    Lifecycle.Event.ON_START -> onStart?.invoke()
    Lifecycle.Event.ON_RESUME -> onResume?.invoke()
    Lifecycle.Event.ON_PAUSE -> onPause?.invoke()
    Lifecycle.Event.ON_STOP -> onStop?.invoke()
    Lifecycle.Event.ON_DESTROY -> onDestroy?.invoke()
    else -> Unit
  }
})
