import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android library (AAR) and resource handling for a Maven build without Gradle or the SDK.
 * Runs as a single-file Java program: java tools/AarTool.java <command> ...
 *
 * unpack <copied-aars-dir> <out-dir> <classes-dir>
 *   Unpacks every *.aar (as laid out by maven-dependency-plugin copy-dependencies with
 *   useRepositoryLayout) into out-dir/groupId/artifactId/, merges the classes of all of them
 *   (classes.jar, libs/*.jar) into classes-dir, and rewrites their res/ so aapt v1 takes it.
 *
 * aapt <AndroidManifest.xml> <app-res-dir> <app-assets-dir> <unpacked-aars-dir> <out-dir>
 *   Runs aapt v1 on the app's resources and every unpacked AAR's res/ (app first) against
 *   framework-res.apk, generating R.java for the app package and each library package
 *   (out-dir/r), the resource APK (out-dir/res-apk/resources.ap_) and
 *   out-dir/robolectric/com/android/tools/test_config.properties for Robolectric.
 *   The app's own further packages (-Dextra.packages=a.b:c.d) get the app's R as well.
 *
 * stage <src-dir> <not-yet-built-list> <out-dir>
 *   Copies src-dir to out-dir, leaving out each path (or glob) the list names, one a line,
 *   '#' starting a comment, and every R$*.java table, whose classes the generated R replaces.
 */
public class AarTool {
  public static void main(String[] args) throws Exception {
    if (args.length == 4 && args[0].equals("unpack")) {
      unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
    } else if (args.length == 6 && args[0].equals("aapt")) {
      aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]));
    } else if (args.length == 4 && args[0].equals("stage")) {
      stage(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
    } else if (args.length == 1 && args[0].equals("framework-attrs")) {
      Set<String> fw = frameworkAttrs();
      System.out.println(fw.size() + " attrs; autoMirrored=" + fw.contains("autoMirrored") + " lStar=" + fw.contains("lStar"));
    } else {
      System.err.println("usage: AarTool unpack <copied-aars> <out> <classes> | aapt <manifest> <res> <assets> <aars> <out>");
      System.exit(2);
    }
  }

  // ----------------------------------------------------------------- stage

  static void stage(Path src, Path list, Path out) throws IOException {
    List<PathMatcher> skip = new ArrayList<>();
    for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
      String l = line.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) skip.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
    }
    deleteTree(out);
    int copied = 0, left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(p);
        if (rel.getFileName().toString().startsWith("R$")) continue;
        if (skip.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
        Path t = out.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        Files.copy(p, t);
        copied++;
      }
    }
    System.out.println("AarTool: " + copied + " source files staged, " + left + " not yet built");
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path src, Path out, Path classes) throws Exception {
    deleteTree(out);
    Files.createDirectories(out);
    Files.createDirectories(classes);
    List<Path> aars;
    try (Stream<Path> s = Files.walk(src)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    int fixed = 0;
    for (Path aar : aars) {
      Path rel = src.relativize(aar); // androidx/core/core/1.6.0/core-1.6.0.aar
      Path artifactDir = rel.getParent().getParent();
      String artifact = artifactDir.getFileName().toString();
      String group = artifactDir.getParent().toString().replace(File.separatorChar, '.');
      Path dest = out.resolve(group).resolve(artifact);
      extract(Files.newInputStream(aar), dest, name -> true);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
      if (Files.isDirectory(dest.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dest.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) {
        extract(Files.newInputStream(jar), classes, name -> !name.equals("META-INF/MANIFEST.MF")
            && !name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
      }
      if (Files.isDirectory(dest.resolve("res"))) fixed += fixRes(dest.resolve("res"));
    }
    System.out.println("AarTool: " + aars.size() + " AARs unpacked into " + out + ", classes merged into "
        + classes + ", " + fixed + " resource files rewritten for aapt v1");
  }

  interface NameFilter { boolean accept(String name); }

  static void extract(InputStream in, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path target = dest.resolve(e.getName()).normalize();
        if (!target.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(target.getParent());
        Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  // ------------------------------------------------- resource fixes for aapt v1

  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*(?<!/)>(.*?)</declare-styleable>", Pattern.DOTALL);
  static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
  static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)\\s*", Pattern.DOTALL);
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\sandroid:(\\w+)\\s*=\\s*\"[^\"]*\"");
  static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)(?:-|$)");
  /** The API level of /usr/share/android-framework-res (Debian's package is Android 10). */
  static final int FRAMEWORK_API = Integer.parseInt(System.getenv().getOrDefault("ANDROID_FRAMEWORK_API", "29"));
  static Set<String> frameworkAttrs;

  /** Names of the attrs in framework-res.apk (android:attr/...), from aapt dump. */
  static Set<String> frameworkAttrs() throws Exception {
    if (frameworkAttrs != null) return frameworkAttrs;
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework()).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework() + " failed");
    return frameworkAttrs = attrs;
  }

  static String framework() {
    String f = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.exists(Paths.get(f))) throw new IllegalStateException(f + " not found: apt-get install android-framework-res");
    return f;
  }

  /** Rewrites, in place, what aapt2 accepts and aapt v1 does not. Returns the number of files changed. */
  static int fixRes(Path res) throws Exception {
    int changed = 0;
    // 1. configurations newer than the framework aapt links against are kept (Robolectric runs
    //    API 35), with what aapt v1 cannot link rewritten below.
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    // 2. <macro> (aapt2 only): collect, then substitute @macro/name everywhere
    Map<String, String> macros = new HashMap<>();
    Set<String> localAttrs = new HashSet<>();
    Pattern attrDef = Pattern.compile("<attr\\s[^>]*?name=\"(\\w+)\"");
    for (Path f : files) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String xml = COMMENT.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).replaceAll("");
      Matcher m = MACRO.matcher(xml);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      m = attrDef.matcher(xml);
      while (m.find()) localAttrs.add(m.group(1));
    }
    Set<String> fw = frameworkAttrs();
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      String fixedXml = xml;
      if (!macros.isEmpty() && fixedXml.contains("@macro/")) {
        for (int i = 0; i < 3 && fixedXml.contains("@macro/"); i++) {
          Matcher m = Pattern.compile("@macro/(\\w+)").matcher(fixedXml);
          StringBuffer sb = new StringBuffer();
          while (m.find()) {
            String v = macros.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
          }
          m.appendTail(sb);
          fixedXml = sb.toString();
        }
      }
      // API 31+ system palette colors (@android:color/system_accent1_500, ...) are not in the
      // API-29 framework: a fixed grey stands in for them
      fixedXml = fixedXml.replaceAll("@android:color/system_\\w+", "#FF808080");
      if (dir.startsWith("values")) {
        fixedXml = fixValues(MACRO.matcher(fixedXml).replaceAll(""), fw, localAttrs);
      } else {
        // aapt v1 resolves @id/x only if x was declared before: declare it wherever it is used
        fixedXml = fixedXml.replace("\"@id/", "\"@+id/");
        fixedXml = fixAndroidXmlAttrs(fixedXml, fw, localAttrs);
      }
      if (!fixedXml.equals(xml)) {
        Files.write(f, fixedXml.getBytes(StandardCharsets.UTF_8));
        changed++;
      }
      if (fixedXml.contains("<aapt:attr")) {
        extractInlineResources(f, res);
        changed++;
      }
    }
    return changed;
  }

  /**
   * android:X attributes unknown to the API-29 framework: those the library also has as its own
   * attr X (like lStar) become app:X, the rest are dropped.
   */
  static String fixAndroidXmlAttrs(String xml, Set<String> fw, Set<String> localAttrs) {
    Matcher m = ANDROID_XML_ATTR.matcher(xml);
    StringBuffer sb = new StringBuffer();
    boolean needApp = false;
    while (m.find()) {
      String a = m.group(1);
      String repl = m.group();
      if (!fw.contains(a)) {
        if (localAttrs.contains(a)) {
          repl = repl.replaceFirst("android:", "app:");
          needApp = true;
        } else {
          repl = "";
        }
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(repl));
    }
    m.appendTail(sb);
    String out = sb.toString();
    if (needApp && !out.contains("xmlns:app=")) {
      out = out.replaceFirst("(<(?!\\?|!)[\\w.:-]+)(\\s)", "$1 xmlns:app=\"http://schemas.android.com/apk/res-auto\"$2");
    }
    return out;
  }

  static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);

  static String fixValues(String xml, Set<String> fw, Set<String> localAttrs) {
    xml = COMMENT.matcher(xml).replaceAll(""); // commented-out <attr>s must stay out
    // <id name="x"/>  ->  <item type="id" name="x"/>
    Matcher m = ID_TAG.matcher(xml);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      m.appendReplacement(sb, Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + m.group(2) + ">"));
    }
    m.appendTail(sb);
    xml = sb.toString().replace("</id>", "</item>");
    // <dimen name="x">30%</dimen> (aapt2) -> <item name="x" type="dimen" format="fraction">30%</item>
    xml = xml.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
        "<item$1 type=\"dimen\" format=\"fraction\">$2</item>");
    // style items for framework attrs newer than the framework: dropped
    m = ANDROID_ITEM.matcher(xml);
    sb = new StringBuffer();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fw.contains(m.group(1)) ? m.group() : ""));
    m.appendTail(sb);
    xml = sb.toString();
    // In <declare-styleable>: an android: attr must not be given a format (aapt v1 takes that
    // for a second definition); an android: attr the framework lacks becomes the library's own
    // attr of that name (AarTool aliases R.styleable.X_android_a to X_a); an attr listed twice
    // is an error (the one with a format is kept).
    m = STYLEABLE.matcher(xml);
    sb = new StringBuffer();
    while (m.find()) {
      String body = m.group(1);
      Matcher a = ATTR_IN_STYLEABLE.matcher(body);
      List<String[]> entries = new ArrayList<>(); // name, text
      Map<String, Integer> index = new HashMap<>();
      StringBuilder rest = new StringBuilder();
      int last = 0;
      while (a.find()) {
        rest.append(body, last, a.start());
        last = a.end();
        Matcher n = NAME.matcher(a.group(1));
        String name = n.find() ? n.group(1) : "";
        String text = a.group(0);
        if (name.startsWith("android:")) {
          String local = name.substring(8);
          if (fw.contains(local)) {
            text = "<attr name=\"" + name + "\"/>";
          } else {
            name = local;
            text = localAttrs.contains(local) ? "<attr name=\"" + local + "\"/>"
                : "<attr name=\"" + local + "\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>";
          }
        }
        Integer at = index.get(name);
        if (at == null) {
          index.put(name, entries.size());
          entries.add(new String[] {name, text});
        } else if (text.contains("format=") || text.contains("</attr>")) {
          entries.get(at)[1] = text; // keep the defining one
        }
      }
      rest.append(body.substring(last));
      StringBuilder nb = new StringBuilder();
      for (String[] e : entries) nb.append(e[1]);
      nb.append(rest.toString().trim().isEmpty() ? "" : rest);
      String whole = m.group(0);
      int start = m.start(1) - m.start(0);
      int end = m.end(1) - m.start(0);
      m.appendReplacement(sb, Matcher.quoteReplacement(whole.substring(0, start) + nb + whole.substring(end)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /**
   * aapt2's inline resources: {@code <aapt:attr name="android:drawable"><vector .../></aapt:attr>}
   * becomes a file of its own, res/drawable/<file>__inlineN.xml, referenced as @drawable/...
   */
  static void extractInlineResources(Path file, Path res) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(file.toFile());
    String base = file.getFileName().toString().replaceFirst("\\.xml$", "");
    String type = file.getParent().getFileName().toString().replaceFirst("-.*", "");
    Path typeDir = file.getParent();
    int[] counter = {0};
    inline(doc.getDocumentElement(), base, type, typeDir, counter);
    write(doc, file);
  }

  static void inline(Element el, String base, String type, Path typeDir, int[] counter) throws Exception {
    // depth first, so nested inline resources are handled from the inside out
    for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element) inline((Element) c, base, type, typeDir, counter);
    }
    List<Element> attrs = new ArrayList<>();
    for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element && AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
        attrs.add((Element) c);
      }
    }
    for (Element a : attrs) {
      Element child = null;
      for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (c instanceof Element) { child = (Element) c; break; }
      }
      String attrName = a.getAttribute("name");
      el.removeChild(a);
      if (child == null) continue;
      String name = base + "__inline" + (counter[0]++);
      Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = (Element) nd.importNode(child, true);
      nd.appendChild(root);
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
      write(nd, typeDir.resolve(name + ".xml"));
      String local = attrName.contains(":") ? attrName.substring(attrName.indexOf(':') + 1) : attrName;
      if (attrName.startsWith("android:")) {
        el.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + name);
      } else {
        el.setAttribute(attrName, "@" + type + "/" + name);
      }
    }
  }

  static void write(Document doc, Path file) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(file)) {
      t.transform(new DOMSource(doc), new StreamResult(os));
    }
  }

  // ------------------------------------------------------------------ aapt

  static final Pattern PUBLIC_ID = Pattern.compile("<public\\b[^>]*\\btype=\"id\"[^>]*>");

  /**
   * aapt v1 reads values before layouts, so a view id pinned in public.xml must also be
   * declared as a value (an @+id/ in a layout comes too late): res/values/aapt1_public_ids.xml.
   */
  static void declarePublicIds(Path res) throws IOException {
    Set<String> ids = new TreeSet<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      Matcher m = PUBLIC_ID.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
      while (m.find()) {
        Matcher n = NAME.matcher(m.group());
        if (n.find()) ids.add(n.group(1));
      }
    }
    if (ids.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(res.resolve("values"));
    Files.write(res.resolve("values/aapt1_public_ids.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
  }

  /** aapt's R.txt: "int attr colorPrimary 0x7f010000", "int[] styleable X { 0x.., 0x.. }". */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> v = new HashMap<>();
    for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
      String[] f = line.trim().split("\\s+", 4);
      if (f.length == 4) v.put(f[0] + " " + f[1] + " " + f[2], f[3]);
    }
    return v;
  }

  static int writeR(String pkg, Set<String> names, Map<String, String> values, Path r) throws IOException {
    Map<String, StringBuilder> classes = new TreeMap<>();
    int missing = 0;
    for (String key : names) {
      String val = values.get(key);
      if (val == null && key.contains(" styleable ") && key.contains("_android_")) {
        val = values.get(key.replace("_android_", "_")); // android:X the framework lacks, see fixValues
      }
      if (val == null) { missing++; continue; }
      String[] f = key.split(" ");
      StringBuilder c = classes.computeIfAbsent(f[1], k -> new StringBuilder());
      c.append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
          .append(val).append(";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by AarTool from R.txt; do not edit */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
      sb.append("  public static final class ").append(c.getKey()).append(" {\n    private ")
          .append(c.getKey()).append("() {}\n").append(c.getValue()).append("  }\n");
    }
    sb.append("}\n");
    Path file = r.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    return missing;
  }

  // ------------------------------------------- kotlinx.android.synthetic stand-in

  static final Pattern VIEW_TAG = Pattern.compile("<([A-Za-z][\\w.]*)((?:\\s+[\\w:.-]+\\s*=\\s*\"[^\"]*\")*)\\s*/?>");
  static final Pattern ANDROID_ID = Pattern.compile("\\sandroid:id\\s*=\\s*\"@\\+?id/(\\w+)\"");
  static final Pattern CLASS_ATTR = Pattern.compile("\\sclass\\s*=\\s*\"([\\w.$]+)\"");

  /**
   * The Kotlin Android Extensions compiler plugin is gone (Kotlin 1.8+), so for every layout
   * res/layout*\/L.xml this writes package kotlinx.android.synthetic.main.L with an extension
   * property per view id on Activity, Dialog and androidx Fragment, and
   * kotlinx.android.synthetic.main.L.view with one on View: the old imports keep compiling.
   */
  static int writeSynthetics(Path res, String appPkg, Path out, Path libClasses) throws IOException {
    deleteTree(out);
    Map<String, Map<String, String>> layouts = new TreeMap<>(); // layout -> id -> type
    List<Path> files;
    try (Stream<Path> st = Files.walk(res)) {
      files = st.filter(p -> p.getParent().getFileName().toString().matches("layout(-.*)?")
          && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    for (Path f : files) {
      String layout = f.getFileName().toString().replaceFirst("\\.xml$", "");
      Map<String, String> ids = layouts.computeIfAbsent(layout, k -> new TreeMap<>());
      String xml = COMMENT.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).replaceAll("");
      Matcher m = VIEW_TAG.matcher(xml);
      while (m.find()) {
        Matcher id = ANDROID_ID.matcher(m.group(2));
        if (!id.find()) continue;
        String tag = m.group(1), type;
        if (tag.equals("view")) {
          Matcher c = CLASS_ATTR.matcher(m.group(2));
          type = c.find() ? c.group(1).replace('$', '.') : "android.view.View";
        } else if (tag.equals("include") || tag.equals("merge") || tag.equals("fragment")
            || tag.equals("requestFocus") || tag.equals("tag")) {
          if (!tag.equals("include")) continue;
          type = "android.view.View";
        } else if (tag.contains(".")) {
          type = tag;
        } else if (tag.equals("WebView")) {
          type = "android.webkit.WebView";
        } else if (tag.matches("View|ViewStub|SurfaceView|TextureView")) {
          type = "android.view." + tag;
        } else {
          type = "android.widget." + tag;
        }
        String prev = ids.putIfAbsent(id.group(1), type);
        if (prev != null && !prev.equals(type)) ids.put(id.group(1), "android.view.View");
      }
    }
    int n = 0;
    for (Map.Entry<String, Map<String, String>> l : layouts.entrySet()) {
      if (l.getValue().isEmpty()) continue;
      String pkg = "kotlinx.android.synthetic.main." + l.getKey();
      StringBuilder main = new StringBuilder(), view = new StringBuilder();
      String head = "// generated by AarTool from res/layout*/" + l.getKey() + ".xml; do not edit\n"
          + "@file:Suppress(\"unused\", \"RedundantNullableReturnType\")\n\npackage ";
      main.append(head).append(pkg).append("\n\nimport ").append(appPkg).append(".R\n\n");
      view.append(head).append(pkg).append(".view\n\nimport ").append(appPkg).append(".R\n\n");
      for (Map.Entry<String, String> e : l.getValue().entrySet()) {
        String id = e.getKey(), t = e.getValue();
        int generics = typeParamCount(libClasses.resolve(t.replace('.', '/') + ".class"));
        if (generics > 0) t += "<" + String.join(", ", Collections.nCopies(generics, "*")) + ">";
        main.append("inline val android.app.Activity.").append(id).append(": ").append(t)
            .append("\n    get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
        main.append("inline val android.app.Dialog.").append(id).append(": ").append(t)
            .append("\n    get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
        if (Files.exists(libClasses.resolve("androidx/fragment/app/Fragment.class"))) {
          main.append("inline val androidx.fragment.app.Fragment.").append(id).append(": ").append(t)
              .append("\n    get() = requireView().findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
        }
        view.append("inline val android.view.View.").append(id).append(": ").append(t)
            .append("\n    get() = findViewById<").append(t).append(">(R.id.").append(id).append(")\n");
      }
      Path dir = out.resolve(pkg.replace('.', '/'));
      Files.createDirectories(dir.resolve("view"));
      Files.write(dir.resolve("Synthetic.kt"), main.toString().getBytes(StandardCharsets.UTF_8));
      Files.write(dir.resolve("view/Synthetic.kt"), view.toString().getBytes(StandardCharsets.UTF_8));
      n++;
    }
    return n;
  }

  /** Number of type parameters of a class (from its Signature attribute); 0 if unknown. */
  static int typeParamCount(Path classFile) {
    if (!Files.exists(classFile)) return 0;
    try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(classFile)))) {
      in.readInt(); in.readUnsignedShort(); in.readUnsignedShort();
      int n = in.readUnsignedShort();
      String[] utf = new String[n];
      for (int i = 1; i < n; i++) {
        int tag = in.readUnsignedByte();
        switch (tag) {
          case 1: utf[i] = in.readUTF(); break;
          case 3: case 4: in.readInt(); break;
          case 5: case 6: in.readLong(); i++; break;
          case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
          case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
          case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
          default: return 0;
        }
      }
      in.readUnsignedShort(); in.readUnsignedShort(); in.readUnsignedShort();
      int ifaces = in.readUnsignedShort();
      for (int i = 0; i < ifaces; i++) in.readUnsignedShort();
      for (int member = 0; member < 2; member++) { // fields, methods
        int count = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
          in.readUnsignedShort(); in.readUnsignedShort(); in.readUnsignedShort();
          int attrs = in.readUnsignedShort();
          for (int a = 0; a < attrs; a++) { in.readUnsignedShort(); in.skipNBytes(in.readInt()); }
        }
      }
      int attrs = in.readUnsignedShort();
      for (int a = 0; a < attrs; a++) {
        String name = utf[in.readUnsignedShort()];
        int len = in.readInt();
        if ("Signature".equals(name)) return countTypeParams(utf[in.readUnsignedShort()]);
        in.skipNBytes(len);
      }
    } catch (IOException | RuntimeException e) {
      return 0;
    }
    return 0;
  }

  static int countTypeParams(String sig) {
    if (sig == null || !sig.startsWith("<")) return 0;
    int i = 1, count = 0;
    while (sig.charAt(i) != '>') {
      i = sig.indexOf(':', i);
      count++;
      while (sig.charAt(i) == ':') {
        i++;
        if (sig.charAt(i) != ':' && sig.charAt(i) != '>') i = skipFieldType(sig, i);
      }
    }
    return count;
  }

  static int skipFieldType(String s, int i) {
    char c = s.charAt(i);
    if (c == '[') return skipFieldType(s, i + 1);
    if (c == 'T') return s.indexOf(';', i) + 1;
    int depth = 0;
    for (int j = i + 1; j < s.length(); j++) {
      char d = s.charAt(j);
      if (d == '<') depth++;
      else if (d == '>') depth--;
      else if (d == ';' && depth == 0) return j + 1;
    }
    return s.length();
  }

  static String packageOf(Path manifest) throws IOException {
    Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(
        new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static void aapt(Path manifest, Path appRes, Path assets, Path aars, Path out) throws Exception {
    String framework = framework();
    String appPkg = packageOf(manifest);
    List<String> cmd = new ArrayList<>(Arrays.asList(
        "aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework));
    String extra = System.getProperty("extra.packages", "");
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
    if (Files.isDirectory(appRes)) {
      // the app's own res/ gets the same rewrites as the libraries', in a copy
      Path fixedAppRes = out.resolve("app-res");
      deleteTree(fixedAppRes);
      copyTree(appRes, fixedAppRes);
      fixRes(fixedAppRes);
      declarePublicIds(fixedAppRes);
      cmd.add("-S"); cmd.add(fixedAppRes.toString());
    }
    Set<String> pkgs = new LinkedHashSet<>();
    List<Path> manifests;
    try (Stream<Path> s = Files.walk(aars, 3)) {
      manifests = s.filter(p -> p.getFileName().toString().equals("AndroidManifest.xml")).sorted()
          .collect(Collectors.toList());
    }
    for (Path m : manifests) {
      Path res = m.getParent().resolve("res");
      if (!Files.isDirectory(res)) continue;
      cmd.add("-S"); cmd.add(res.toString());
      String p = packageOf(m);
      if (p != null && !p.equals(appPkg)) pkgs.add(p);
    }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path r = out.resolve("r"), apk = out.resolve("res-apk/resources.ap_"),
        props = out.resolve("robolectric/com/android/tools/test_config.properties");
    deleteTree(r);
    Files.createDirectories(r);
    Files.createDirectories(apk.getParent());
    Files.createDirectories(props.getParent());
    Path symbols = out.resolve("symbols");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    cmd.addAll(Arrays.asList("-J", r.toString(), "-F", apk.toString(),
        "--output-text-symbols", symbols.toString()));
    Process proc;
    try {
      proc = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("aapt not found: apt-get install aapt android-framework-res", e);
    }
    int rc = proc.waitFor();
    if (rc != 0) {
      System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
    // An R class for each library package, holding that library's symbols (its R.txt) with the
    // values aapt gave them in the app (smaller than aapt's --extra-packages, which copies all).
    Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
    Map<String, Set<String>> libSymbols = new TreeMap<>();
    for (Path m : manifests) {
      Path rtxt = m.getParent().resolve("R.txt");
      String p = packageOf(m);
      if (p == null || p.equals(appPkg) || !Files.exists(rtxt)) continue;
      Set<String> names = libSymbols.computeIfAbsent(p, k -> new TreeSet<>());
      for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
        String[] f = line.trim().split("\\s+", 4);
        if (f.length >= 3) names.add(f[0] + " " + f[1] + " " + f[2]);
      }
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
      if (e.getValue().isEmpty()) continue;
      missing += writeR(e.getKey(), e.getValue(), values, r);
    }
    if (missing > 0) System.out.println("AarTool: " + missing + " library symbols not in the app's table (left out)");
    pkgs.clear();
    pkgs.addAll(libSymbols.keySet());
    StringBuilder sb = new StringBuilder();
    sb.append("android_merged_manifest=").append(manifest.toAbsolutePath().normalize()).append('\n');
    sb.append("android_resource_apk=").append(apk.toAbsolutePath().normalize()).append('\n');
    if (Files.isDirectory(assets)) sb.append("android_merged_assets=").append(assets.toAbsolutePath().normalize()).append('\n');
    sb.append("android_custom_package=").append(appPkg).append('\n');
    Files.write(props, sb.toString().getBytes(StandardCharsets.UTF_8));
    int layouts = Files.isDirectory(appRes)
        ? writeSynthetics(appRes, appPkg, out.resolve("synthetic"), aars.resolveSibling("classes")) : 0;
    System.out.println("AarTool: aapt linked " + (manifests.size()) + " library manifests; R.java for " + appPkg
        + " and " + pkgs.size() + " library packages; " + apk + " (" + Files.size(apk) / 1024 + " KiB); "
        + layouts + " layouts with kotlinx.android.synthetic stand-ins");
  }
}
