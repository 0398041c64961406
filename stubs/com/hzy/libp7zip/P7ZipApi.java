// A stand-in for com.hzy.libp7zip (p7zip for Android), not served here and native: only the member
// the app calls. The one command the app sends, "7z x '<archive>' '-o<folder>' -aoa" (extract
// with full paths, overwriting), is carried out with junrar, a pure-Java RAR reader.
package com.hzy.libp7zip;

import com.github.junrar.Junrar;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class P7ZipApi {
    private static final Pattern EXTRACT = Pattern.compile("^7z x '([^']*)' '-o([^']*)'.*$");

    /** Runs a 7z command line; returns 7z's exit code: 0 success, 2 fatal error, 7 bad command. */
    public static int executeCommand(String command) {
        // Other commands return 7 unrun.
        Matcher m = EXTRACT.matcher(command.trim());
        if (!m.matches()) {
            return 7;
        }
        try {
            File out = new File(m.group(2));
            out.mkdirs();
            // Only RAR is read, so 7z or zip archives return 2.
            Junrar.extract(new File(m.group(1)), out);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    public static String get7zVersionInfo() {
        return "p7zip stand-in (junrar)";
    }
}
