package app.collections

import android.media.ExifInterface
import android.os.Bundle
import android.util.Log
import app.account2.SessionManager
import app.containers.ArrayUtils
import app.containers.SetUtils
import app.core.support.AppSettingsStore
import app.events.LoggedEvent
import app.filters.EventFilter
import app.formatting.MessageFormatter
import app.http.DnsResolver
import app.items.TypedItem
import app.options.Options
import app.options.OptionsBuilder
import app.services.EventService
import app.usecase.UseCaseManager
import co.weldania.core.dao.User
import com.facebook.FacebookSdk
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiCallback
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

open class ApiHelper2() : ApiCallback, UseCaseManager, DnsResolver {


    constructor(config: OptionsBuilder) : this() {
        with(config) {
            Options(
                firstOption, secondOption, fourthOption, fifthOption, sixthOption, seventhOption,
                eighthOption, ninthOption, tenthOption, thirdOption, eleventhOption, twelfthOption
            )
        }
    }

    constructor(value: Int) : this()

    override fun onFail(error: String?) {
    }

    override fun onSuccess(response: Any?) {
        // response must be a User; any other type throws ClassCastException here.
        val user = response as User
        SessionManager.getInstance().updateProfile(UserProfile.convert(user))

    }

    companion object {

        @JvmField
        var enabled = true

        /**
         * Builds the parameter bundle for an event type; for custom app events the
         * events with a valid checksum are added, and null is returned when none remain.
         */
        @JvmStatic
        fun buildEventBundle(
            eventType: EventService.EventType,
            appId: String?,
            publishParams: List<*>?
        ): Bundle? {
            val parameters = Bundle()
            parameters.putString("event", eventType.toString())

            // appId may be null, and the key is still written.
            parameters.putString("app_id", appId)

            // Only custom app events get a custom_events payload; every other type returns just
            // event and app_id.
            if (EventService.EventType.CUSTOM_APP_EVENTS == eventType) {
                val eventsJSONArray = JSONArray()

                // Fill the JSON with the event info
                @Suppress("UNCHECKED_CAST")
                var events = SetUtils.toArrayList(publishParams) as ArrayList<LoggedEvent>
                EventFilter.filterEvents(events)

                val fs = AppSettingsStore.getSettings(appId, false)
                // Without settings for appId, implicit events are dropped.
                var supportsImplicitLogging = false
                if (fs != null) {
                    supportsImplicitLogging = fs.implicitLoggingEnabled
                }

                for (event in events) {

                    val jsonObject: JSONObject = event.jsonObject

                    // An event without a checksum is accepted; otherwise the checksum of its JSON
                    // text must match.
                    val isChecksumValid = (event.checksum == null
                            || LoggedEvent.ChecksumHelper.checksumOf(
                        jsonObject.toString()
                    ) == event.checksum)

                    if (isChecksumValid) {
                        // Implicit events are kept only when the settings allow implicit logging.
                        if (!event.isImplicit || (event.isImplicit && supportsImplicitLogging)) {
                            eventsJSONArray.put(jsonObject)
                        }
                    } else {
                        // The message is built but not logged.
                        val customInvalidEventString ="Event with invalid checksum: ${event.toString()}"
                        val sdk = FacebookSdk
                    }
                }

                // When nothing is left, from empty input or because every event was rejected, null
                // is returned so no bundle is sent.
                if (eventsJSONArray.length() == 0) {
                    return null
                }
                parameters.putString("custom_events", eventsJSONArray.toString())
            }

            return parameters
        }


        /**
         * Maps an EXIF orientation to a rotation in degrees. Every other value, including mirrored
         * or undefined orientations, gives 0.
         */
        @JvmStatic
        fun exifToDegrees(exifOrientation: Int): Int {
            var rotation = 0
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotation = 90
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotation = 180
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotation = 270
                }
            }
            return rotation
        }

        /**
         * Finds a method declared in the class.
         *
         * @param clazz The class the method is in.
         * @param name The name of the method.
         * @param parameters The parameter types of the method.
         *
         * @return The method, or null when it does not exist.
         */
        @JvmStatic
        fun findDeclaredMethod(
            clazz: Class<*>, name: String,
            vararg parameters: Class<*>?
        ): Method? {
            return try {
                // Finds non-public methods too, but not inherited ones.
                clazz.getDeclaredMethod(name, *parameters)
            } catch (exception: NoSuchMethodException) {
                null
            }
        }

        /**
         * Finds a public method of the class.
         *
         * @param clazz The class the method is in.
         * @param name The name of the method.
         * @param parameters The parameter types of the method.
         *
         * @return The method, or null when it does not exist.
         */
        @JvmStatic
        fun findMethod(
            clazz: Class<*>, name: String,
            vararg parameters: Class<*>?
        ): Method? {
            return try {
                // Finds public methods only, including inherited ones.
                clazz.getMethod(name, *parameters)
            } catch (exception: NoSuchMethodException) {
                null
            }
        }

        /**
         * Invokes a method on the instance cast to the given class.
         *
         * @param clazz    The clazz the method is in.
         * @param instance The instance of the object, or null for a static method.
         * @param method   The method.
         * @param args     The arguments to the method.
         *
         * @return The return value of the method, or null when the call fails.
         */
        @JvmStatic
        fun invokeMethod(
            clazz: Class<*>,
            instance: Any?,
            method: Method, vararg args: Any
        ): Any? {
            var result: Any? = null

            // cast throws ClassCastException when instance is not a clazz, before invoke is tried.
            val object1 = instance?.let {
                clazz.cast(
                    instance
                )
            }


            // Access and target exceptions are swallowed and leave result null, and a void method
            // also returns null, so null does not prove failure. IllegalArgumentException from bad
            // arguments still propagates.
            try {
                result = method.invoke(object1, *args)
            } catch (exception: IllegalAccessException) {
            } catch (exception: InvocationTargetException) {
            }

            return result
        }

        @JvmStatic
        fun log(
            priority: Int, owner: Any, throwable: Throwable?,
            message: String, vararg args: Any
        ) {
            // Below WARN nothing is logged and the message is never formatted.
            if (priority < Log.WARN) {
                return
            }

            // owner may be a Class or an instance; the tag is built from that class's simple name,
            // e.g. "FileDownloader.Foo".
            val clazz: Class<*> = if (owner is Class<*>) owner else owner.javaClass
            val tag = "FileDownloader." + clazz.simpleName
            val msg =
                MessageFormatter.format(message, *args)

            Log.println(priority, tag, msg)

            if (throwable != null) {
                // The stack trace goes to standard error, not under the log tag.
                throwable.printStackTrace()
            }
        }

        @JvmStatic
        fun logWarning(owner: Any, message: String, vararg args: Any) {
            log(Log.WARN, owner, null, message, *args)
        }

    }

    override fun getItemType(item: Any?): Int {
        // item must be a TypedItem, otherwise the cast throws.
        return (item as TypedItem).getType()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val addresses = InetAddress.getAllByName(hostname)
            return ArrayUtils.toList(addresses)
        } catch (e: NullPointerException) {
            val unknownHostException = UnknownHostException(
                "Broken system behaviour for dns lookup of $hostname"
            )
            unknownHostException.initCause(e)
            throw unknownHostException

        }
    }


}
