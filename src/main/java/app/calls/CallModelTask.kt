/*
 * Performs one of two jobs for a single call model, chosen by kind. Kind 0 downloads the model's
 * video over HTTP into the app's files directory under HC/Video. Any other kind inserts the model
 * through the repository's DAO. Both paths return Unit, and errors raised inside the download's
 * try block are printed rather than thrown.
 */
package app.calls

import android.content.Context
import app.security.TokenProvider
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable

class CallModelTask(
    @JvmField val repository: CallRepository,
    @JvmField val callModel: CallModel,
    @JvmField val kind: Int,
) : Callable<Any> {
    @Throws(MalformedURLException::class)
    override fun call(): Any {
        // Only 0 selects the download; every other value, including negatives, falls through to
        // the database insert.
        when (kind) {
            0 -> {
                val video = callModel.video
                val remoteSource = repository.remoteSource
                // The video name is appended to the base URL unchanged, so a name such as
                // "a/b.mp4" produces a nested URL path and a nested target file.
                val url = URL("https://raw.files.example/sample-org/Air-Horn-Data/main/" + video)
                val context: Context = remoteSource.context
                // The directory is created before the path check so its canonical path can be
                // resolved.
                val directory = File(context.filesDir.absolutePath + "/HC/Video")
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val target = File(directory.absolutePath, video)
                var output: OutputStream? = null
                var input: InputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    // The trailing separator keeps a sibling such as "VideoX" from passing the
                    // prefix test. A name like "../x.mp4" resolves outside the directory, throws,
                    // and is caught below, so nothing is written.
                    val basePath = directory.canonicalPath + File.separator
                    if (!target.canonicalPath.startsWith(basePath)) {
                        throw IllegalArgumentException("Invalid video path: " + video)
                    }
                    // Creates intermediate folders for names containing subdirectories; an
                    // existing file is overwritten by the stream below.
                    if (!target.exists()) {
                        val parent = target.parentFile
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs()
                        }
                    }
                    connection = url.openConnection() as HttpURLConnection
                    connection.setRequestProperty("Accept", "application/vnd.github.v3.raw")
                    connection.setRequestProperty("Authorization", "token " + TokenProvider(context).getToken())
                    connection.requestMethod = "GET"
                    connection.connect()
                    // Any status other than 200, including redirects, aborts before a target file
                    // is opened.
                    if (connection.responseCode != 200) {
                        throw IllegalArgumentException(
                            "Server returned HTTP: " + video + " " + connection.responseCode + " " +
                                connection.responseMessage
                        )
                    }
                    input = connection.inputStream
                    output = FileOutputStream(target.absoluteFile)
                    // The loop copies at most 1048 bytes per read until read returns -1 at end of
                    // stream.
                    val buffer = ByteArray(1048)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        output?.close()
                        input?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    connection?.disconnect()
                }
            }
            else -> {
                // b() and c() run before the try; n() runs only if the insert returns normally,
                // while j() runs in every case.
                val callDao = repository.callDao
                val database = callDao.database
                database.b()
                database.c()
                try {
                    callDao.insertAdapter.i(callModel)
                    database.n()
                } finally {
                    database.j()
                }
            }
        }
        return Unit
    }
}
