package localeutil

import android.os.LocaleList
import java.util.Locale

/**
 * The first locale of the list: the user's preferred system locale.
 */
fun getFirstLocale(locales: LocaleList): Locale = locales.get(0)
