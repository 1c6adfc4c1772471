/*
 * Builds lists of camera filter and sticker materials from folders on disk and orders filters by a
 * name list read from the bundled beauty_config.json asset. loadFilterMaterials and
 * loadStickerMaterials first call IoUtils.prepareLocalResource for a cache directory keyed by the
 * app's version code, then walk one subfolder per material. In each folder a .png gives the
 * thumbnail path, a subdirectory or a name ending in the category gives the content path, and for
 * filters any other file is parsed into a BeautyInfo by parseBeautyInfo. Filters are then
 * reordered in place by sortBeautyInfosByName using loadBeautyList("filter"), while stickers get
 * the folders under the external LbeCameraTest/sticker directory appended. Parse-time throwables
 * pass through rethrow undeclared, while the two load methods return null on any Exception.
 */
package com.fenrotor.video.live.chat.module.camera;

import android.text.TextUtils;

import appcontext.AppContext;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.BeautyInfo;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONArray;

import ioutils.IoUtils;

public final class BeautyResourceLoader {
    /**
     * Throws origin as it is; because T is inferred as an unchecked type at the call site, checked
     * exceptions leave without a throws clause. The RuntimeException return type only lets callers
     * write "throw rethrow(th)" so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable origin) throws T
    {
        throw (T)origin;
    }

    /**
     * Returns the strings in the array stored under key currentMode as a fixed-size list, e.g.
     * {"filter":["a","b"]} with mode "filter" gives [a, b]. Any throwable from parsing or casting
     * is rethrown unchanged.
     */
    public static List loadBeautyList(String currentMode) {
        try {
            InputStream br = null;
            String resultString = "";
            try {
                br = AppContext.context.getAssets().open("beauty_config.json");
                //Read local json content string
                byte[] buffer = new byte[br.available()];
                // A single read() call is relied on to fill the buffer sized from available(); an
                // IOException is only printed, and parsing still runs on whatever text was read.
                br.read(buffer);
                resultString = new String(buffer, "utf8");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Close is attempted only when open succeeded, and a failure to close is ignored.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
            }

            int features = JSON.DEFAULT_PARSER_FEATURE;
            DefaultJSONParser parser = new DefaultJSONParser(resultString, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE);
            Object parsed = parser.parse(null);
            // Resolves any reference placeholders left by parse() before the parser is closed, so
            // the returned object holds real values.
            parser.handleResovleTask(parsed);
            parser.close();
            // The top-level value must be a JSON object keyed by mode name, or this cast throws.
            JSONObject se = (JSONObject) parsed;

            Object results = se.get(currentMode);
            JSONArray all = null;
            // A value that is not already a JSONArray goes through JSON.toJSON, and the
            // result must still be an array.
            if(results instanceof JSONArray){
                all = (JSONArray) results;
            }else{
                all = (JSONArray) JSON.toJSON(results);
            }
            // Every element must be a String for toArray into a String[] to succeed.
            String[] nameArrays = new String[all.size()];
            all.toArray(nameArrays);
            // The list is backed by nameArrays, so callers cannot add or remove entries.
            List temp = Arrays.asList(nameArrays);
            return temp;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns BeautyInfo objects, each carrying a Material built from its folder, in the order of
     * the config's "filter" array with unlisted ones after; any Exception yields null.
     */
    public static ArrayList loadFilterMaterials() {
        try {
            int versionCode = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionCode;

            // The version code is part of the path, so e.g. version 42 uses
            // <cache>/LocalResource-42/filter and each app version gets its own directory.
            String baseDir = AppContext.context.getCacheDir() + "/LocalResource-" + versionCode + "/filter";
            File filterBaseDir = new File(baseDir);

            String filePath = "filter";
            // Called before the directory is listed, so the listing sees whatever this step places
            // under baseDir.
            IoUtils.prepareLocalResource(filePath,baseDir);

            VCProto.Material temp;
            File[] files;
            ArrayList<BeautyInfo> filterInfoList = new ArrayList<BeautyInfo>();
            for (File filterPath : filterBaseDir.listFiles()) {
                files = filterPath.listFiles();
                temp = new VCProto.Material();
                temp.name = filterPath.getName();
                BeautyInfo filterInfo = null;
                // Later files in one folder overwrite earlier thumbUrl, downloadUrl or filterInfo
                // values, so listing order decides which match of each kind wins.
                for (File file1 : files) {
                    if (file1.getName().endsWith(".png")) {
                        temp.thumbUrl = file1.getAbsolutePath();
                    } else if (file1.getName().endsWith("filter") || file1.isDirectory()) {
                        temp.downloadUrl = file1.getAbsolutePath();
                    } else {
                        filterInfo = parseBeautyInfo(file1);
                    }
                }
                // Folders that yielded no BeautyInfo are left out of the result.
                if (filterInfo != null) {
                    filterInfo.setFilterMaterial(temp);
                    filterInfoList.add(filterInfo);
                }
            }

            //对当前特效列表按照配置文件里的顺序排序
            List beautyNames = loadBeautyList("filter");
            // Reorders filterInfoList in place; nothing is copied.
            sortBeautyInfosByName(beautyNames, filterInfoList);

            return filterInfoList;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Reads the whole file as UTF-8 text and maps it onto BeautyInfo with fastjson; read errors
     * are printed and parsing goes on with the text read so far, while parse errors are rethrown.
     */
    public static BeautyInfo parseBeautyInfo(File uuidFile) {
        try {
            String cameraFilterPath = uuidFile.toString();
            InputStream br = null;
            String jsonString = "";
            try {
                FileInputStream fis = new FileInputStream(cameraFilterPath);
                br = fis;
                //Read local json content string
                byte[] buffer = new byte[fis.available()];
                fis.read(buffer);
                jsonString = new String(buffer, "utf8");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
            }

            int flag = JSON.DEFAULT_PARSER_FEATURE;
            // The empty Feature array adds nothing beyond the default flag.
            BeautyInfo beautyInfo = (BeautyInfo) JSON.parseObject(jsonString, BeautyInfo.class, ParserConfig.getGlobalInstance(), flag, new Feature[0]);
            beautyInfo.toString();
            return beautyInfo;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds one Material per folder of the versioned sticker cache with the same thumbnail and
     * content rules as filters but no JSON file, keeping every folder even when nothing matched;
     * any Exception yields null.
     */
    public static ArrayList loadStickerMaterials() {
        try {
            int versionCode = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionCode;

            String baseDir = AppContext.context.getCacheDir() + "/LocalResource-" + versionCode + "/sticker";
            File stickerBaseDir = new File(baseDir);

            String filePath = "sticker";
            IoUtils.prepareLocalResource(filePath,baseDir);

            VCProto.Material temp = null;
            File[] files = null;
            ArrayList<VCProto.Material> stickers = new ArrayList<VCProto.Material>();
            for (File fname : stickerBaseDir.listFiles()) {
                files = fname.listFiles();
                temp = new VCProto.Material();
                temp.name = fname.getName();
                for (File file1 : files) {
                    if (file1.getName().endsWith(".png")) {
                        temp.thumbUrl = file1.getAbsolutePath().toString();
                    } else if (file1.getName().endsWith("sticker") || file1.isDirectory()) {
                        temp.downloadUrl = file1.getAbsolutePath().toString();
                    }
                }
                stickers.add(temp);
            }
            // External stickers go after the cached ones and are not sorted.
            ArrayList<VCProto.Material> externalStickers = loadExternalStickers();
            if (externalStickers != null) {
                stickers.addAll(externalStickers);
            }
            return stickers;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps each entry under <external files>/LbeCameraTest/sticker to a Material, e.g. entry "abc"
     * gives downloadUrl ".../sticker/abc" and thumbUrl ".../sticker/abc/thumbnail.png" without
     * checking the thumbnail exists. Returns null when the directory is absent and an empty list
     * when it cannot be listed.
     */
    public static ArrayList<VCProto.Material> loadExternalStickers() {
        File stickerFile = new File(YooApp.instance.getExternalFilesDir(null), "/LbeCameraTest" + "/sticker");
        if (stickerFile.exists()) {
            String mStickerBasePath = stickerFile.getAbsolutePath();
            String[] mStickerNameList = stickerFile.list();
            ArrayList<VCProto.Material> valList = new ArrayList<VCProto.Material>();
            if (mStickerNameList != null) {
                for (String fname : mStickerNameList) {
                    String uuidname = fname;
                    String imgpath = mStickerBasePath + "/" + fname + "/" + "thumbnail.png";
                    String path = mStickerBasePath + "/" + fname;
                    VCProto.Material temp = new VCProto.Material();
                    temp.downloadUrl = path;
                    temp.thumbUrl = imgpath;
                    temp.name = uuidname;
                    valList.add(temp);
                }
            }
            return valList;
        }
        return null;
    }

    /**
     * Moves materials whose name appears in names to the front in names order, keeping the rest in
     * their old order. Names are walked last to first and each match is prepended to temp, e.g.
     * names [b,a] with materials [a,c,b] gives [b,a,c]; materials sharing one name end up
     * reversed. Null or empty materials are left alone.
     */
    public static void sortMaterialsByName(List names, ArrayList<VCProto.Material> materials) {
        if (materials != null && materials.size() > 0) {
            ArrayList<VCProto.Material> temp = new ArrayList();
            int index = names.size();
            while (true) {
                index--;
                if (index < 0) {
                    materials.addAll(0, temp);
                    return;
                }
                Iterator ite = materials.iterator();
                while (ite.hasNext()) {
                    VCProto.Material material = (VCProto.Material) ite.next();
                    if (TextUtils.equals((CharSequence) names.get(index), material.name)) {
                        ite.remove();
                        temp.add(0, material);
                    }
                }
            }
        }
    }

    /**
     * Same in-place ordering as sortMaterialsByName, keyed on getName(); beautyInfos must not be
     * null here.
     */
    public static void sortBeautyInfosByName(List names, ArrayList<BeautyInfo> beautyInfos) {
        if (beautyInfos.size() > 0) {
            ArrayList<BeautyInfo> temp = new ArrayList<BeautyInfo>();
            int index = names.size();
            while (true) {
                index--;
                if (index < 0) {
                    // All matched items are inserted ahead of the unmatched leftovers in one step.
                    beautyInfos.addAll(0, temp);
                    return;
                }
                Iterator<BeautyInfo> ite = beautyInfos.iterator();
                while (ite.hasNext()) {
                    BeautyInfo beautyInfo = ite.next();
                    if (TextUtils.equals((CharSequence) names.get(index), beautyInfo.getName())) {
                        ite.remove();
                        temp.add(0, beautyInfo);
                    }
                }
            }
        }
    }
}
