/*
 * One RxJava mapping function with two jobs, picked by the type code given at construction. Type 0
 * takes an account service response and copies the anchor account's superstar value onto each
 * target in the source list whose jid appears in it. It returns TRUE when it ran over a non-empty
 * list and FALSE otherwise. Any other type treats the source as word-filter info and downloads a
 * newer filter archive when its version beats the stored one, saving version, path and MD5 only
 * when the file's MD5 matches the offered checksum. That branch returns an empty string, and
 * WordFilterManager.isLoading keeps a second call from downloading at the same time.
 */
package chat.sync;

import EventData.EventParams;

import android.text.TextUtils;

import app.chat.bootstrap.ChatManager;
import app.chat.files.FileDownloader;
import app.prefs.AppPreferences;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.FileHashUtils;
import com.fenrotor.video.live.chat.utility.WordFilterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Function;

public final class AccountSyncFunction implements Function {

    public final Object source;
    public final int type;

    public AccountSyncFunction(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        Boolean valueOf;
        String emptyResult = "";
        int type = this.type;
        Object source = this.source;
        switch (type) {
            case 0:
                // Copies the superstar flag from the account response onto the matching targets
                List<AccountTarget> list = (List<AccountTarget>) source;
                VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) value;
                // A null response or any status other than 1 returns FALSE and leaves every target
                // untouched.
                if (response == null || response.status != 1) {
                    valueOf = Boolean.FALSE;
                } else {
                    // Indexes the response's accounts by jid, so each target is found with one
                    // lookup.
                    EventParams map = new EventParams<>();
                    for (VCProto.AccountInfo info : response.accountInfo) {
                        map.put(info.jid, info);
                    }
                    // Loops over a copy, so the caller's list is not changed in structure; the
                    // targets in it are still updated.
                    List<AccountTarget> targets = new ArrayList<>(list);
                    // An empty target list returns FALSE even when the response succeeded.
                    if (targets.isEmpty()) {
                        valueOf = Boolean.FALSE;
                    } else {
                        for (AccountTarget target : targets) {
                            String part = target.getJid();
                            // A target with an empty jid, no match or no anchor account keeps its
                            // current superstar value.
                            if (!TextUtils.isEmpty(part) && map.containsKey(part)) {
                                VCProto.AccountInfo match = (VCProto.AccountInfo) map.getOrDefault(part, null);
                                if (match != null) {
                                    VCProto.AnchorAccount account = match.anchorAccount;
                                    if (account != null) {
                                        target.setSuperstar(account.superstar);
                                    }
                                }
                            }
                        }
                        // TRUE means the response was usable, not that any target changed.
                        valueOf = Boolean.TRUE;
                    }
                }
                return valueOf;
            default:
                // Downloads a newer word filter and stores it once its checksum matches
                VCProto.SensitiveInfo info = (VCProto.SensitiveInfo) source;
                String str2 = (String) value;
                AtomicBoolean filter = WordFilterManager.isLoading;
                // compareAndSet claims the flag; when another call holds it, this call skips all
                // work and returns the empty string at once.
                if (filter.compareAndSet(false, true)) {
                    if (info != null) {
                        // The stored version defaults to 0. Example: with stored version 3, an
                        // offered 4 is downloaded and an offered 3 does nothing.
                        int storedVersion = AppPreferences.getInstance().getInt("wordfilter_version", 0);
                        int offeredVersion = info.versionCode;
                        if (offeredVersion > storedVersion) {
                            File file = new File(WordFilterManager.getWordFilterDir());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String cachePath = WordFilterManager.getWordFilterZipPath(offeredVersion);
                            // Removes any leftover file at the download path first.
                            WordFilterManager.deleteRecursively(new File(cachePath));
                            try {
                                ChatManager.getInstance().getMessageHelper().getClass();
                                FileDownloader.download(info.downloadUrl, cachePath);
                                String _zip_md5 = FileHashUtils.getFileMd5(cachePath);
                                // The compare ignores case; a null hash or a mismatch keeps the
                                // stored version, path and MD5 as they were.
                                if (_zip_md5 != null && _zip_md5.equalsIgnoreCase(info.checkSum)) {
                                    AppPreferences.getInstance().putInt2(offeredVersion, "wordfilter_version");
                                    AppPreferences.getInstance().putString2("wordfilter_path", cachePath);
                                    AppPreferences.getInstance().putString2("wordfilter_md5", _zip_md5);
                                    // The old version's archive is deleted only after the new
                                    // version, path and MD5 are saved.
                                    WordFilterManager.deleteRecursively(new File(WordFilterManager.getWordFilterZipPath(storedVersion)));
                                    WordFilterManager.applyCachedFilter(info);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Releasing the flag lets a later call try again.
                    filter.set(false);
                }
                return emptyResult;
        }
    }
}
