/*
 * Fills a capture builder from a camera config: defaults stand first, then values from the
 * config's default capture, if present, replace them. The template type comes from the config's
 * option, falling back to the default capture's type or -1. The config's capture callback, or a
 * JsInteractive when none is set, is wrapped before being added, and request options built from
 * the whole config are added last.
 */
package app.dispatch;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

import app.callbacks.RequestOptions;
import app.camera.CaptureOptionsConfig;

public class SessionConfigurer implements androidx.camera.core.impl.o000000O_2.OooO0O0_2 {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final SessionConfigurer INSTANCE = new SessionConfigurer();

    @Override // androidx.camera.core.impl.o000000O_2.OooO0O0_2
    public void ʻ(androidx.camera.core.impl.o0000OO0_2 config, androidx.camera.core.impl.o000000O_2.OooO00o_2 builder) {
        androidx.camera.core.impl.o000000O_2 defaultCapture = config.ﾞ();
        androidx.camera.core.impl.o00000O_2 implementationOptions = androidx.camera.core.impl.o0O0ooO_2.ﹶ;
        androidx.camera.core.impl.OooO0O0_2 templateOption = androidx.camera.core.impl.o000000O_2.ˈ;
        HashSet surfaces = new HashSet<>();
        androidx.camera.core.impl.o000OO00_2 mutableOptions = androidx.camera.core.impl.o000OO00_2.ﾞ();
        // Stays -1 when there is no default capture and the config sets no template type.
        int templateType = -1;
        ArrayList callbacks = new ArrayList<>();
        androidx.camera.core.impl.TagBundle mutableTags = androidx.camera.core.impl.o000OOo0_2.ʽ();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        androidx.camera.core.impl.o0O0ooO_2 frozenOptions = androidx.camera.core.impl.o0O0ooO_2.ﹶ(mutableOptions);
        androidx.camera.core.impl.TagBundle emptyTags = androidx.camera.core.impl.TagBundle.EMPTY;
        ArrayMap tagMap = new ArrayMap<>();
        for (String tagKey : mutableTags.listKeys()) {
            tagMap.put(tagKey, mutableTags.getTag(tagKey));
        }
        androidx.camera.core.impl.TagBundle tags = new androidx.camera.core.impl.TagBundle(tagMap);
        new androidx.camera.core.impl.o000000O_2(surfaceList, frozenOptions, -1, callbacks, false, tags);
        // Without a default capture, the builder keeps the empty implementation options from the
        // start of the method.
        if (defaultCapture != null) {
            builder.ʻ(defaultCapture.ʾ);
            templateType = defaultCapture.ʽ;
            implementationOptions = defaultCapture.ʼ;
        }
        builder.ʼ = androidx.camera.core.impl.o000OO00_2.ﾞﾞ(implementationOptions);
        Object templateTypeOption = CaptureOptionsConfig.TEMPLATE_TYPE_OPTION;
        Integer defaultTemplateType = templateType;
        // A template type set in the config wins; example: default capture type 1 and no option
        // gives 1.
        builder.ʽ = (Integer) config.ʾ(CaptureOptionsConfig.TEMPLATE_TYPE_OPTION, defaultTemplateType);
        JsInteractive defaultCallback = new JsInteractive();
        CameraCaptureSession.CaptureCallback callback = config.ʾ(CaptureOptionsConfig.CAPTURE_CALLBACK_OPTION, defaultCallback);
        // The callback is always wrapped, whether it came from the config or is the JsInteractive
        // default.
        builder.ʼ(new CallbackWrapper(callback));
        builder.ʽ(RequestOptions.Builder.fromConfig(config).build());
    }
}
