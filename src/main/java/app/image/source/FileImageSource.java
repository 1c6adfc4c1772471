/*
 * Reads an SVGA file whole and tells its two formats apart by the zip signature. It pulls out only
 * the frame count and frame rate, either from the movie.spec JSON or by walking the protobuf wire
 * format by hand. The result wraps an SVGADrawable in a FrameAnimationPlayer that is emitted once;
 * an exception thrown on the way reaches the subscriber as an error.
 */
package app.image.source;

import android.content.Context;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.gpu.animation.FrameAnimationPlayer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Decodes an SVGA file into a FrameAnimationPlayer: SVGA 2 (a zlib-packed MovieEntity protobuf) or
 * SVGA 1 (a zip holding movie.spec). Only the movie's frame rate and frame count are read.
 */
public final class FileImageSource implements ObservableOnSubscribe<FrameAnimationPlayer> {
    public final File file;
    public final Context context;

    public FileImageSource(File file, Context context) {
        this.file = file;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<FrameAnimationPlayer> emitter) throws Exception {
        byte[] data = readAll(new FileInputStream(file));
        SVGAVideoEntity entity;
        // Zip archives begin with the bytes 'P' 'K'. Anything else is taken as a zlib stream and
        // inflated first.
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            entity = decodeSpec(data);
        } else {
            entity = decodeMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
        }
        emitter.onNext(new FrameAnimationPlayer(new SVGADrawable(entity), entity));
        emitter.onComplete();
    }

    /** SVGA 1: movie.spec is JSON, {"movie": {"fps": .., "frames": ..}}. */
    private static SVGAVideoEntity decodeSpec(byte[] data) throws Exception {
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            if (entry.getName().endsWith("movie.spec")) {
                // Here readAll reads only the current entry and leaves the zip stream open.
                JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                return new SVGAVideoEntity(movie.getInt("frames"), movie.getInt("fps"));
            }
        }
        throw new IOException("no movie.spec in SVGA file");
    }

    /** SVGA 2: MovieEntity field 2 is MovieParams, whose fields 3 and 4 are fps and frames. */
    private static SVGAVideoEntity decodeMovie(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long tag = varint(b, pos);
            // A protobuf tag is the field number shifted left by three, OR the wire type: 2 << 3 |
            // 2 = 18, which is field 2, length-delimited.
            if (tag == (2 << 3 | 2)) {
                // The length counts from the end of the length varint, so this gives the end of
                // MovieParams.
                int end = (int) varint(b, pos) + pos[0];
                // Absent fields keep these values: 20 fps and 0 frames.
                int fps = 20, frames = 0;
                while (pos[0] < end) {
                    long field = varint(b, pos);
                    // Both fields have wire type 0, so their tags are 24 and 32. Other fields are
                    // skipped by their wire type.
                    if (field == (3 << 3)) fps = (int) varint(b, pos);
                    else if (field == (4 << 3)) frames = (int) varint(b, pos);
                    else skip(b, pos, (int) field & 7);
                }
                return new SVGAVideoEntity(frames, fps);
            }
            skip(b, pos, (int) tag & 7);
        }
        throw new IOException("no movie params in SVGA file");
    }

    /**
     * Seven bits per byte, lowest group first. A byte that is non-negative as a Java byte has its
     * high bit clear and ends the number. For example, 0xAC 0x02 gives 0x2C | 2 << 7 = 300.
     */
    private static long varint(byte[] b, int[] pos) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) throw new IOException("truncated SVGA file");
            byte x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if (x >= 0) return value;
        }
        // Reached after ten bytes that all have the continuation bit set.
        throw new IOException("bad varint in SVGA file");
    }

    private static void skip(byte[] b, int[] pos, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(b, pos); break;
            // Fixed 64-bit fields, and 32-bit ones below, carry no length, so the position just
            // advances.
            case 1: pos[0] += 8; break;
            case 2: pos[0] += (int) varint(b, pos); break;
            case 5: pos[0] += 4; break;
            default: throw new IOException("bad wire type in SVGA file");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // Closing a ZipInputStream would close the archive under decodeSpec's entry loop.
        if (!(in instanceof ZipInputStream)) in.close();
        return out.toByteArray();
    }
}
