/*
 * Stand-in for the app's backend server (not the real backend): the start command.
 * Usage: backend.BackendMainKt [port]   (port 0 or none: a free port). Prints the base URL and
 * serves on 127.0.0.1 until the process is stopped.
 */
package backend

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 0
    val server = BackendServer(port).start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Backend stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
