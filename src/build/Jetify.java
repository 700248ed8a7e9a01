// Build step: rewrites the support-library AARs (SmartRefreshLayout) of target/aar/main-files to AndroidX in place.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    /**
     * args[0] is the directory to scan and args[1] is a glob; the glob is tested against each
     * entry's bare file name only, not its full path.
     */
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + args[1]);
        // listFiles gives null when the path is not a readable directory, and the step then ends
        // without doing anything.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File aar : files) {
            if (!matcher.matches(aar.toPath().getFileName())) continue;
            // Each matching AAR is written to a sibling named with ".jetified" appended, then
            // moved over the input so it is replaced in place. REPLACE_EXISTING is needed because
            // the input file still exists at that point.
            File out = new File(dir, aar.getName() + ".jetified");
            Set<FileMapping> mappings = new HashSet<>();
            mappings.add(new FileMapping(aar, out));
            // A new processor with the default config is built for each file.
            Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null);
            processor.transform2(mappings, true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }
}
