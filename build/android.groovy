// Android part of the Maven build, run by gmavenplus before compiling:
// 1. each AAR dependency is unpacked and its classes.jar put on the class path in its place;
// 2. the libraries' resources get the small fixes that Debian's aapt (v1, API 29) needs;
// 3. aapt links the app's and the libraries' resources into R classes and target/resources.apk;
// 4. the sources in build/excluded.txt are left out: target/staged links the rest.
import java.nio.file.Files
import java.nio.file.Paths
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, "aar")
def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.addedToClasspath = true
jarHandler.extension = "jar"
jarHandler.language = "java"

def libRes = []
def packages = [] as LinkedHashSet
project.artifacts.each { a ->
    if (a.type != "aar") return
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, ".stamp")
    if (!stamp.exists() || stamp.text != a.file.path) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        def res = new File(dir, "res")
        if (res.exists()) fixResources(res)
        stamp.text = a.file.path
    }
    def classes = new File(dir, "classes.jar")
    if (!classes.exists()) {
        // an AAR without code still needs a jar on the class path
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, "AndroidManifest.xml")
    if (manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    def res = new File(dir, "res")
    if (res.exists() && res.list().length > 0) libRes << res
}

// Robolectric's native graphics copy the system fonts from the class path's "fonts/" folder; the
// app has a package of that name, so the fonts are put first, under test-classes.
def fontJar = project.artifacts.find { it.artifactId == "nativeruntime-dist-compat" }
def fontDir = new File(project.build.testOutputDirectory, "fonts")
if (fontJar != null && !new File(fontDir, ".stamp").exists()) {
    new ZipFile(fontJar.file).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory || !e.name.startsWith("fonts/")) return
            def out = new File(project.build.testOutputDirectory, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
    }
    new File(fontDir, ".stamp").text = fontJar.file.path
}

// Resource fixes for aapt v1 and the API 29 framework.
def fixResources(File res) {
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() >= 31) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith(".xml")) return
        def t = f.text
        (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith(".xml")) return
        def t = f.text
        def o = t
        t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, "")
        if (!macros.isEmpty()) {
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
        }
        if (f.parentFile.name.startsWith("values")) {
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            // inside declare-styleable an android: attribute takes no format
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:)/, '<attr $1')
        }
        if (f.parentFile.name.startsWith("layout")) {
            t = t.replaceAll(/"@id\//, '"@+id/')
        }
        if (t != o) f.text = t
    }
}

// aapt: R for the app package and each library package, and the resource apk
def genDir = new File(target, "generated-sources/r")
def apk = new File(target, "resources.apk")
def appRes = new File(base, "src/main/res")
def assets = new File(base, "src/main/assets")
def inputs = [new File(base, "src/main/AndroidManifest.xml")]
appRes.eachFileRecurse { inputs << it }
if (assets.exists()) assets.eachFileRecurse { inputs << it }
// a library that is unpacked anew (another version) writes its stamp again
if (aarRoot.exists()) aarRoot.eachDir { inputs << new File(it, ".stamp") }
def newest = inputs.collect { it.lastModified() }.max()
if (!apk.exists() || apk.lastModified() < newest || !genDir.exists()) {
    genDir.deleteDir()
    genDir.mkdirs()
    def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", new File(base, "src/main/AndroidManifest.xml").path,
               "-I", "/usr/share/android-framework-res/framework-res.apk",
               "-J", genDir.path, "-F", apk.path, "-S", appRes.path]
    libRes.each { cmd += ["-S", it.path] }
    if (assets.exists()) cmd += ["-A", assets.path]
    if (!packages.isEmpty()) cmd += ["--extra-packages", packages.join(":")]
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) {
        apk.delete()
        throw new RuntimeException("aapt failed:\n" + err)
    }
}
project.addCompileSourceRoot(genDir.path)

// The staged build: every source file of src/main/java and stubs/ but those listed in the list
// (build/excluded.txt; a stub's line starts with stubs/)
def staged = new File(target, "staged")
def excluded = new File(session.userProperties["excludedList"] ?: project.properties["excludedList"]).readLines()*.trim()
        .findAll { it && !it.startsWith("#") }.collect { it.split(/\s+/)[0] } as Set
staged.deleteDir()
staged.mkdirs()
[["", new File(base, "src/main/java").toPath()], ["stubs/", new File(base, "stubs").toPath()]].each { prefix, root ->
    if (!Files.exists(root)) return
    Files.walk(root).filter { Files.isRegularFile(it) }.each { f ->
        def rel = root.relativize(f).toString()
        if (excluded.contains(prefix + rel)) return
        def link = staged.toPath().resolve(rel)
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toAbsolutePath())
    }
}
