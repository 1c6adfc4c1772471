// Stand-in for the app's server: reads the seed data file (anchors.tsv beside this file) that the server stand-in
// starts from.
package server.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class SeedData {

    /** One row: an anchor, or an account with a user id and password. */
    static final class Anchor {
        String jid;
        String nickName;
        String countryCode;
        int gender;
        String dateOfBirth;
        String language;
        int price;
        boolean online;
        boolean likesBack;
        String avatarUrl;
        String videoUrl;
        String about;
        boolean account;
        String uid;
        String password;
    }

    /** The file named by -Dapiserver.seed, else stubs/server/api/anchors.tsv under the working directory. */
    static List<Anchor> load() throws IOException {
        String path = System.getProperty("apiserver.seed", "stubs/server/api/anchors.tsv");
        List<Anchor> list = new ArrayList<>();
        try (InputStream in = new FileInputStream(new File(path));
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                Anchor a = new Anchor();
                a.jid = f[0];
                a.nickName = f[1];
                a.countryCode = f[2];
                a.gender = Integer.parseInt(f[3]);
                a.dateOfBirth = f[4];
                a.language = f[5];
                a.price = Integer.parseInt(f[6]);
                a.online = "1".equals(f[7]);
                a.likesBack = "1".equals(f[8]);
                a.avatarUrl = f[9];
                a.videoUrl = f[10];
                a.about = f[11];
                if (f.length > 12 && !f[12].isEmpty()) {
                    String[] cred = f[12].split(":", 2);
                    a.account = true;
                    a.uid = cred[0];
                    a.password = cred[1];
                }
                list.add(a);
            }
        }
        return list;
    }
}
