/*
 * Stand-in for Dropbox's API server, which can't be reached from here. It sits behind the real
 * Dropbox SDK as its transport (com.dropbox.core.http.HttpRequestor): a files/upload call keeps
 * the uploaded bytes under a local folder at the file's Dropbox path and is answered with the
 * FileMetadata JSON the SDK parses; any other call is refused. Chosen by the system properties
 * dropbox.httpRequestor=dropboxserver.LocalDropboxServer and dropbox.serverFolder=<folder>.
 */
package dropboxserver

import com.dropbox.core.http.HttpRequestor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.StringWriter
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocalDropboxServer(
    private val folder: File = File(checkNotNull(System.getProperty("dropbox.serverFolder")) { "dropbox.serverFolder is not set" }),
) : HttpRequestor() {

    override fun doGet(url: String, headers: Iterable<Header>): Response = refuse(url)

    override fun startPut(url: String, headers: Iterable<Header>): Uploader = refuse(url)

    override fun startPost(url: String, headers: Iterable<Header>): Uploader {
        if (!url.endsWith("/2/files/upload")) refuse(url)
        val argument = headers.first { it.key == "Dropbox-API-Arg" }.value
        val path = JsonFactory().createParser(argument).use { parser ->
            var value: String? = null
            while (parser.nextToken() != null) {
                if (parser.currentToken == JsonToken.VALUE_STRING && parser.currentName == "path") value = parser.text
            }
            value ?: throw IOException("upload without a path")
        }
        val content = ByteArrayOutputStream()
        return object : Uploader() {
            override fun getBody(): OutputStream = content

            override fun close() = Unit

            override fun abort() = content.reset()

            override fun finish(): Response {
                val file = File(folder, path.removePrefix("/"))
                file.parentFile?.mkdirs()
                file.writeBytes(content.toByteArray())
                return Response(200, ByteArrayInputStream(fileMetadata(path, file).toByteArray()), emptyMap<String, List<String>>())
            }
        }
    }

    /** The JSON of Dropbox's FileMetadata for the file just stored at [path]. */
    private fun fileMetadata(path: String, file: File): String {
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(file.lastModified()))
        val text = StringWriter()
        JsonFactory().createGenerator(text).use { json ->
            json.writeStartObject()
            json.writeStringField(".tag", "file")
            json.writeStringField("name", file.name)
            json.writeStringField("id", "id:" + sha256(path.lowercase().toByteArray()).take(22))
            json.writeStringField("client_modified", time)
            json.writeStringField("server_modified", time)
            json.writeStringField("rev", sha256(file.readBytes()).take(16))
            json.writeNumberField("size", file.length())
            json.writeStringField("path_lower", path.lowercase())
            json.writeStringField("path_display", path)
            json.writeEndObject()
        }
        return text.toString()
    }

    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun refuse(url: String): Nothing =
        throw IOException("this stand-in of Dropbox's server only takes file uploads, not $url")
}
