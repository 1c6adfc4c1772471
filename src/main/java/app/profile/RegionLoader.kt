/*
 * Reads the bundled regioncode_en.txt asset line by line into CountryNames.countries, then fills
 * CountryNames.countryNameMap from lines shaped code|name. The argument is ignored and the result
 * is always an empty string.
 */
package app.profile

import com.fenrotor.video.live.chat.YooApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object RegionLoader : (String) -> String {
    override fun invoke(p1: String): String {
        val startTime = System.currentTimeMillis()
        val cached = CountryNames.countries
        val context = YooApp.appContext
        val li = ArrayList<String>()
        try {
            BufferedReader(InputStreamReader(context.assets.open("regioncode_en.txt"), "UTF-8")).use { reader ->
                var line: String
                while (true) {
                    line = reader.readLine() ?: break
                    li.add(line)
                }
            }
        } catch (e: IOException) {
            // If a read fails, lines read before the failure are still stored and parsed.
            e.printStackTrace()
        }
        CountryNames.countries = li
        for (i in li) {
            val strings = i.split("|").toTypedArray()
            // "US|United States" maps US; lines with no separator or with two are skipped, and a
            // repeated code overwrites the earlier name.
            if (strings.size != 2) {
                continue
            } else {
                val code: String = strings[0]
                val name: String = strings[1]
                CountryNames.countryNameMap[code] = name
            }
        }
        val endTime = System.currentTimeMillis()
        val size = CountryNames.countries!!.size
        return ""
    }
}
