/*
 * Runs in a fixed order: each AAR is read twice, first to collect macro definitions from its
 * values files, then to unpack jars, capture the manifest package and R.txt, and write filtered,
 * rewritten resources. Only after every AAR is handled does aapt run over the collected res
 * directories. Its R.txt then becomes a "type name" to id map, and writeR uses that map for each
 * library package. rewriteValues ends by calling rewriteXml, so values files get both sets of
 * edits and other XML only the second. resDirs, libraryRTxt and merged carry state between the
 * stages.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step between dependency copying and compiling: unpacks every AAR in target/aars (its
 * classes.jar and libs/*.jar into target/classes, its res/ rewritten for aapt 1), runs aapt over
 * src/main/res and the AARs' res to make the project's R and the resource APK, then writes an R
 * class for each library package from its R.txt with the merged ids.
 */
public class AndroidResources {
    /**
     * Passed to aapt with -I so that android: attributes and references resolve against the
     * platform's resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Finds a -vNN qualifier that ends at a dash or at the end of the directory name, so
     * "values-night-v31" gives 31.
     */
    static final Pattern QUALIFIER_VERSION = Pattern.compile("-v(\\d+)(-|$)");

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory; everything is read from it or written under its target
        // directory.
        Path base = Paths.get(args[0]), target = base.resolve("target");
        Path classes = target.resolve("classes"), aarRes = target.resolve("aar-res");
        Path generated = target.resolve("generated-sources/r"), android = target.resolve("android");
        Files.createDirectories(classes);
        Files.createDirectories(generated);
        Files.createDirectories(android);
        // A TreeMap writes library R classes in package order; AARs sharing a package have their
        // R.txt lines concatenated.
        Map<String, List<String>> libraryRTxt = new TreeMap<>();
        List<String> resDirs = new ArrayList<>(List.of(base.resolve("src/main/res").toString()));
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order in which AAR res directories follow the project's own res in
            // the aapt command, and which jar's class wins when names clash.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            List<String> rTxt = List.of();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                Map<String, String> macros = new HashMap<>();
                // Macros are gathered in a pass of their own because a layout that uses @macro can
                // come before the defining values file in the zip's entry order; a later
                // definition of the same name replaces an earlier one.
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().matches("res/values[^/]*/.*\\.xml")) continue;
                    Matcher m = MACRO.matcher(read(zip.getInputStream(e)));
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzip(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = Arrays.asList(read(zip.getInputStream(e)).split("\n"));
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // parts[1] is the resource directory name, such as "layout-v21".
                        String[] parts = n.split("/");
                        Matcher v = QUALIFIER_VERSION.matcher(parts[1]);
                        // Directories whose version qualifier is above 29 are dropped:
                        // "values-v31" is skipped, "values-v21" is kept.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        // The output mirrors the entry path, so the resources land in
                        // aar-res/<name>/res, the directory added for aapt below.
                        Path out = aarRes.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) {
                            String text = new String(data, StandardCharsets.UTF_8);
                            for (Map.Entry<String, String> macro : macros.entrySet()) text = text.replace("@macro/" + macro.getKey(), macro.getValue());
                            // Values files get rewriteValues; layouts, drawables and other XML get
                            // only rewriteXml; non-XML files are copied unchanged.
                            data = (parts[1].startsWith("values") ? rewriteValues(text) : rewriteXml(text)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(out, data);
                    }
                }
            }
            // Added only when at least one resource file survived the version filter.
            if (Files.isDirectory(aarRes.resolve(name).resolve("res"))) resDirs.add(aarRes.resolve(name).resolve("res").toString());
            // A library gets an R class only when both its manifest package and a non-empty R.txt
            // were found.
            if (pkg != null && !rTxt.isEmpty()) libraryRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rTxt);
        }

        // -m puts the R source in package directories under -J; --output-text-symbols writes the
        // R.txt that is read back below.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", android.resolve("resources.ap_").toString(), "-J", generated.toString(),
                "--output-text-symbols", android.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) aapt.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (String dir : resDirs) aapt.addAll(List.of("-S", dir));
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        // A non-zero exit stops the build before any library R is written.
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // aapt's lines look like "int attr colorAccent 0x7f010003"; the limit of 4 keeps the
            // value whole, and "int[]" lines fail the "int" check, so only single ids enter the
            // map.
            String[] f = line.split(" ", 4);
            if (f.length == 4 && f[0].equals("int")) merged.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, List<String>> e : libraryRTxt.entrySet()) {
            // writeR writes into the same generated tree as aapt's -J output, so a library with
            // this package would put its R.java at kr/pelvara/common/R.java.
            if (e.getKey().equals("kr.pelvara.common")) continue;
            writeR(e.getKey(), e.getValue(), merged, generated);
        }
    }

    /**
     * Strips macro definitions and android:lStar declarations, turns <id name="x"/> into <item
     * type="id" name="x"/>, drops format from android: attr declarations in either attribute
     * order, and turns a percentage dimen such as <dimen name="w">50%</dimen> into <item
     * type="dimen" name="w">50%</item>.
     */
    static String rewriteValues(String text) {
        text = MACRO.matcher(text).replaceAll("").replaceAll("<attr name=\"android:lStar\"[^>]*/>", "")
                .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                .replaceAll("(<attr name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        return rewriteXml(text);
    }

    static String rewriteXml(String text) {
        // Turning "@id/ into "@+id/ makes aapt create an id that the library's values never
        // declare, instead of failing on the reference.
        return text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "").replace("\"@id/", "\"@+id/");
    }

    /** Writes one library's R with the merged ids; framework attrs in styleables keep their ids. */
    static void writeR(String pkg, List<String> rTxt, Map<String, String> merged, Path generated) throws IOException {
        // byType maps resource type to name to merged id; arrays keeps each styleable's original
        // id list, and attrNames the attr name at each original index.
        Map<String, Map<String, String>> byType = new TreeMap<>();
        Map<String, List<String>> arrays = new TreeMap<>();
        Map<String, String[]> attrNames = new HashMap<>();
        String current = null;
        for (String line : rTxt) {
            // trim also drops a trailing carriage return left by the split on "\n".
            String[] f = line.trim().split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                // Index lines are matched to the most recent int[] line, so each styleable's array
                // must precede its "int styleable" lines.
                current = f[2];
                // Braces become spaces, so "{ 0x1010098, 0x7f010003 }" yields ["0x1010098",
                // "0x7f010003"] and "{ }" an empty list.
                arrays.put(current, Arrays.stream(f[3].replaceAll("[{}]", " ").split(","))
                        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList()));
                attrNames.put(current, new String[arrays.get(current).size()]);
            } else if (f[1].equals("styleable")) {
                int index = Integer.parseInt(f[3].trim());
                // Strips the "Foo_" prefix, so Foo_android_textColor under styleable Foo records
                // android_textColor at its index.
                attrNames.get(current)[index] = f[2].substring(current.length() + 1);
            } else {
                // An id aapt did not produce is written as 0.
                byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], merged.getOrDefault(f[1] + " " + f[2], "0"));
            }
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : byType.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : type.getValue().entrySet())
                out.append("    public static int ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
            out.append("  }\n");
        }
        out.append("  public static final class styleable {\n");
        for (Map.Entry<String, List<String>> array : arrays.entrySet()) {
            String name = array.getKey();
            List<String> original = array.getValue();
            String[] names = attrNames.get(name);
            List<long[]> entries = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                String attr = names[i];
                // Framework attrs keep the library's original id; others take the merged attr id,
                // and an index with no named entry gets 0.
                long id = attr == null ? 0 : attr.startsWith("android_") ? Long.decode(original.get(i))
                        : Long.decode(merged.getOrDefault("attr " + attr, "0"));
                entries.add(new long[]{id, i});
            }
            // The array is written in ascending id order, and each index constant is the attr's
            // position after the sort: ids 0x7f010005 at index 0 and 0x1010098 at index 1 become
            // {0x1010098,0x7f010005}, so the android attr's constant is 0.
            entries.sort(Comparator.comparingLong(a -> a[0]));
            out.append("    public static int[] ").append(name).append(" = {")
                    .append(entries.stream().map(a -> "0x" + Long.toHexString(a[0])).collect(Collectors.joining(",")))
                    .append("};\n");
            for (int i = 0; i < entries.size(); i++) {
                // entries.get(i)[1] is the original index, which recovers the attr's name after
                // the sort.
                String attr = names[(int) entries.get(i)[1]];
                if (attr != null) out.append("    public static int ").append(name).append('_').append(attr).append(" = ").append(i).append(";\n");
            }
        }
        out.append("  }\n}\n");
        Path file = generated.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            Path out = dir.resolve(e.getName()).normalize();
            String n = e.getName();
            // Directories, entries that would resolve outside dir, and the jar manifest and
            // signature files are skipped.
            if (e.isDirectory() || !out.startsWith(dir) || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry; REPLACE_EXISTING lets
            // a later jar's class overwrite an earlier one of the same name.
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
