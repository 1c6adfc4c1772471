/*
 * Static device and app queries: dp-to-pixel conversion, screen size, network state, Bluetooth
 * permission, a device identifier, a country code, the signing certificate digest, a percentage
 * bucket and layout direction. Several methods read YooApp.instance, so the application object
 * must exist before they run. Identifiers chain: getBucketId uses getUniqueId, which uses
 * getDeviceSerial and falls back to a random UUID. The country code falls back from the newest
 * last-known location through the Geocoder, then telephony, then the default locale. The signature
 * digest is kept in a static field after the first successful computation.
 */
package com.fenrotor.video.live.chat.utility;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.google.common.io.BaseEncoding;

import com.fenrotor.video.live.chat.YooApp;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public final class DeviceInfo {
    public static final String TAG = "DeviceInfo";
    /**
     * Cached uppercase hex MD5 of the first signing certificate; it is empty until computed and is
     * set to null if hashing fails, which makes the next call retry.
     */
    public static String signatureMd5;
    public static String cachedText;
    /** The display's density, for px sizes computed without a context. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    static {
        DeviceInfo.signatureMd5 = "";
        DeviceInfo.cachedText = "";
        Pattern.compile("(?<=packageName\\=)[^\\&]*");
    }

    /**
     * True when no permission check is needed, or when BLUETOOTH_CONNECT is granted; false for a
     * null context or, from API 31, when the permission is not held.
     */
    public static boolean hasBluetoothPermission(Context context) {
        if (context == null) {
            return false;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
            boolean connected = false;
            try {
                // Exceptions from the adapter query are swallowed, leaving connected false.
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager != null && bluetoothManager.getAdapter() != null
                        && bluetoothManager.getAdapter().getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
                    connected = true;
                }
            } catch (Exception e) {
            }
            // The permission is checked whether or not a headset is connected.
            if (connected || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                // This is reached when a headset is connected or the permission is missing, so the
                // result always equals the grant state: connected returns the check, not connected
                // without a grant returns false, and not connected with a grant falls through to
                // true.
                return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
            }
        
        return true;
    }

    /**
     * True only when an active network exists and is connected or connecting; a null context, no
     * active network or any exception gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isConnectedOrConnecting()) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * From API 24, returns a new context pinned to the first default locale alone, dropping the
     * rest of the list; below that, the same context comes back unchanged.
     */
    public static Context applyLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleList.getDefault().get(0);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocales(new LocaleList(new Locale[]{locale}));
            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    public static float dipToPx(Context context, float f) {
        // The result is unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Rounds with the application context's current density rather than the static one.
     */
    public static int dpToPxApp(int dpValue) {
        return DeviceInfo.dpToPx(YooApp.instance, dpValue);
    }

    /**
     * Uses the density read from system resources at class load and adds 0.5 before truncation: 10
     * dp at density 2.75 gives 27.5 + 0.5, so 28.
     */
    public static int dpToPx(float dpValue) {
        return (int)(dpValue * density + 0.5F);
    }

    public static int dp2px(float dpValue) {
        return DeviceInfo.dpToPx(dpValue);
    }

    public static int dp2px(int dpValue) {
        return DeviceInfo.dpToPx((float)dpValue);
    }

    /**
     * Same rounding as dpToPx(float), but with the given context's density.
     */
    public static int dpToPx(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int)((float)dpValue * density + 0.5F);
    }

    /**
     * Returns the first non-empty value of the secure android_id, the system-settings android_id,
     * and Build.SERIAL read by reflection. Each lookup swallows its exceptions, so the result may
     * still be null or empty.
     */
    public static String getDeviceSerial(Context context) {
        String SERIAL = null;
        try {
            SERIAL = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        catch(Exception ex) {
        }

        if(TextUtils.isEmpty(((CharSequence)SERIAL))) {
            try {
                SERIAL = Settings.System.getString(context.getContentResolver(), "android_id");
            }
            catch(Exception ex) {
            }
        }

        if(SERIAL == null || SERIAL.length() == 0) {
            try {
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                SERIAL = (String)field.get(null);
            }
            catch(Exception ex) {
            }
        }
        return SERIAL;
    }

    /**
     * Without a serial, a new random UUID is returned, so the id then differs on every call and is
     * not stored.
     */
    public static String getUniqueId(Context context) {
        String serial = DeviceInfo.getDeviceSerial(context);
        return TextUtils.isEmpty(serial) ? UUID.randomUUID().toString() : serial;
    }

    /**
     * Region of the app configuration's primary locale; empty when that locale has no country.
     */
    public static String getLocaleCountry() {
        Resources resources = YooApp.instance.getResources();
        Configuration configuration = resources.getConfiguration();
        return configuration.locale.getCountry();
    }

    /**
     * Chains four sources: the newest last-known location reverse-geocoded in English, the network
     * country (skipped on CDMA), the SIM country, then the default locale's region. The result is
     * never null, but it may be empty.
     */
    public static String getCountryCode() {
        LocationManager locationManager = (LocationManager)YooApp.instance.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        String networkCountry = null;
        Location location = null;
        if (locationManager != null) {
            List<String> providers;

            try {
                // Only enabled providers are listed; a failure here skips location entirely.
                providers = locationManager.getProviders(true);
            } catch (Exception e) {
                e.printStackTrace();
                providers = null;
            }

            if (providers != null) {
                for (int i = 0; i < providers.size(); ++i) {
                    String provider = providers.get(i);
                    Location lastKnownLocation;

                    try {
                        // Any exception, such as a security exception without location permission,
                        // counts as no fix for this provider.
                        lastKnownLocation = locationManager.getLastKnownLocation(provider);
                    } catch (Exception e) {
                        e.printStackTrace();
                        lastKnownLocation = null;
                    }

                    // Keeps the most recent fix: a fix timed at 5000 ms replaces one timed at 3000
                    // ms, not the reverse.
                    if (lastKnownLocation != null && (location == null || lastKnownLocation.getTime() > location.getTime())) {
                        location = lastKnownLocation;
                    }
                }
            }
        }

        String countryCode = null;

        try {
            // Any geocoder exception leaves countryCode unset, so telephony is tried next.
            if (location != null && Geocoder.isPresent()) {
                Geocoder geocoder = new Geocoder(YooApp.instance.getApplicationContext(), Locale.ENGLISH);
                // Blocking reverse-geocode limited to one result; if several came back, the last
                // non-null address would decide countryCode.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                for (int i = 0; addresses != null && i < addresses.size(); ++i) {
                    Address address = addresses.get(i);
                    if (address != null) {
                        countryCode = address.getCountryCode();
                        // A code containing digits is not a valid country code
                        if (countryCode != null && Pattern.compile(".*\\d+.*").matcher(countryCode).matches()) {
                            countryCode = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(countryCode)) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager)YooApp.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // On CDMA the network country is not reliable, so only the SIM is consulted.
                if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                    String networkCountryIso = telephonyManager.getNetworkCountryIso();
                    if (!TextUtils.isEmpty(networkCountryIso)) {
                        networkCountry = networkCountryIso.toUpperCase(Locale.US);
                    }
                }

                // With no network country, the SIM country is used; if both are empty, countryCode
                // takes that empty or null value and the locale fallback below applies.
                if (TextUtils.isEmpty(networkCountry)) {
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    if (!TextUtils.isEmpty(simCountryIso)) {
                        countryCode = simCountryIso.toUpperCase(Locale.US);
                    } else {
                        countryCode = networkCountry;
                    }
                } else {
                    countryCode = networkCountry;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A telephony failure keeps any network country read before it threw.
                countryCode = networkCountry;
            }

            if (TextUtils.isEmpty(countryCode)) {
                // Last resort; Locale.getCountry never returns null, though it may be empty.
                countryCode = Locale.getDefault().getCountry();
            }
        }

        return countryCode;
    }

    /**
     * Formats epoch milliseconds in UTC as yyyy-MM-dd HH:mm:ss, so 0 becomes 1970-01-01 00:00:00;
     * a new formatter per call keeps callers from sharing SimpleDateFormat state.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        try {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        return format.format(new Date(timestamp));
    }


    public static int getScreenHeight() {
        return YooApp.instance.getResources().getDisplayMetrics().heightPixels;
    }


    public static int getScreenWidth() {
        return YooApp.instance.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the cached digest when it is non-empty. Otherwise it requests signatures (flag 64 is
     * GET_SIGNATURES), hashes the first certificate with MD5 and base16-encodes it, giving 32
     * uppercase hex characters. With no signatures or a failed lookup, the field, and so the
     * return value, is unchanged.
     */
    public static String getSignatureMd5(YooApp app) {
        if (!TextUtils.isEmpty(signatureMd5)) {
            return signatureMd5;
        } else {
            try {
                PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 64);
                if (packageInfo != null) {
                    Signature[] signatures = packageInfo.signatures;
                    if (signatures != null && signatures.length > 0) {
                        byte[] signatureBytes = signatures[0].toByteArray();
                        String md5 = null;

                        try {
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            digest.update(signatureBytes);
                            md5 = BaseEncoding.base16().encode(digest.digest());
                        } catch (Throwable e) {
                        }

                        signatureMd5 = md5;
                    }
                }
            } catch (Exception e) {
            }

            return signatureMd5;
        }
    }
    /**
     * Buckets by the absolute value of the id's hashCode modulo 100: a hash of -1234 gives 1234,
     * so bucket 34. Because getUniqueId returns a fresh UUID when there is no serial, the bucket
     * can then change between calls.
     */
    public static int getBucketId(Context context) {
        String id = DeviceInfo.getUniqueId(context);
        if (TextUtils.isEmpty(id)) {
            id = Settings.System.getString(context.getContentResolver(), "com.fenrotor.video.live.chat.random_id");
            if (TextUtils.isEmpty(id)) {
                id = (new BigInteger(130, new SecureRandom())).toString(32);
                Settings.System.putString(context.getContentResolver(), "com.fenrotor.video.live.chat.random_id", id);
            }
        }

        return Math.abs(id.hashCode()) % 100;
    }
    
    public static boolean isRtl() {
        // The direction follows LocaleSetter's locale, not the system default.
        return TextUtils.getLayoutDirectionFromLocale(LocaleSetter.getInstance().getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }
   }
