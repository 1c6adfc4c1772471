/*
 * Reads the root directory name from string resources once, at class initialization.
 */
package app.chat.files;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;

public final class RootDirConfig {
    public static final String rootDirName = YooApp.instance.getString(R.string.root_dir_name);
}
