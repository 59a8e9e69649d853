package com.melnemex.simuladorlotofacil

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melnemex.simuladorlotofacil.data.JogoRoomDatabase
import com.melnemex.simuladorlotofacil.model.Lotofacil
import org.junit.rules.ExternalResource
import java.io.File
import java.net.ServerSocket

/**
 * The stub results API (stubs/api/server.py) on a free port of this machine, with the app's API
 * client pointed at it. Starts before the activity when it is the outer rule; with startNow false
 * the port stays closed until start(), as when the server is down.
 */
class StubApi(private val startNow: Boolean = true) : ExternalResource() {
    val port: Int = ServerSocket(0).use { it.localPort }
    private var process: Process? = null

    override fun before() {
        resetAppSingletons()
        System.setProperty("lotofacil.api.url", "http://127.0.0.1:$port/portaldeloterias/api/")
        if (startNow) start()
    }

    override fun after() = stop()

    fun start() {
        val server = ProcessBuilder("python3", System.getProperty("stub.server"), port.toString())
            .redirectErrorStream(true)
            .start()
        val output = server.inputStream.bufferedReader()
        check(output.readLine()?.contains("listening") == true) { "stub API did not start" }
        Thread { output.forEachLine { } }.apply { isDaemon = true }.start()
        process = server
    }

    fun stop() {
        process?.destroy()
        process?.waitFor()
        process = null
    }
}

/**
 * Each Robolectric test gets a new application and data folder, but the database and DataStore
 * singletons live as long as the JVM: drop them so the next test opens its own.
 */
fun resetAppSingletons() {
    val field = JogoRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as JogoRoomDatabase?)?.close()
    field.set(null, null)
    val delegate = Class.forName("com.melnemex.simuladorlotofacil.extensions.DataStoreExtensionsKt")
        .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/** The draws the stub API serves (stubs/api/draws.json), oldest first. */
fun stubDraws(): List<Lotofacil> =
    Gson().fromJson(File(System.getProperty("stub.server")).resolveSibling("draws.json").readText(), Array<Lotofacil>::class.java).toList()

/** The app's database, opened as MainActivity opens it. */
fun database(): JogoRoomDatabase = JogoRoomDatabase.getDatabase(ApplicationProvider.getApplicationContext())
