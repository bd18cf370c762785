/*
 * Runs once per build and unpacks the class jars of every AAR into the class output folders, then
 * rebuilds resources only when a stamp of the inputs has changed. main parses the key=value
 * arguments into the shared opt map, and every helper reads its settings through path, which fails
 * at once on a missing key. Each stamp holds file paths and sizes (trees also add modification
 * times), so any change to these reruns the work. resources first gathers macros across all AARs,
 * then expands and compiles each AAR's res with aapt2. It links everything into one apk with a
 * linked R.txt and last turns that R.txt into R.java files.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Makes AAR dependencies usable in a plain Maven build (run by maven-antrun-plugin's
 * {@code <java sourcefile=...>}, so it needs nothing but a JDK 11+).
 *
 * <ol>
 *   <li>Classes: unzips classes.jar and libs/*.jar of every AAR into target/classes
 *       (test-only AARs into target/test-classes), so kotlinc, javac and surefire all see them.
 *   <li>Resources: extracts each AAR's res/, expands {@code <macro>}s (Debian's aapt2 is too
 *       old for them), compiles each with aapt2, and links them as overlays under the app's
 *       res into one resources apk for Robolectric. A second "android" package
 *       (android-framework-ext) supplies framework resources newer than API 29.
 *   <li>R classes: the app's R with every symbol, and one R per AAR package with the
 *       symbols of that AAR's R.txt (what the AAR's code was compiled against).
 * </ol>
 *
 * Arguments are key=value: aars, testAars (files written by dependency:build-classpath),
 * classes, testClasses, work, manifest, appRes, assets (optional), package, frameworkRes,
 * frameworkExt, aapt2, apk, gen, extraPackages (optional: packages that get an R with every symbol).
 */
public class AarBuild {
    /**
     * Begins both stamps, so raising it forces the next run to re-extract classes and rebuild
     * resources even when no input changed.
     */
    static final String VERSION = "1";
    /**
     * Filled once by main and read by the helpers afterwards; when a key is repeated, its later
     * argument replaces the earlier one.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The split is at the first '=', so a value may itself contain '='; an argument
            // without '=' gives -1 here and substring throws StringIndexOutOfBoundsException.
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        List<Path> aars = readList(path("aars"));
        List<Path> testAars = new ArrayList<>(readList(path("testAars")));
        // AARs that are also main dependencies leave the test list, so their classes land only in
        // classes; e.g. aars [a, b] and testAars [a, c] leave testAars [c]. Paths must be spelled
        // alike for equals to match.
        testAars.removeAll(aars);
        Path work = path("work");
        Files.createDirectories(work);

        extractClasses(aars, path("classes"));
        extractClasses(testAars, path("testClasses"));

        // frameworkExt must always be given, even as none, or opt.get returns null and equals
        // throws; the raw arguments are joined in, so changing any option also forces a rebuild.
        String stamp = VERSION + "\n" + describe(aars) + describeTree(path("appRes"))
                + describeTree(path("manifest"))
                + (opt.get("frameworkExt").equals("none") ? "" : describeTree(path("frameworkExt")))
                + (opt.containsKey("assets") ? describeTree(path("assets")) : "")
                + String.join(" ", args);
        Path stampFile = work.resolve("resources.stamp");
        // Skips only when both outputs still exist and the stored stamp matches exactly; deleting
        // the apk or gen alone forces a rebuild.
        if (Files.exists(path("apk")) && Files.isDirectory(path("gen"))
                && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            log("resources up to date");
            return;
        }
        // The stamp is removed before the rebuild, so a failure inside resources leaves none
        // behind, and the next run cannot skip past partial outputs.
        Files.deleteIfExists(stampFile);
        resources(aars, work);
        Files.writeString(stampFile, stamp);
    }

    // ---------------------------------------------------------------- classes

    /** Skipped when the AAR list is unchanged and the stamp is still there (a wiped
     *  target/classes loses it); files of a previous AAR list are deleted first. */
    static void extractClasses(List<Path> aars, Path dest) throws IOException {
        Path stampFile = dest.resolve(".aar-classes.stamp");
        // Lists every extracted file relative to dest, so that the next change of AAR list can
        // remove exactly those files before unpacking again.
        Path listFile = dest.resolve(".aar-classes.files");
        String stamp = VERSION + "\n" + describe(aars);
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            return;
        }
        // Deleted first, so an extraction that fails halfway is redone on the next run.
        Files.deleteIfExists(stampFile);
        if (Files.exists(listFile)) {
            for (String f : Files.readAllLines(listFile)) Files.deleteIfExists(dest.resolve(f));
        }
        Files.createDirectories(dest);
        Set<String> files = new LinkedHashSet<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String name = e.getName();
                    // Only classes.jar and jars bundled under libs/ are unpacked; res, R.txt,
                    // assets and the manifest are read separately by resources.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // unzip replaces existing files, so when two AARs hold the same class the
                        // one later in the list wins.
                        unzip(z.getInputStream(e), dest, files);
                    }
                }
            }
        }
        Files.write(listFile, files);
        Files.writeString(stampFile, stamp);
        log(files.stream().filter(f -> f.endsWith(".class")).count() + " class files from " + aars.size()
                + " AARs -> " + dest);
    }

    static void unzip(InputStream jar, Path dest, Set<String> files) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                String name = c.getName();
                // Directories, each jar's manifest, module descriptors (at any depth) and jar
                // signature files are left out, so the merged folder keeps none of the per-jar
                // metadata.
                if (c.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                    continue;
                }
                Path out = dest.resolve(name).normalize();
                // Normalizing and then checking the prefix rejects an entry such as ../x that
                // would resolve outside dest.
                if (!out.startsWith(dest)) {
                    throw new IOException("bad entry " + name);
                }
                Files.createDirectories(out.getParent());
                // ZipInputStream stops at the current entry's end, so only that entry's bytes are
                // copied.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                // The set keeps one copy of a name that several jars wrote, in first-seen order.
                files.add(name);
            }
        }
    }

    // ---------------------------------------------------------------- resources

    record Lib(String name, String pkg, List<String> rTxt, Path res) {}

    /**
     * Captures a macro's name and body across lines; the leading \s* makes replaceAll in
     * expandMacros remove the indentation in front of each definition too.
     */
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * [^>] keeps the search inside the manifest start tag, so a package attribute on a later
     * element is never taken.
     */
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);

    static void resources(List<Path> aars, Path work) throws Exception {
        String aapt2 = opt.getOrDefault("aapt2", "aapt2");
        Path flat = work.resolve("flat");
        // Compiled zips from an earlier run are removed before anything is compiled again.
        deleteTree(flat);
        Files.createDirectories(flat);

        // 1. macros of all AARs (a macro may be used by another AAR than the one defining it)
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    // Only XML directly inside a values folder is scanned, e.g.
                    // res/values-v21/macros.xml; when two AARs define one name, the later AAR wins
                    // because put replaces.
                    if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) {
                        Matcher m = MACRO_DEF.matcher(read(z, e));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }

        // 2. per AAR: package, R.txt, res/ with macros expanded, compiled by aapt2
        List<Lib> libs = new ArrayList<>();
        Set<Path> assetDirs = new LinkedHashSet<>();
        for (Path aar : aars) {
            // foo-1.2.aar gives foo-1.2, which names both its work folder and its compiled zip;
            // two AARs with the same file name would share both.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = work.resolve(name).resolve("res");
            // Empties work/<name>, including earlier assets, so that each AAR is extracted into a
            // fresh folder.
            deleteTree(res.getParent());
            String pkg = null;
            // An AAR without R.txt keeps this empty list and later gets no R class for its
            // package.
            List<String> rTxt = List.of();
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = PACKAGE.matcher(read(z, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = read(z, e).lines().filter(l -> !l.isBlank()).toList();
                    } else if (n.startsWith("assets/") && !e.isDirectory()) {
                        // the AAR's assets go into the app's, as Android's build merges them
                        Path out = res.getParent().resolve(n).normalize();
                        if (!out.startsWith(res.getParent())) throw new IOException("bad entry " + n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) {
                            // There is no replace option: the folder was just emptied, and a zip
                            // with a repeated entry would make this throw
                            // FileAlreadyExistsException.
                            Files.copy(in, out);
                        }
                        assetDirs.add(res.getParent().resolve("assets"));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = res.resolve(n.substring(4)).normalize();
                        if (!out.startsWith(res)) throw new IOException("bad entry " + n);
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) {
                            // XML is rewritten with macros expanded, while other files such as
                            // images are copied byte for byte.
                            Files.writeString(out, expandMacros(read(z, e), macros, aar));
                        } else {
                            try (InputStream in = z.getInputStream(e)) {
                                Files.copy(in, out);
                            }
                        }
                        // Set by any res file, so an AAR holding only a manifest and R.txt is
                        // never compiled and its Lib gets a null res.
                        hasRes = true;
                    }
                }
            }
            if (hasRes) {
                // compile --dir packs the compiled files of the whole folder into one zip, which
                // the link later takes with -R.
                run(aapt2, "compile", "--dir", res.toString(), "-o", flat.resolve(name + ".zip").toString());
            }
            libs.add(new Lib(name, pkg, rTxt, hasRes ? flat.resolve(name + ".zip") : null));
        }

        // 4. link: the AARs as overlays, the first AAR of the list (highest priority) last,
        //    then the app's own res, which overrides them all
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", path("apk").toString(),
                "-I", path("frameworkRes").toString(),
                "--manifest", path("manifest").toString(), "--auto-add-overlay",
                "--output-text-symbols", work.resolve("R.txt").toString()));

        // 3. the extra "android" package with framework resources newer than API 29
        //    (frameworkExt=none leaves it out)
        if (!opt.get("frameworkExt").equals("none")) {
            Path ext = path("frameworkExt");
            Path extApk = work.resolve("framework-ext.apk");
            // The extension is compiled and linked into its own apk first; the main link only
            // includes it with -I, so its resources can be referenced but are not copied into the
            // output.
            run(aapt2, "compile", "--dir", ext.resolve("res").toString(), "-o",
                    flat.resolve("framework-ext.zip").toString());
            run(aapt2, "link", "-o", extApk.toString(), "--manifest", ext.resolve("AndroidManifest.xml").toString(),
                    flat.resolve("framework-ext.zip").toString());
            cmd.addAll(List.of("-I", extApk.toString()));
        }
        // The app's assets are passed first, then each AAR's assets folder in list order.
        if (opt.containsKey("assets") && Files.isDirectory(path("assets"))) {
            cmd.addAll(List.of("-A", path("assets").toString()));
        }
        for (Path assets : assetDirs) cmd.addAll(List.of("-A", assets.toString()));
        // Walks the list backwards: for AARs a, b, c the flags read -R c, -R b, -R a, so a comes
        // last among the AARs.
        for (int i = libs.size() - 1; i >= 0; i--) {
            if (libs.get(i).res() != null) cmd.addAll(List.of("-R", libs.get(i).res().toString()));
        }
        if (Files.isDirectory(path("appRes"))) {
            Path app = flat.resolve("app.zip");
            // The app's res is recompiled into app.zip on every rebuild and passed as the final
            // -R.
            run(aapt2, "compile", "--dir", path("appRes").toString(), "-o", app.toString());
            cmd.addAll(List.of("-R", app.toString()));
        }
        // The apk's folder is created before the link writes to it.
        Files.createDirectories(path("apk").getParent());
        run(cmd.toArray(new String[0]));

        // 5. R classes
        Map<String, String> symbols = new LinkedHashMap<>(); // "type name" -> R.txt line
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            // A line splits into at most four parts, e.g. "int[] styleable Bar { 0x1, 0x2 }" gives
            // int[], styleable, Bar and the rest. The key "styleable Bar" maps to the whole line,
            // and shorter lines are dropped.
            String[] p = l.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], l);
        }
        Path gen = path("gen");
        // gen is wiped so that R classes of packages no longer present disappear with this run.
        deleteTree(gen);
        String appPkg = opt.get("package");
        // The app package gets every linked symbol.
        writeR(gen, appPkg, symbols.values());
        // The list is comma-separated; an empty value splits into one blank entry, which is
        // skipped, as is the blank after a trailing comma.
        for (String extra : opt.getOrDefault("extraPackages", "").split(",")) {
            if (!extra.isBlank()) writeR(gen, extra.trim(), symbols.values());
        }
        // Sorted by package; AARs that share a package merge their lines into one set and so get
        // one R class.
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            // AARs with no package, no R.txt lines or the app's own package are passed over; the
            // app package already has the full R.
            if (lib.pkg() == null || lib.rTxt().isEmpty() || lib.pkg().equals(appPkg)) continue;
            Set<String> lines = byPkg.computeIfAbsent(lib.pkg(), k -> new LinkedHashSet<>());
            List<String> missing = new ArrayList<>();
            for (String l : lib.rTxt()) {
                String[] p = l.split(" ", 4);
                // The line comes from the linked R.txt rather than the AAR's own, so every R class
                // holds the IDs actually in the apk; e.g. "int attr foo 0x1" is looked up under
                // "attr foo".
                String line = p.length == 4 ? symbols.get(p[1] + " " + p[2]) : null;
                if (line == null) {
                    // Recorded as type/name, e.g. attr/foo, or as the raw line when it has fewer
                    // than four parts.
                    missing.add(p.length == 4 ? p[1] + "/" + p[2] : l);
                } else {
                    lines.add(line);
                }
            }
            // Old AARs have transitive R.txt files that name resources of the dependency
            // versions they were built with; newer versions may have dropped some.
            if (!missing.isEmpty()) {
                log("note: " + lib.name() + ": " + missing.size() + " R.txt symbols are not in the linked"
                        + " resources, left out of " + lib.pkg() + ".R (e.g. " + missing.get(0) + ")");
            }
        }
        for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) writeR(gen, e.getKey(), e.getValue());
        log(libs.stream().filter(l -> l.res() != null).count() + " AAR res dirs linked; R classes for "
                + appPkg + " and " + byPkg.size() + " AAR packages");
    }

    static String expandMacros(String xml, Map<String, String> macros, Path aar) {
        // A file without the text "macro" can hold neither a definition nor a reference, so it is
        // returned untouched.
        if (!xml.contains("macro")) return xml;
        xml = MACRO_DEF.matcher(xml).replaceAll("");
        Matcher m = MACRO_REF.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("undefined @macro/" + m.group(1) + " in " + aar);
            // quoteReplacement keeps a '$' or '\' in a body from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        return m.appendTail(sb).toString();
    }

    /** R.txt lines ("int attr foo 0x7f010000", "int[] styleable Bar { 0x1, 0x2 }") to R.java. */
    static void writeR(Path gen, String pkg, java.util.Collection<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] p = l.split(" ", 4);
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[3]).append(";\n");
        }
        StringBuilder java = new StringBuilder("/* Generated by tools/AarBuild.java. */\npackage " + pkg
                + ";\n\npublic final class R {\n  private R() {}\n");
        types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n    private ")
                .append(t).append("() {}\n").append(body).append("  }\n"));
        java.append("}\n");
        // A package such as com.example.lib is written to com/example/lib/R.java under gen.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java);
    }

    // ---------------------------------------------------------------- helpers

    static Path path(String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
        // Every path comes back absolute and normalized, so the stamp texts and the startsWith
        // checks compare one form whatever the working directory.
        return Path.of(v).toAbsolutePath().normalize();
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        // The file holds paths joined by the platform separator (':' on Unix, ';' on Windows);
        // blank pieces are skipped, so an empty file gives an empty list.
        for (String s : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) out.add(Path.of(s.trim()));
        }
        return out;
    }

    static String describe(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Only path and size enter each line, so a replaced file of equal size gives the same
        // text; a missing file makes Files.size throw.
        for (Path f : files) sb.append(f).append(' ').append(Files.size(f)).append('\n');
        return sb.toString();
    }

    static String describeTree(Path root) throws IOException {
        // A missing root still yields one line, so its later appearance changes the stamp. For a
        // single file such as the manifest, walk yields just that file.
        if (!Files.exists(root)) return root + " absent\n";
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> s = Files.walk(root)) {
            // Sorting makes the same tree always give the same text regardless of the order in
            // which walk visits files.
            s.filter(Files::isRegularFile).sorted().forEach(f -> {
                try {
                    sb.append(f).append(' ').append(Files.size(f)).append(' ')
                            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                } catch (IOException e) {
                    // The forEach lambda cannot throw IOException, so it leaves the walk wrapped
                    // as UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
            });
        }
        return sb.toString();
    }

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into this stream and read fully before waitFor, so aapt2 cannot stall
        // on a full pipe and any failure report carries its messages.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // A non-zero exit throws with the command and its output, which ends the run before any
        // stamp is written.
        if (rc != 0) {
            throw new IllegalStateException("failed (exit " + rc + "): " + String.join(" ", cmd) + "\n" + out);
        }
        if (!out.isBlank()) System.out.print(out);
    }

    static void log(String s) {
        System.out.println("[AarBuild] " + s);
    }
}
