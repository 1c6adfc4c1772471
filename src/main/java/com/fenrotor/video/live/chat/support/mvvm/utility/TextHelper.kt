/*
 * Formats values for display: timestamps in seconds or milliseconds, durations, counts, user names
 * with an age, country names, SQL IN placeholders and case-insensitive search highlights. Every
 * member is a stateless helper on one object, except the date formatters, which are created once
 * and shared by all calls. Work-report helpers read a report's time as seconds and multiply it by
 * 1000 before formatting. The two name helpers pick a remark name over the plain name under
 * different rules.
 */
package com.fenrotor.video.live.chat.support.mvvm.utility

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import co.weldania.core.dao.User
import co.weldania.core.types.WorkReport
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.utility.EscapeProguard
import com.fenrotor.video.live.chat.utility.LocaleSetter
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object TextHelper: EscapeProguard {
    /**
     * A formatter built from a pattern alone takes the default locale and time zone when this
     * object is first initialized, so later changes to either don't reach it.
     */
    private val sTimeFormatter = SimpleDateFormat("HH:mm")
    private val sReportIndexDateFormatter = SimpleDateFormat("MM/dd")
    private val sReportTitleDateFormatter = SimpleDateFormat("yyyy")

    fun arrayToString(array: Array<String>): String {
        val sb = StringBuffer("{")
        for (s in array) {
            sb.append(s).append("\n")
        }
        sb.append("}")
        return sb.toString()
    }

    /**
     * Builds placeholders for bound arguments, e.g. ("id", 3) gives "id IN ( ?,?,? )"; a size of
     * zero returns null, which callers must handle.
     */
    fun buildInClause(sql: String?, inSize: Int): String? {
        if (inSize == 0) {
            return null
        }
        val sb = StringBuilder().append(sql).append(" IN ( ")
        for (i in 0 until inSize) {
            if (i > 0) {
                sb.append(",")
            }
            sb.append("?")
        }
        sb.append(" )")
        return sb.toString()
    }

    fun fillNull(value: String?): String {
        return value?: ""
    }

    private fun formatCalendar(calendar: Calendar): String {
        val formatString = StringBuffer("Zone:").append(calendar.timeZone.displayName).append(" year:").append(calendar[Calendar.YEAR]).append(" month:").append(calendar[Calendar.MONTH]).append(" day:").append(calendar[Calendar.DAY_OF_MONTH]).append(" hh:").append(calendar[Calendar.HOUR_OF_DAY]).append(" mm:").append(calendar[Calendar.MINUTE]).append(" ss:").append(calendar[Calendar.SECOND]).append(" W:").append(calendar[Calendar.DAY_OF_WEEK]).toString()
        return formatString
    }

    /**
     * Compares calendar fields, so each side is read in its own time zone, and one instant can
     * fall on different days in two zones.
     */
    private fun isSameDay(calendar: Calendar, otherCalendar: Calendar): Boolean {
        return calendar[Calendar.YEAR] == otherCalendar[Calendar.YEAR] && calendar[Calendar.MONTH] == otherCalendar[Calendar.MONTH] && calendar[Calendar.DAY_OF_MONTH] == otherCalendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * A value with fewer than 13 digits is read as seconds and multiplied by 1000, e.g. a 10-digit
     * stamp; longer values are taken as milliseconds. Zero or negative input gives "".
     */
    fun formatDate(timeStamp: Long): String {
        var date = ""
        if (timeStamp > 0) {
            var stamp = timeStamp
            val timestampStr = timeStamp.toString()
            if (!TextUtils.isEmpty(timestampStr) && timestampStr.length < 13) {
                stamp *= 1000
            }
            val df = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
            date = df.format(Date(stamp))
        }
        return date
    }

    /**
     * When a birthday is present, appends ", " and the current year minus the birthday's year
     * field, with no month or day check.
     */
    fun formatDisplayName(userProfile: UserProfile?): String {
        if (userProfile == null) return ""
        var displayName: String = getDisplayUserName(userProfile)


        userProfile.birthday?.let{
            val year = Calendar.getInstance().get(Calendar.YEAR) - it.year
            displayName = displayName + ", " + year
        }

        return displayName
    }

    /**
     * Groups digits in threes with the default locale's separator, e.g. 1234567 gives "1,234,567".
     */
    fun formatNumber(number: Int): String {
        val formatter = DecimalFormat("###,###,###,###")
        return formatter.format(number.toLong())
    }

    /**
     * Splits into days, hours, minutes and seconds and drops each zero part, e.g. 90061 = 86400 +
     * 3600 + 60 + 1 gives "1d1h1m1s", 3600 gives "1h" and 0 gives "".
     */
    fun formatSecondsToTime(seconds: Long): String {
        val answer = StringBuffer()
        var value: Long
        var mod: Long
        value = seconds / (24 * 60 * 60)
        mod = seconds - value * 24 * 60 * 60
        val day = value
        value = mod / (60 * 60)
        mod = mod - value * 60 * 60
        val hour = value
        value = mod / 60
        mod = mod - value * 60
        val min = value
        val sec = mod
        if (day > 0) {
            answer.append(day).append("d")
        }
        if (hour > 0) {
            answer.append(hour).append("h")
        }
        if (min > 0) {
            answer.append(min).append("m")
        }
        if (sec > 0) {
            answer.append(sec).append("s")
        }
        return answer.toString()
    }

    /**
     * Hours appear only when nonzero and are not capped, e.g. 3725 gives "1:02:05", 125 gives
     * "02:05" and 90000 gives "25:00:00".
     */
    fun formatTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        val time: String
        time = if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format("%02d:%02d", minutes, secs)
        }
        return time
    }

    fun formatTimeHHmm(timeMills: Long): String {
        return sTimeFormatter.format(Date(timeMills))
    }

    fun formatWorkReportIndexWeek(report: WorkReport): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = report.time.toLong() * 1000
        // Calendar numbers Sunday as 1, so subtracting one gives Monday 1 through Saturday 6 and
        // Sunday 0, which is mapped to 7; a Wednesday gives 4 - 1 = 3, "Wed".
        val day: Int = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return when (if (day == 0) 7 else day) {
            1 -> {
                "Mon"
            }
            2 -> {
                "Tue"
            }
            3 -> {
                "Wed"
            }
            4 -> {
                "Thu"
            }
            5 -> {
                "Fri"
            }
            6 -> {
                "Sat"
            }
            7 -> {
                "Sun"
            }
            else -> {
                ""
            }
        }
    }

    fun formatWorkReportTitleTime(report: WorkReport): String {
        return sReportTitleDateFormatter.format(Date(report.time.toLong() * 1000))
    }

    /**
     * Pairs the country code with the in-app language from LocaleSetter and renders the name in
     * that language, e.g. "DE" with "en" gives "Germany".
     */
    fun getCountryDisplayName(countryName: String?): String {
        val locale: Locale = getLocaleByCountry(countryName)
        return locale.getDisplayCountry(locale)
    }

    /**
     * Returns null for a null or empty zone ID; an unknown ID falls back to GMT, as
     * TimeZone.getTimeZone does.
     */
    fun getCurrentLocalCalendar(serverTimeZone: String?): Calendar? {
        if (TextUtils.isEmpty(serverTimeZone)) return null
        val timeZone = TimeZone.getTimeZone(serverTimeZone)
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeZone = timeZone
        return currentCalendar
    }

    @JvmStatic fun getCountryName(countryCode: String?): String? {
        return if (TextUtils.isEmpty(countryCode)) {
            null
        } else getCountryDisplayName(countryCode)
    }

    fun getDisplayUserName(userProfile: UserProfile): String {
        val displayName = if (isFriend(userProfile.rosterType) && !TextUtils.isEmpty(userProfile.remarkName)) {
            userProfile.remarkName
        } else {
            userProfile.name
        }
        return displayName
    }

    @JvmStatic
    fun getDisplayUserName(user: User): String {
        // Unlike the profile overload, a stored user's remark name wins whenever it is non-empty,
        // with no friendship check.
        return if (!TextUtils.isEmpty(user.remarkName)) {
            user.remarkName
        } else {
            user.name
        }
    }

    fun getLocaleByCountry(countryName: String?): Locale {
        val language = LocaleSetter.getInstance().locale.language
        return Locale(language, countryName)
    }


    fun getStringByResId(resId:Int): String{
        return YooApp.app.resources.getString(resId)
    }

    fun isFriend(rosterType: Int): Boolean {
        return UserProfile.isFriend(rosterType)
    }


    /**
     * 搜索关键字标记颜色
     *
     * @param color      颜色
     * @param resource   原文字
     * @param regexField 搜索关键字
     */
    fun matcherSearchKeyboard(
        color: Int,
        resource: String?,
        regexField: String?
    ): SpannableString {
        val spannableStringBuilder =
            SpannableString(resource)
        try {
            // The keyword is compiled as a regular expression, so "." or "(" act as syntax; an
            // invalid pattern throws, is caught below, and the text is returned with no spans.
            val pattern = Pattern.compile(regexField, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(spannableStringBuilder)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Each match gets its own span object, since setting one span again moves it
                // rather than adding a range.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return spannableStringBuilder
    }
}
