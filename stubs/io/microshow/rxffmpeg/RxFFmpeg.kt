// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served; not rebuilt): runs no ffmpeg. A command's input (-i) is
// copied unchanged to its output (the last argument) and reported as finished; a missing input or failed copy is reported as an error.
package io.microshow.rxffmpeg

import java.io.File
import kotlin.concurrent.thread

class RxFFmpegCommandList : ArrayList<String>() {
  init {
    add("ffmpeg")
    add("-y")
  }

  fun append(s: String) = apply { add(s) }

  fun build(): Array<String> = toTypedArray()
}

class RxFFmpegInvoke private constructor() {
  interface IFFmpegListener {
    fun onFinish()
    fun onProgress(progress: Int, progressTime: Long)
    fun onCancel()
    fun onError(message: String?)
  }

  @Volatile
  private var cancelled = false
  private var debug = true

  fun setDebug(debug: Boolean) {
    this.debug = debug
  }

  /** Stops a running command; its listener gets onCancel. */
  fun exit() {
    cancelled = true
  }

  fun runCommandAsync(command: Array<String>, listener: IFFmpegListener?) {
    cancelled = false
    thread(name = "RxFFmpegStandIn") {
      val input = command.indexOf("-i").takeIf { it >= 0 && it + 1 < command.size }?.let { File(command[it + 1]) }
      val output = command.lastOrNull()?.let(::File)
      if (debug) println("RxFFmpeg stand-in (no ffmpeg): ${command.joinToString(" ")}")
      try {
        if (input == null || output == null || !input.isFile) throw IllegalArgumentException("No input file in command")
        output.parentFile?.mkdirs()
        val total = input.length().coerceAtLeast(1)
        var copied = 0L
        input.inputStream().use { src ->
          output.outputStream().use { dst ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
              if (cancelled) {
                listener?.onCancel()
                return@thread
              }
              val n = src.read(buffer)
              if (n < 0) break
              dst.write(buffer, 0, n)
              copied += n
              listener?.onProgress((copied * 100 / total).toInt(), 0L)
            }
          }
        }
        listener?.onFinish()
      } catch (e: Exception) {
        listener?.onError(e.message ?: e.toString())
      }
    }
  }

  companion object {
    private val instance = RxFFmpegInvoke()

    @JvmStatic
    fun getInstance() = instance
  }
}
