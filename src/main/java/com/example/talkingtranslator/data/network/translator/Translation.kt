/*
 * Sends the text and a source|target pair as one HTTP GET query on a worker thread, reads the JSON
 * reply, and posts the translated text to the single registered listener on the main looper. A
 * result that arrives while no listener is set is dropped.
 */
package com.example.talkingtranslator.data.network.translator

import android.content.Context
import android.os.Handler
import android.util.Log
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

// Translates through an Apertium APy server, whose address is the system property translator.url.
class Translation(private val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    private var translationComplete: TranslationComplete? = null

    fun setTranslationComplete(listener: TranslationComplete) {
        translationComplete = listener
    }

    // Codes such as "en-GB" are cut to their language part; a refused pair or an unreachable
    // server calls nothing back.
    fun runTranslation(text: String, targetCode: String, sourceCode: String) {
        // Example: source "pt-BR" and target "fr" give "pt|fr"; a code with no dash stays whole.
        val pair = sourceCode.substringBefore('-') + "|" + targetCode.substringBefore('-')
        // Each call starts its own thread, so replies to overlapping calls may arrive in any
        // order.
        Thread {
            val translation = try {
                translate(text, pair)
            } catch (e: Exception) {
                Log.d("Translation", "translation failed: $e")
                null
            }
            if (translation != null) {
                Handler(context.mainLooper).post {
                    // The full target code, such as "en-GB", is passed back, not the shortened
                    // one.
                    translationComplete?.translationCompleted(translation, targetCode)
                }
            }
        }.start()
    }

    private fun translate(text: String, pair: String): String? {
        val base = System.getProperty("translator.url", "http://127.0.0.1:2737")
        val url = URL(
            "$base/translate?q=" + URLEncoder.encode(text, "UTF-8") +
                "&langpair=" + URLEncoder.encode(pair, "UTF-8")
        )
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 30000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val json = JsonParser.parseString(body).asJsonObject
            // The body carries its own status as well; a missing field or any value but 200 gives
            // null.
            if (json.get("responseStatus")?.asInt != HttpURLConnection.HTTP_OK) return null
            return json.getAsJsonObject("responseData").get("translatedText").asString
        } finally {
            // Runs on every path, including the early returns and any exception.
            connection.disconnect()
        }
    }
}
