// Runs in generate-sources (gmavenplus execute, which resolves test-scope dependencies first).
// 1. Unpacks every AAR in the resolved dependency set to target/aars/<g>-<a>-<v>/ and points the
//    Maven artifact at its classes.jar, with a handler that puts it on the class path, so that
//    kotlin-maven-plugin, maven-compiler-plugin and surefire all see the AAR classes.
// 2. Runs aapt over src/main/res plus every AAR's res/ to make R.java (app + library packages)
//    and a binary resource apk, and writes Robolectric's com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def props = project.properties
def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

String frameworkResPath() {
    def f = project.properties['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
    if (!new File(f).isFile()) {
        throw new IllegalStateException('android-prepare: ' + f + ' missing: apt-get install aapt android-framework-res')
    }
    f
}

void runAapt(List args) {
    def cmd = [project.properties['aapt.executable'] ?: 'aapt'] + args
    def proc
    try {
        proc = cmd.execute()
    } catch (IOException e) {
        throw new IllegalStateException('android-prepare: cannot run aapt (apt-get install aapt android-framework-res): ' + e.message)
    }
    def out = new StringBuilder()
    def err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        throw new IllegalStateException('android-prepare: aapt failed (' + proc.exitValue() + '):\n' + err + out)
    }
}


// Staging: the first-commit sources that do not compile yet are listed in build/not-yet-compiled.txt
// (one path a line, relative to the root). Everything else under src/main/java is linked into
// target/staged-src, which replaces src/main/java as a source root; every stubs/*/java folder is added too.
// -Dstaging.all=true stages every file (to see all compiler errors at once).
def srcMain = new File(base, 'src/main/java')
def staged = new File(target, 'staged-src')
def skipList = new File(base, 'build/not-yet-compiled.txt')
def skip = (props['staging.all'] == null && System.getProperty('staging.all') == null && skipList.isFile()) ? skipList.readLines('UTF-8').collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
staged.deleteDir()
// Classes left from an earlier build would hide a staged file's absence: compile from nothing each time.
new File(project.build.outputDirectory).deleteDir()
int linked = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (skip.contains(rel) || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    def link = new File(staged, srcMain.toPath().relativize(f.toPath()).toString())
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    linked++
}
// Tests that wait for staged code are listed too, by their src/test/java path.
def srcTest = new File(base, 'src/test/java')
def stagedTest = new File(target, 'staged-test-src')
stagedTest.deleteDir()
srcTest.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (skip.contains(rel) || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    def link = new File(stagedTest, srcTest.toPath().relativize(f.toPath()).toString())
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
}
project.testCompileSourceRoots.remove(srcTest.path)
project.addTestCompileSourceRoot(stagedTest.path)
project.compileSourceRoots.remove(srcMain.path)
project.addCompileSourceRoot(staged.path)
new File(base, 'stubs').eachDir { d ->
    def j = new File(d, 'java')
    if (j.isDirectory()) project.addCompileSourceRoot(j.path)
}
log.info("android-prepare: ${linked} sources staged, ${skip.size()} left out (build/not-yet-compiled.txt)")

def resDirs = []
def libPackages = new LinkedHashSet<String>()
def libRTxt = [:].withDefault { [] }
int count = 0

project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarRoot, a.groupId + '-' + a.artifactId + '-' + a.version)
    def classes = new File(dir, 'classes.jar')
    dir.deleteDir()
    dir.mkdirs()
    new ZipFile(a.file).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            if (!(e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name == 'R.txt' || e.name.startsWith('res/'))) return
            def out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
    if (!classes.isFile()) {
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    count++

    if (a.scope == 'test') return
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.isFile()) {
        def m = manifest.text =~ /package\s*=\s*"([^"]+)"/
        if (m.find()) {
            def rtxt = new File(dir, 'R.txt')
            if (rtxt.isFile()) libRTxt[m.group(1)] << rtxt
            else libPackages << m.group(1)
        }
    }
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
}

// aapt (v1) does not know some aapt2-era constructs that AARs built by recent AGP contain.
// Rewrite the unpacked copies: <macro> definitions are inlined at their @macro/ uses,
// <id name=".."/> becomes <item type="id" name=".."/>, and an attr listed twice in one
// <declare-styleable> is kept once.
// Drop resource folders qualified for an API level above the framework-res.apk aapt links against
// (Debian's is API 29): they use framework resources aapt cannot resolve.
int frameworkApi = (props['android.framework.api'] ?: '29') as int
resDirs.each { r ->
    r.eachDir { d ->
        def v = d.name =~ /-v(\d+)(?:-|$)/
        if (v.find() && (v.group(1) as int) > frameworkApi) d.deleteDir()
    }
}

def macros = [:]
def xmlFilesOf = { File r ->
    def l = []
    r.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) l << it }
    l
}
def allXml = resDirs.collectMany { xmlFilesOf(it) }
def macroRe = ~/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/
allXml.each { f ->
    if (!f.parentFile.name.startsWith('values')) return
    def t = f.getText('UTF-8')
    if (!t.contains('<macro')) return
    def m = macroRe.matcher(t)
    while (m.find()) macros[m.group(1)] = m.group(2).trim()
    f.setText(t.replaceAll(/(?s)[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*?\n?/, ''), 'UTF-8')
}
def macroUse = ~/@macro\/([A-Za-z0-9_.]+)/
def expand
expand = { String v, int depth ->
    if (depth > 10) throw new IllegalStateException('android-prepare: macro loop at ' + v)
    v.replaceAll(macroUse) { all, name ->
        if (!macros.containsKey(name)) throw new IllegalStateException('android-prepare: unknown macro ' + name)
        expand(macros[name], depth + 1)
    }
}
def attrRe = ~/(?s)<attr\b([^>]*?)\bname="([^"]+)"([^>]*?)(\/>|>.*?<\/attr>)/
allXml.each { f ->
    def t = f.getText('UTF-8')
    def orig = t
    if (t.contains('@macro/')) t = expand(t, 0)
    if (t.contains('<id ')) {
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    }
    if (t.contains('<declare-styleable')) {
        t = t.replaceAll(/(?s)(<declare-styleable\b[^>]*>)(.*?)(<\/declare-styleable>)/) { all, open, body, close ->
            def seen = new HashSet()
            open + body.replaceAll(attrRe) { a2, pre, name, post, rest ->
                if (!seen.add(name)) return ''
                name.startsWith('android:') ? '<attr name="' + name + '"/>' : a2
            } + close
        }
    }
    if (!f.parentFile.name.startsWith('values') && t.contains('"@id/')) t = t.replace('"@id/', '"@+id/')
    if (t.contains('%</dimen>')) t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    if (!t.is(orig) && t != orig) f.setText(t, 'UTF-8')
}
log.info("android-prepare: ${count} AARs put on the class path as classes.jar")

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
libPackages.remove(appPackage)
libRTxt.remove(appPackage)

// Android attributes newer than framework-res.apk (e.g. android:lStar, API 31, in androidx.core's
// styleables): build a small extra include apk of package "android" (aapt -x) that defines them at
// their real IDs, read from android-all's android.R$attr, so that R styleable arrays stay right.
def knownAttrs = new HashSet<String>()
def dump = [project.properties['aapt.executable'] ?: 'aapt', 'dump', 'resources', frameworkResPath()].execute()
def dumpOut = new StringBuilder()
dump.waitForProcessOutput(dumpOut, new StringBuilder())
(dumpOut =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+):/).each { knownAttrs << it[1] }
def usedAttrs = new TreeSet<String>()
allXml.each { f ->
    def t = f.getText('UTF-8')
    (t =~ /name="android:(\w+)"/).each { usedAttrs << it[1] }
    (t =~ /\sandroid:(\w+)\s*=/).each { usedAttrs << it[1] }
}
usedAttrs.removeAll(knownAttrs)
def extraIncludes = []
if (!usedAttrs.isEmpty()) {
    def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
    if (androidAll == null) throw new IllegalStateException('android-prepare: org.robolectric:android-all must be a dependency')
    def rAttr = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    def extraDir = new File(target, 'android-extra')
    extraDir.deleteDir()
    new File(extraDir, 'res/values').mkdirs()
    new File(extraDir, 'AndroidManifest.xml').text = '<manifest package="android"/>\n'
    def sb = new StringBuilder('<resources>\n')
    usedAttrs.each { n ->
        def field
        try { field = rAttr.getField(n) } catch (NoSuchFieldException e) { return }
        sb << '  <attr name="' << n << '" format="reference|string|integer|boolean|color|float|dimension|fraction|enum|flags"/>\n'
        sb << '  <public type="attr" name="' << n << '" id="0x' << Integer.toHexString(field.getInt(null)) << '"/>\n'
    }
    sb << '</resources>\n'
    new File(extraDir, 'res/values/public.xml').setText(sb.toString(), 'UTF-8')
    def extraApk = new File(extraDir, 'android-extra.apk')
    runAapt(['package', '-f', '-x', '-M', new File(extraDir, 'AndroidManifest.xml').path,
             '-S', new File(extraDir, 'res').path, '-F', extraApk.path])
    extraIncludes = ['-I', extraApk.path]
    log.info("android-prepare: framework attrs newer than framework-res.apk: " + usedAttrs)
}

def genDir = new File(target, 'generated-sources/r')
def outDir = new File(target, 'robolectric')
def apk = new File(outDir, 'resources.ap_')
genDir.deleteDir()
genDir.mkdirs()
outDir.mkdirs()


def cmd = ['package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkResPath()] + extraIncludes + ['-F', apk.path, '-J', genDir.path,
           '--output-text-symbols', outDir.path,
           '-S', appRes.path]
resDirs.each { cmd << '-S'; cmd << it.path }
if (assets.isDirectory()) { cmd << '-A'; cmd << assets.path }
if (!libPackages.isEmpty()) { cmd << '--extra-packages'; cmd << libPackages.join(':') }

runAapt(cmd)
// Library R classes, as AGP makes them: each AAR's R.txt names its symbols, the values come
// from the app's R.txt, so library code and the linked resource table agree.
def appSymbols = [:]
new File(outDir, 'R.txt').eachLine('UTF-8') { line ->
    def p = line.split(' ', 4)
    if (p.length == 4) appSymbols[p[1] + ' ' + p[2]] = p[3]
}
libRTxt.each { pkg, files ->
    def byType = new TreeMap<String, LinkedHashMap<String, String>>()
    files.each { f ->
        f.eachLine('UTF-8') { line ->
            def p = line.split(' ', 4)
            if (p.length != 4) return
            def v = appSymbols[p[1] + ' ' + p[2]] ?: (p[0] == 'int[]' ? '{ }' : '0')
            byType.computeIfAbsent(p[1]) { new LinkedHashMap() }[p[2]] = '    public static final ' + p[0] + ' ' + p[2] + ' = ' + v + ';'
        }
    }
    def sb = new StringBuilder('package ' + pkg + ';\n\npublic final class R {\n')
    byType.each { type, fields ->
        sb << '  public static final class ' << type << ' {\n'
        fields.values().each { sb << '  ' << it << '\n' }
        sb << '  }\n'
    }
    sb << '}\n'
    def out = new File(genDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.setText(sb.toString(), 'UTF-8')
}
log.info("android-prepare: aapt linked ${resDirs.size()} AAR res dirs; R for ${appPackage} + ${libRTxt.size() + libPackages.size()} library packages")

// R2: ButterKnife's name for the app's R with constant ids (@BindView(R2.id.x)), made from R.
def appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
new File(appR.parentFile, 'R2.java').setText(appR.getText('UTF-8').replaceFirst(/public final class R \{/, 'public final class R2 {'), 'UTF-8')
project.addCompileSourceRoot(genDir.path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_merged_manifest', manifest.absolutePath)
p.setProperty('android_merged_resources', appRes.absolutePath)
p.setProperty('android_merged_assets', assets.absolutePath)
p.setProperty('android_resource_apk', apk.absolutePath)
p.setProperty('android_custom_package', appPackage)
cfg.withWriter('UTF-8') { w -> p.store(w, null) }
