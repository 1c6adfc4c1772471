package sticker.material;

import android.content.Context;
import android.content.res.AssetManager;

import o0OoOoo0.o0000OO0_2;
import o0OoOoo0.o000_2;

import o0oOOO0o.o00OOOO0;

/**
 * Supplies the file names found in the sticker asset folder.
 */
public final class StickerListSource implements o000_2<String[]> {
    public final Context context;

    public StickerListSource(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(o0000OO0_2<String[]> emitter) throws Exception {
        AssetManager assetManager = this.context.getAssets();
        // Any exception, including a failed listing or a failed emitter cast, is printed and
        // swallowed here.
        try {
            ((o00OOOO0.OooO00o_2) emitter).ʿ(assetManager.list("message_sticker.classic.en.videochat"));
            ((o00OOOO0.OooO00o_2) emitter).ʻ();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
