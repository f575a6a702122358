/*
 * Fetches an English definition for one word off the main thread and shows it in the activity's
 * definition text view. doInBackground returns the raw response body, or null on any exception or
 * non-200 status. AsyncTask hands that value to onPostExecute on the main thread, which parses it
 * and writes either a definition or a fixed message.
 */
package app.listeners

import android.net.Uri
import android.os.AsyncTask
import com.garleria.alltrans.viewui.DicActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONException

class DefinitionFetchTask(val activity: DicActivity) : AsyncTask<String, Void, String?>() {

    override fun doInBackground(vararg params: String): String? {
        val baseUrl = System.getProperty("alltrans.dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/")
        // Only params[0] is used, appended to the base URL.
        val url = baseUrl + Uri.encode(params[0])

        var result: String? = null
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            // Any other status leaves result null, which onPostExecute shows as "Definition not
            // found".
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val stringBuilder = StringBuilder()
                BufferedReader(InputStreamReader(urlConnection.inputStream)).use { reader ->
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
                result = stringBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            urlConnection?.disconnect()
        }
        return result
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            try {
                val jsonArray = JSONArray(result)
                // Takes the first entry's first meaning's first definition; an empty array or
                // missing key throws JSONException and shows the parse error text instead.
                val meaning = jsonArray.getJSONObject(0)
                    .getJSONArray("meanings")
                    .getJSONObject(0)
                    .getJSONArray("definitions")
                    .getJSONObject(0)
                    .getString("definition")
                activity.resultText.text = meaning
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.resultText.text = "Error parsing definition"
            }
        } else {
            activity.resultText.text = "Definition not found"
        }
    }
}
