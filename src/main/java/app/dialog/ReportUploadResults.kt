/*
 * Runs once the screenshot uploads finish. It copies each uploaded file's URL onto the report's
 * screenshot at the same index, serializes the screenshots to JSON with Gson, and returns whatever
 * the push service's reportYou call returns.
 */
package app.dialog

import services.ServiceLocator
import com.google.gson.Gson
import upload.UploadedFile

class ReportUploadResults(private val report: ReportDialogFragment,
                          private val reportType: String) : (List<UploadedFile>) -> Any? {

    override fun invoke(messageUploadResults: List<UploadedFile>): Any? {
        run {
            var i = 0
            val size = messageUploadResults.size
            while (i < size) {
                val file = messageUploadResults[i]
                // Uploaded files beyond the screenshot count are skipped.
                if (i < report.screenshots!!.size) {
                    report.screenshots!![i].url = file.url
                }
                i++
            }
        }
        val gson = Gson()
        val json = gson.toJson(report.screenshots)
        return ServiceLocator.pushService().reportYou(report.targetJid, report.getSelectedReason(), reportType, json)
    }
}
