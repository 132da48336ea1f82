import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin (java build-tools/AndroidBuild.java ...) in generate-sources:
 *  1. unpacks every AAR copied by maven-dependency-plugin: classes.jar and libs/*.jar go into
 *     target/classes (so kotlinc, javac and surefire all see them), res/ and the manifest into
 *     target/android/aar/NAME/;
 *  2. runs aapt (v1) once over the app's res and every library res (overlays), producing
 *     R.java for the app package and for every library package (--extra-packages) and
 *     the resource apk that Robolectric loads;
 *  3. writes com/android/tools/test_config.properties for Robolectric's binary resources.
 * Only the JDK is needed; aapt comes from Debian (package aapt), the framework from android-all.
 */
public class AndroidBuild {
    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : argv) {
            int i = s.indexOf('=');
            a.put(s.substring(2, i), s.substring(i + 1));
        }
        Path aars = Paths.get(a.get("aars")), classes = Paths.get(a.get("classes")), work = Paths.get(a.get("work"));
        Path gen = Paths.get(a.get("gen"));
        long t0 = System.currentTimeMillis();

        Files.createDirectories(classes);
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        } catch (NoSuchFileException e) {
            aarFiles = List.of();
        }
        Map<String, StringBuilder> services = new TreeMap<>();
        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        Map<String, List<Path>> libSymbols = new TreeMap<>();   // package -> R.txt files (null entry: no R.txt)
        Path aarWork = work.resolve("aar");
        deleteTree(aarWork);
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dest = aarWork.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) {
                            unjar(in, classes, services);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path out = dest.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Path res = dest.resolve("res");
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            Path mf = dest.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                // a library needs an R class if it has resources of its own or lists symbols in R.txt
                Path rtxt = dest.resolve("R.txt");
                boolean hasSymbols = Files.exists(rtxt) && Files.size(rtxt) > 0;
                if (m.find() && (hasRes || hasSymbols)) {
                    libPackages.add(m.group(1));
                    libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(Files.exists(rtxt) ? rtxt : null);
                }
            }
            if (hasRes) libRes.add(res);
        }
        sanitize(libRes);
        for (Path r : libRes) declareIds(r, r.resolve("values/aapt1-ids.xml"));
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path out = classes.resolve("META-INF/services").resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, e.getValue().toString());
        }
        long t1 = System.currentTimeMillis();

        // ---- aapt ----
        String pkg = a.get("package");
        libPackages.remove(pkg);
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // No -J/--extra-packages: aapt would write a full R.java (with javadoc) per package, 2.5 MB each here.
        // Instead it writes R.txt (all symbols, final ids) and the R classes are generated below.
        // (aapt writes R.txt only together with -J, so its own R.java goes to a scratch dir)
        Path scratch = work.resolve("aapt-r");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-F", apk.toString(),
                "-J", scratch.toString(), "--output-text-symbols", work.toString()));
        Path appRes = Paths.get(a.get("res"));
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
            Path appIds = work.resolve("app-ids/res");
            deleteTree(appIds.getParent());
            declareIds(appRes, appIds.resolve("values/aapt1-ids.xml"));
            if (Files.exists(appIds)) {
                cmd.add("-S");
                cmd.add(appIds.toString());
            }
        }
        Path assets = appRes.resolveSibling("assets");   // src/main/assets, packed into the resource apk
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // aapt v1: with several -S the first one wins; libraries follow the app
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), out);
        if (rc != 0) {
            System.err.println(out.length() > 20000 ? out.substring(0, 20000) : out);
            System.err.println("aapt failed (" + rc + "); command in " + work.resolve("aapt-command.txt"));
            System.exit(rc);
        }
        long t2 = System.currentTimeMillis();

        // ---- R classes: the app's with every symbol, each library's with the symbols of its own R.txt ----
        Map<String, String> table = new LinkedHashMap<>();   // "type name" -> "int value" / "int[] {..}" line
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) table.put(f[1] + " " + f[2], line);
        }
        writeR(gen, pkg, table.keySet(), table);
        // packages of the project's own modules that read their resources through an R of their own package
        for (String extra : a.getOrDefault("extra-r", "").split(",")) {
            if (!extra.isBlank() && !extra.equals(pkg)) writeR(gen, extra.trim(), table.keySet(), table);
        }
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            if (e.getKey().equals(pkg) || Arrays.stream(a.getOrDefault("extra-r", "").split(",")).map(String::trim).anyMatch(e.getKey()::equals)) continue;
            Set<String> keys = new LinkedHashSet<>();
            for (Path rtxt : e.getValue()) {
                if (rtxt == null) { keys.addAll(table.keySet()); continue; }   // res but no R.txt: give it everything
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length == 4) keys.add(f[1] + " " + f[2]);
                }
            }
            writeR(gen, e.getKey(), keys, table);
        }

        // ---- Robolectric build-system API ----
        Path tc = Paths.get(a.get("test-config"));
        Files.createDirectories(tc.getParent());
        Files.writeString(tc, "android_merged_manifest=" + Paths.get(a.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : ""));
        System.out.printf("AndroidBuild: %d AARs unpacked (%d with res, %d R packages) in %d ms, aapt %d ms%n",
                aarFiles.size(), libRes.size(), libPackages.size() + 1, t1 - t0, t2 - t1);
    }

    /**
     * AAR res/ holds source XML written for aapt2; rewrite the aapt2-only syntax that aapt v1 rejects:
     * {@code <id name="x"/>} (v1 wants {@code <item type="id" name="x"/>}), {@code <macro>} definitions
     * (inlined at every {@code @macro/x} use) and duplicate attrs inside one declare-styleable.
     */
    static void sanitize(List<Path> resDirs) throws IOException {
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attrRef = Pattern.compile("\\s*<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*?/>");
        Pattern androidAttrFormat = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        Map<Path, String> changed = new HashMap<>();
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(f), orig = text;
            Matcher m = macroDef.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            text = macroDef.matcher(text).replaceAll("");
            text = idTag.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // <dimen name="x">30%</dimen>: v1 allows fractions only as <item type="dimen">
            text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // <attr format=".." name="android:x"/> inside a declare-styleable: v1 says "already defined"
            text = androidAttrFormat.matcher(text).replaceAll(mr -> "<attr name=\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "\"");
            Matcher sm = styleable.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (sm.find()) {
                Set<String> seen = new HashSet<>();
                Matcher am = attrRef.matcher(sm.group(2));
                StringBuilder body = new StringBuilder();
                while (am.find()) am.appendReplacement(body, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
                am.appendTail(body);
                sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
            }
            sm.appendTail(sb);
            text = sb.toString();
            if (!text.equals(orig)) changed.put(f, text);
        }
        if (!macros.isEmpty()) {
            Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (Path f : xmls) {
                String text = changed.containsKey(f) ? changed.get(f) : Files.readString(f);
                String t2 = text;
                for (int i = 0; i < 5 && t2.contains("@macro/"); i++) {
                    t2 = use.matcher(t2).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
                }
                if (!t2.equals(text) || changed.containsKey(f)) changed.put(f, t2);
            }
        }
        // one attr defined by two libraries with different formats (material's and pinview's cursorColor):
        // aapt v1 refuses the second; give every definition the union of the formats
        Pattern attrDef = Pattern.compile("<attr\\s+(?:format=\"([^\"]+)\"\\s+name=\"([^\":]+)\"|name=\"([^\":]+)\"\\s+format=\"([^\"]+)\")");
        Map<String, Set<String>> formats = new HashMap<>();
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = attrDef.matcher(changed.containsKey(f) ? changed.get(f) : Files.readString(f));
            while (m.find()) {
                String name = m.group(2) != null ? m.group(2) : m.group(3), fmt = m.group(1) != null ? m.group(1) : m.group(4);
                formats.computeIfAbsent(name, k -> new TreeSet<>()).addAll(Arrays.asList(fmt.split("\\|")));
            }
        }
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String text = changed.containsKey(f) ? changed.get(f) : Files.readString(f);
            String t2 = attrDef.matcher(text).replaceAll(mr -> {
                String name = mr.group(2) != null ? mr.group(2) : mr.group(3);
                return Matcher.quoteReplacement("<attr name=\"" + name + "\" format=\"" + String.join("|", formats.get(name)) + "\"");
            });
            if (!t2.equals(text)) changed.put(f, t2);
        }
        for (Map.Entry<Path, String> e : changed.entrySet()) Files.writeString(e.getKey(), e.getValue());
    }

    /** aapt v1 rejects "@id/x" used before the "@+id/x" that defines it; declare every @+id up front. */
    static void declareIds(Path res, Path valuesFile) throws IOException {
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        Set<String> ids = new TreeSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = plusId.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        Pattern declared = Pattern.compile("<item\\s+[^>]*?type=\"id\"[^>]*?name=\"([^\"]+)\"|<item\\s+[^>]*?name=\"([^\"]+)\"[^>]*?type=\"id\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = declared.matcher(Files.readString(f));
                while (m.find()) ids.remove(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }
        if (ids.isEmpty()) return;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(valuesFile.getParent());
        Files.writeString(valuesFile, sb.append("</resources>\n").toString());
    }

    static void unjar(InputStream in, Path classes, Map<String, StringBuilder> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.endsWith("module-info.class")) continue;
            if (n.startsWith("META-INF/services/") && n.indexOf('/', 18) < 0) {
                String text = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                services.computeIfAbsent(n.substring(18), k -> new StringBuilder()).append(text).append('\n');
                continue;
            }
            Path out = classes.resolve(n).normalize();
            if (!out.startsWith(classes)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void writeR(Path gen, String pkg, Collection<String> keys, Map<String, String> table) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String key : keys) {
            String line = table.get(key);
            if (line == null) continue;          // symbol of the library that did not make it into the table
            String[] f = line.split(" ", 4);     // int|int[] type name value
            StringBuilder sb = byType.computeIfAbsent(f[1], k -> new StringBuilder());
            sb.append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
              .append(f[3]).append(";\n");
        }
        StringBuilder out = new StringBuilder("/* generated by build-tools/AndroidBuild.java from aapt's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() { }\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
               .append("() { }\n").append(t.getValue()).append("  }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out.append("}\n").toString());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
