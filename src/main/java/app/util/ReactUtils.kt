/*
 * Holds static helpers on the companion object of ReactUtils. They cover argument, state and index
 * checks that throw with formatted messages; arithmetic for progressions, sRGB conversion, dp
 * scaling and skewed points; text encoders for hex, Base32 and video codec strings; Android
 * package-manager queries for intent and browser handlers; coroutine job helpers; and an MD5 file
 * digest. Most helpers stand alone. The shared pieces are hexDigits, read by bytesToHex and so by
 * md5Hex; levelSuffixes, read by hevcCodecString; and badPositionIndex, which builds the messages
 * for checkPositionIndex and checkPositionIndexes. The only mutable state these methods touch is
 * the cached classPresent flag and the lazily created instance.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Trace
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.util.DisplayMetrics
import app.collections.ArrayIterator
import app.dispatch.EventParams
import kotlin.jvm.functions.Function2
import kotlin.ranges.IntProgression
import io.reactivex.disposables.Disposable
import com.google.common.base.Strings as TextFormat
import com.google.android.exoplayer2.util.Util
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ReactUtils {

    companion object {

        @JvmField
        var jobHolder: EventParams? = null

        /**
         * Cached answer of isAndroidManifestPresent: null until the first check, then true or
         * false for every later call.
         */
        @JvmField
        var classPresent: Boolean? = null

        @JvmField
        var retryCount: Int = 3

        @Volatile
        @JvmField
        var soLoaded: Boolean = false

        @JvmField
        var lastBuildTag: String? = null

        /**
         * Holds the object returned by getInstance; it stays null until that method first runs.
         */
        @JvmField
        var instance: ReactUtils? = null

        /**
         * Indexed by the profile space in hevcCodecString, so only indexes 0 to 3 are valid; index
         * 0 adds no prefix letter.
         */
        @JvmField
        val levelSuffixes: Array<String> = arrayOf("", "A", "B", "C")

        /**
         * Upper-case digits indexed by a 4-bit value (0 to 15) in bytesToHex.
         */
        @JvmField
        val hexDigits: CharArray = charArrayOf(
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        @JvmField
        val nalStartCode: ByteArray = byteArrayOf(0, 0, 0, 1)

        @JvmField
        val resumeFlags: Int = 2 or 1 or 8 or 0x10

        /** The thread type of a one-to-one chat; the event filters test it together with the help service's 8. */
        @JvmField
        val threadType: Int = 2

        /** How many cards stand in a swipe stack behind the front one. */
        @JvmField
        val MAX_VISIBLE: Int = 3

        /** Waits until the job is done. */
        @JvmStatic
        suspend fun joinSuspend(job: Job) {
            job.join()
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The range is inclusive, so radix 2 and radix 36 pass and radix 1 or 37 throws.
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException(
                        "radix " + radix + " was not in valid range " + IntRange(
                                2,
                                36
                        )
                )
            }
        }

        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // Steps up from start until the last value not past end. Example: start 0, end 10,
            // step 3 gives endMod 1, startMod 0, diff 1, so the result is 9. With start 1 the diff
            // is 0 and 10 is kept. Down example: start 10, end 0, step -3 gives startMod 1, endMod
            // 0, diff 1, so the result is 1 (10, 7, 4, 1).
            var last = end
            // Moves the end back onto the grid of values reachable from start with the given step
            if (step > 0) {
                // When the progression is empty (start >= end for a positive step), end is
                // returned unchanged.
                if (start < end) {
                    val endMod = end % step
                    // The % operator keeps the sign of the dividend, so negative remainders are
                    // shifted into 0 until step before they are compared.
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else if (step == 0) {
                throw IllegalArgumentException("Step is zero.")
            } else if (start > end) {
                // Negating the step lets the same non-negative modulo arithmetic serve for
                // descending progressions.
                val negStep = -step
                val startMod = start % negStep
                val startPositive = if (startMod < 0) startMod + negStep else startMod
                val endMod = end % negStep
                val diff = (startPositive - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                last += if (diff < 0) diff + negStep else diff
            }
            return last
        }

        /**
         * Singleton instance
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ReactUtils {
            // Synchronized, so concurrent first calls create only one object through this method.
            if (instance == null) {
                instance = ReactUtils()
            }
            return instance!!
        }

        @JvmStatic
        fun checkNotNullMessage(obj: Any?, message: String?) {
            if (obj == null) {
                // A null message becomes the text "null" through Kotlin's nullable toString.
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun mapFeedType(feedType: String?): String {
            // The order matters: "match_goddess" is tested before the general "match" substring.
            // Examples: "speed_match" gives "quick_match", null or "" gives "video_chat",
            // "friends" gives "friend", and any other value falls back to "video_chat".
            return if (!TextUtils.isEmpty(feedType) && feedType == "match_goddess") {
                "goddess_wall"
            } else if (!TextUtils.isEmpty(feedType) && feedType!!.contains("match")) {
                "quick_match"
            } else if (TextUtils.isEmpty(feedType)) {
                "video_chat"
            } else if (feedType == "goddess_wall") {
                "goddess_wall"
            } else if (feedType == "friends") {
                "friend"
            } else {
                "video_chat"
            }
        }

        // Verifica se alguma activity declara authority e path especificos para abrir o intent
        @JvmStatic
        fun hasHandlerForIntent(
                context: Context,
                intent: Intent
        ): Boolean {
            return try {
                // GET_RESOLVED_FILTER makes the package manager fill ResolveInfo.filter, which the
                // loop below needs. Without the flag every entry would be skipped.
                val resolveInfoList: MutableList<ResolveInfo> = context.packageManager
                        .queryIntentActivities(
                                intent,
                                PackageManager.GET_RESOLVED_FILTER
                        )
                if (resolveInfoList.size == 0) {
                    return false
                }
                for (info in resolveInfoList) {
                    val filter = info.filter
                    // A match counts only if its filter declares at least one data authority and
                    // at least one data path. Entries matched by scheme or action alone are passed
                    // over.
                    if (filter == null || filter.countDataAuthorities() == 0 || filter
                                    .countDataPaths() == 0
                    ) {
                        continue
                    }
                    if (info.activityInfo == null) {
                        continue
                    }
                    return true
                }
                false
            } catch (e: RuntimeException) {
                false
            }
        }

        @JvmStatic
        fun isAndroidManifestPresent(): Boolean {
            // The class lookup runs at most once while the flag is unset. Any exception during
            // loading is recorded as false.
            if (classPresent == null) {
                try {
                    Class.forName("android.Manifest")
                    classPresent = true
                } catch (ignored: Exception) {
                    classPresent = false
                }
            }
            return classPresent!!
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun isNaN(value: Float): Boolean {
            // Float.compare treats NaN as equal to itself, so this comparison is true only for
            // NaN, unlike value == Float.NaN.
            return java.lang.Float.compare(value, Float.NaN) == 0
        }

        @JvmStatic
        fun isSpaceOrWhitespace(ch: Char): Boolean {
            // Matches both Java whitespace and Unicode space characters. No-break space, for
            // example, is a space char but not whitespace.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        fun asList(array: Array<Any?>): ArrayIterator<Any?> {
            return ArrayIterator(array)
        }

        @JvmStatic
        fun sneakyThrow(exception: Throwable) {
            // Errors and runtime exceptions are rethrown unchanged. Checked exceptions are wrapped
            // in RuntimeException. The method never returns normally.
            if (exception is Error) {
                throw exception
            }
            if (exception !is RuntimeException) {
                throw RuntimeException(exception)
            }
            throw exception
        }

        @JvmStatic
        fun exclusiveRange(start: Int, endExclusive: Int): IntRange {
            // Int.MIN_VALUE - 1 would overflow to Int.MAX_VALUE, so that case returns an empty
            // range. A start >= endExclusive also gives an empty range, such as 5..4.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, endExclusive - 1)
        }

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireArgument(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun requireTrue(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Values up to 0.04045 use the linear segment, and larger values use the 2.4 power
            // curve. 0.04045 / 12.92 is about 0.00313, the threshold used by linearToSrgb.
            return if (value <= 0.04045f) value / 12.92f else Math.pow(
                    ((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()
            ).toFloat()
        }

        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // This is the inverse of srgbToLinear. Example: 0.5 maps to about 0.735, and 0.0 maps
            // to 0.0.
            return if (value <= 0.0031308f) value * 12.92f else (Math.pow(
                    value.toDouble(), (1.0f / 2.4f).toDouble()
            ) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()
        }

        /**
         * Encodes the given bytes in Base32 (alphabet `0-9A-V`), padded with `=`.
         */
        @JvmStatic
        fun base32Encode(input: ByteArray): String {
            val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUV"
            // Number of `=` characters needed for the last group
            val padding = (8.0 - input.size % 5 * 1.6).toInt() % 8
            // Zero-filling to input.size + padding always leaves the five bytes each group reads.
            // For example, 1 leftover byte needs 4 more and padding adds 6.
            val data = input.copyOf(input.size + padding)
            val output = StringBuilder()
            run {
                var i = 0
                while (i < input.size) {
                    // Combine 5 bytes into a 40-bit value, then emit it 5 bits at a time
                    val b0 = data[i].toLong() and 0xFF
                    val b1 = data[i + 1].toLong() and 0xFF
                    val b2 = data[i + 2].toLong() and 0xFF
                    val b3 = data[i + 3].toLong() and 0xFF
                    val b4 = data[i + 4].toLong() and 0xFF
                    val b5 = (b0 shl 32) or (b1 shl 24) or (b2 shl 16) or (b3 shl 8) or b4
                    output.apply {
                        append(alphabet[(b5 shr 35 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 30 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 25 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 20 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 15 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 10 and 0x1F).toInt()])
                        append(alphabet[(b5 shr 5 and 0x1F).toInt()])
                        append(alphabet[(b5 and 0x1F).toInt()])
                        i += 5
                    }
                }
            }
            // The output characters that came only from zero fill are replaced by '='. Example:
            // the byte 0xFF gives "VS000000", which becomes "VS======". An empty input gives "".
            return output.substring(0, output.length - padding) + "======".substring(0, padding)
        }

        @JvmStatic
        fun <T : Closeable?> closeAll(vararg closeables: T) {
            // Null entries are skipped. An IOException is printed and closing goes on with the
            // next item. Other exceptions propagate and stop the loop.
            for (closeable in closeables) {
                if (closeable == null) continue
                try {
                    closeable.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Returns an error message for an unusable close code, or null when the code may be used
        @JvmStatic
        public fun validateCloseCode(code: Int): String? {
            return when {
                // Examples: 999 and 5000 are out of range, 1005 and 2999 are reserved, and 1000,
                // 1003, 1007 and 3000 return null.
                code !in 1000 until 5000 -> "Code must be in range [1000,5000): $code"
                code in 1004 until 1007 || code in 1015 until 3000 -> "Code $code is reserved and may not be used."
                else -> null
            }
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // Uses the system display density, not the app's resources. Adding 0.5 rounds to the
            // nearest pixel: 10.3 dp at density 2.0 gives 20.6 + 0.5, which truncates to 21.
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            // Builds only a message and never checks the index itself. A negative index is
            // reported first, even when size is also negative.
            if (index < 0) {
                return TextFormat.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            // lenientFormat is Guava's placeholder formatter, so each %s is replaced by an
            // argument's string form.
            return TextFormat.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun charEquals(ch: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (ch == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(ch)
            val otherUpper = Character.toUpperCase(other)
            // The lower-case comparison after upper-casing catches letters whose upper-case forms
            // differ but share a lower-case form.
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val buffer = StringBuffer(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xf0 before shifting avoids sign extension. The byte -1 gives 0xFF,
                // which prints as "FF".
                buffer.append(hexDigits[(b.toInt() and 0xf0) shr 4])
                buffer.append(hexDigits[b.toInt() and 0xf])
            }
            return buffer.toString()
        }

        @JvmStatic
        fun avcCodecString(profileIdc: Int, constraintsFlags: Int, levelIdc: Int): String {
            // Example: profile 0x64, constraints 0x00 and level 0x1F give "avc1.64001F".
            return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlags, levelIdc)
        }

        @JvmStatic
        fun toHexDump(bytes: ByteArray): StringBuilder {
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                // Each byte is printed as two upper-case hex digits followed by a space, so [1,
                // -1] gives "01 FF " with a trailing space.
                builder.append(String.format("%02X ", bytes[i]))
            }
            return builder
        }

        @JvmStatic
        fun hevcCodecString(
                profileSpace: Int,
                tierFlag: Boolean,
                profileIdc: Int,
                compatibilityFlags: Int,
                constraintBytes: IntArray,
                levelIdc: Int
        ): String {
            // Example: profileSpace 0, profileIdc 1, flags 0x6, tierFlag false, level 93 and
            // constraints [0xB0, 0, 0, 0, 0, 0] give "hvc1.1.6.L93.B0". A profileSpace outside 0
            // to 3 throws an index exception.
            val builder = StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d",
                    levelSuffixes[profileSpace], profileIdc, compatibilityFlags, if (tierFlag) 'H' else 'L', levelIdc))
            // Trailing zero constraint bytes are left out
            var length = constraintBytes.size
            while (length > 0 && constraintBytes[length - 1] == 0) {
                length--
            }
            for (i in 0 until length) {
                builder.append(String.format(".%02X", constraintBytes[i]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun cancelJob(
                context: CoroutineContext,
                cause: CancellationException
        ) {
            // A context with no Job is left untouched, and no exception is thrown.
            val job = context[Job.Key]
            if (job != null) job.cancel(cause)
        }

        @JvmStatic
        fun addSkewedPoints(
                corner: PointF,
                designSize: Float,
                skew: Double?,
                corners: MutableList<PointF>
        ) {
            var offsetX = designSize
            val offsetY: Float
            if (skew != null) {
                // The skew is treated as a slope. Its arctangent gives the direction of the offset
                // vector, whose length stays designSize.
                val angle = Math.atan(skew).toFloat().toDouble()
                val cos = Math.cos(angle)
                val size = offsetX.toDouble()
                offsetY = (Math.sin(angle) * size).toFloat()
                offsetX = (cos * size).toFloat()
            } else {
                offsetY = 0.0f
            }

            // Two points are added, mirrored around corner. Example: skew 1 gives offsets of about
            // 0.707 times designSize on each axis. A null or 0 skew gives purely horizontal
            // points.
            corners.add(PointF(corner.x + offsetX, corner.y + offsetY))
            corners.add(PointF(corner.x - offsetX, corner.y - offsetY))
        }

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Cancels without a cause and then suspends until the job has fully completed,
            // including its cleanup.
            job.cancel(null)
            job.join()
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun ensureActive(context: CoroutineContext) {
            val job = context[Job.Key]
            // Any Job that is not active throws, whether it was cancelled or has completed. A
            // context without a Job passes.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        public fun checkElementIndex(
                index: Int,
                size: Int
        ) {
            // Valid indexes are 0 until size. Example: size 3 accepts 0 to 2 and rejects 3 with
            // "index (3) must be less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                // A negative size is only detected for a non-negative index. It raises
                // IllegalArgumentException instead of the index exception.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = TextFormat.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = TextFormat.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        public fun checkPositionIndex(
                index: Int,
                size: Int
        ) {
            // Unlike checkElementIndex, index == size is allowed here, because it marks a position
            // rather than an element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The message reports the first problem found: a bad start, then a bad end, then end
            // before start. Example: start 3, end 2, size 5 gives "end index (2) must not be less
            // than start index (3)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                        if (start >= 0 && start <= size) {
                            if (end >= 0 && end <= size) {
                                TextFormat.lenientFormat(
                                        "end index (%s) must not be less than start index (%s)", end, start)
                            } else {
                                badPositionIndex(end, size, "end index")
                            }
                        } else {
                            badPositionIndex(start, size, "start index")
                        }
                )
            }
        }

        // Returns the default browser when it is a plain handler of web links, otherwise all of them
        @JvmStatic
        fun getBrowserPackages(context: Context): ArrayList<String> {
            val packages = ArrayList<String>()
            val packageManager = context.packageManager
            // The example.com address only serves as a generic web link to find which apps handle
            // VIEW for http.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
            val info = packageManager.resolveActivity(intent, 0)
            // This is the activity the system would open for the link.
            val defaultPackage: String? = if (info != null) info.activityInfo.packageName else null
            val resolved: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
            val handlers = ArrayList<String>()
            for (item in resolved) {
                handlers.add(item.activityInfo.packageName)
            }
            // The default alone is returned only when it is non-empty, appears among the listed
            // handlers, and no handler declares both data authorities and paths. Otherwise every
            // handler is returned in query order.
            if (!TextUtils.isEmpty(defaultPackage) && !hasHandlerForIntent(context, intent)
                    && handlers.contains(defaultPackage)) {
                packages.add(defaultPackage!!)
            } else {
                packages.addAll(handlers)
            }
            return packages
        }

        // region [IO] Files

        /**
         * Calcula o MD5 de um arquivo em hexadecimal; retorna null em caso de erro.
         */
        @JvmStatic
        public fun md5Hex(file: File): String? {
            // Any failure, including a missing file or missing algorithm, yields null instead of
            // an exception.
            return try {
                val md5 = MessageDigest.getInstance("MD5")
                val inputStream: InputStream = FileInputStream(file)
                val buffer = ByteArray(8192)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 at end of stream, and the loop also stops on 0.
                    if (read <= 0) {
                        break
                    }
                    md5.update(buffer, 0, read)
                }
                inputStream.close()
                // The 16-byte digest becomes 32 upper-case hex characters through bytesToHex.
                bytesToHex(md5.digest())
            } catch (e: Throwable) {
                null
            }
        }

        // endregion

        // region [Math]

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes. Any negative value throws without a message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Verifica se o (valor) está entre dois limites, `lowerBound` e `higherBound`, ambos inclusive.
         *
         * @param value        ```valor```
         * @param valueName    ```nome do valor (para a exceção)```
         * @param lowerBound   ```valor mínimo```
         * @param higherBound  ```valor máximo```
         * @throws IllegalArgumentException exceção
         */
        @JvmStatic
        fun checkInRange(value: Int, valueName: String, lowerBound: Int, higherBound: Int) {
            // Both bounds are inclusive. Example: value 11 with bounds 0 and 10 gives "x is out of
            // range of [0, 10] (too high)". Locale.US keeps the digits stable.
            if (value < lowerBound) {
                throw IllegalArgumentException(
                        String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", valueName, lowerBound, higherBound),
                )
            } else if (value > higherBound) {
                throw IllegalArgumentException(
                        String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", valueName, lowerBound, higherBound),
                )
            }
        }

        // endregion

        // Builds "get" + the name with its first letter upper-cased if it is a-z
        @JvmStatic
        fun getterName(name: String): String {
            val length = name.length
            val chars = CharArray(length + 3)
            chars[0] = 'g'
            chars[1] = 'e'
            chars[2] = 't'
            // An empty name throws here, because name[0] does not exist.
            var first = name[0]
            if (first in 'a'..'z') {
                // Subtracting 32 turns an ASCII lower-case letter into its upper-case form.
                // Examples: "name" gives "getName", "URL" gives "getURL" and "_id" gives "get_id".
                first -= 32
            }
            chars[3] = first
            for (i in 1 until length) {
                // The remaining characters are copied unchanged after the three-letter prefix and
                // the first character.
                chars[i + 3] = name[i]
            }
            return String(chars)
        }
    }
}
