/*
 * Reads typed values from a TypedArray only when the raw XML shows the attribute in the Android
 * namespace; otherwise it returns null, the caller's default or transparent. obtainAttributes
 * supplies the TypedArray, themed when a theme is given.
 */
package app.ui.style;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class XmlAttributeReader {
    /**
     * Checks the element's own attributes only, so a value that comes from a style or theme alone
     * counts as absent.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static String readStringAttribute(TypedArray attr, XmlResourceParser parser, String attrName, int styleableAttrName) {
        if (hasAndroidAttribute(parser, attrName)) {
            return attr.getString(styleableAttrName);
        } else
            return null;
    }

    /**
     * The default is returned unchanged when the attribute is absent, and getInt also falls back
     * to it.
     */
    public static int readIntAttribute(TypedArray attr, XmlPullParser parser, String androidAttrName, int styleableAttrName, int defaultValue) {
        if (hasAndroidAttribute(parser, androidAttrName))
            defaultValue = attr.getInt(styleableAttrName, defaultValue);
        return defaultValue;
    }

    public static float readFloatAttribute(TypedArray attr, XmlPullParser parser, String androidAttrName, int styleableAttrName, float defaultValue) {
        if (hasAndroidAttribute(parser, androidAttrName))
            defaultValue = attr.getFloat(styleableAttrName, defaultValue);
        return defaultValue;
    }

    public static ColorStateValue readColorAttribute(TypedArray attr, XmlPullParser parser, Resources.Theme theme, String attrName, int attrValue) {
        if (hasAndroidAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            attr.getValue(attrValue, value);
            // Literal colour values are used directly, with no resource lookup.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ColorStateValue(null, null, value.data);
            } else {
                ColorStateValue colorValue = null;
                Resources res = attr.getResources();
                // A value that is not a reference gives id 0; any exception from inflation is
                // swallowed and falls through to transparent.
                int resId = attr.getResourceId(attrValue, 0);
                try {
                    colorValue = ColorStateValue.inflate(res, resId, theme);
                } catch (Exception e) {
                    // Just suppress the exception
                }
                if (colorValue != null) {
                    return colorValue;
                }
            }
        }
        // An absent attribute, a failed inflation or a null result all yield a transparent colour.
        return new ColorStateValue(null, null, Color.TRANSPARENT);
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, values resolve unthemed; with one, no default style attribute or
        // resource applies. The caller should recycle the returned array.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        } else {
            return theme.obtainStyledAttributes(set, attrs, 0, 0);
        }
    }


}
