import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: mirrors src/main/java into the directory that
 * Maven compiles (project.build.sourceDirectory), leaving out the files named in build-tools/excluded.txt
 * (one path under src/main/java a line; # starts a comment). Files are copied only when they changed,
 * and files that left the tree or joined the list are removed from the mirror.
 * Usage: java build-tools/IncludedSources.java SRC EXCLUDED_LIST OUT
 */
public class IncludedSources {
    public static void main(String[] argv) throws IOException {
        Path src = Paths.get(argv[0]), list = Paths.get(argv[1]), out = Paths.get(argv[2]);
        Set<String> excluded = new HashSet<>();
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excluded.add(line);
            }
        }
        Set<String> wanted = new HashSet<>();
        int copied = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                wanted.add(rel);
                Path o = out.resolve(rel);
                if (Files.exists(o) && Files.size(o) == Files.size(f)
                        && Files.getLastModifiedTime(o).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        int removed = 0;
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(out.relativize(f).toString().replace('\\', '/'))) {
                        Files.delete(f);
                        removed++;
                    }
                }
            }
        }
        System.out.printf("IncludedSources: %d files compiled (%d left out), %d copied, %d removed%n",
                wanted.size(), excluded.size(), copied, removed);
    }
}
