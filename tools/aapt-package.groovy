// Packages the app's resources with Debian's aapt (Android 10): src/main/res first, then each
// library's res from android-deps, against the framework-res.apk that Debian ships. Writes the
// app's R.java, and for each library with an R.txt a small <package>.R holding only that
// library's names with the app's values (as Android's build does), the resource apk, and the
// test_config.properties through which Robolectric finds the apk, manifest and assets.
def app = project.basedir
def root = new File(app, '..').canonicalFile
def target = new File(project.build.directory)
def manifest = new File(root, 'src/main/AndroidManifest.xml')
def appRes = new File(root, 'src/main/res')
def appAssets = new File(root, 'src/main/assets')
def aarDir = new File(root, 'android-deps/target/aar')
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'aapt/resources.ap_')
def assets = new File(target, 'aapt/assets')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

def libs = (aarDir.listFiles() ?: []).findAll { new File(it, 'res').isDirectory() }.sort { it.name }
genDir.deleteDir(); genDir.mkdirs()
apk.parentFile.mkdirs()
assets.deleteDir(); assets.mkdirs()
if (appAssets.isDirectory()) {
    appAssets.eachFileRecurse { f ->
        if (f.isFile()) {
            def out = new File(assets, appAssets.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            out.bytes = f.bytes
        }
    }
}

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libs.each { cmd += ['-S', new File(it, 'res').path] }
if (assets.list().length > 0) cmd += ['-A', assets.path]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.consumeProcessOutput(out, err)
if (proc.waitFor() != 0) {
    log.error(err.toString())
    throw new IllegalStateException('aapt failed')
}

// The app's R, split into its inner classes: type -> name -> declaration.
def appR = new File(genDir, 'com/zennelio/tubar/R.java').text
def decls = [:]
(appR =~ /(?s)public static final class (\w+) \{(.*?)\n    \}/).each { m ->
    def type = m[1]
    def map = [:]
    (m[2] =~ /(?s)public static final (int(?:\[\])?) (\w+)\s*=(.*?);/).each { d -> map[d[2]] = "public static final ${d[1]} ${d[2]} =${d[3]};".toString() }
    decls[type] = map
}
libs.each { lib ->
    def rTxt = new File(lib, 'R.txt')
    def libManifest = new File(lib, 'AndroidManifest.xml')
    if (!rTxt.exists() || rTxt.length() == 0 || !libManifest.exists()) return
    def pkg = (libManifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (!pkg || pkg == 'com.zennelio.tubar') return
    def byType = [:].withDefault { [] as LinkedHashSet }
    rTxt.eachLine { line ->
        def p = line.split(' ')
        if (p.length >= 3) byType[p[1]] << p[2]
    }
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, names ->
        sb << "    public static final class $type {\n"
        names.each { n ->
            def d = decls[type]?.get(n)
            // An android: attribute that the Android 10 framework lacks (lStar) was dropped from its
            // styleable; the library's own attribute of that name stands in for it.
            if (!d && type == 'styleable' && n.contains('_android_')) {
                d = decls[type]?.get(n.replace('_android_', '_'))?.replace(" ${n.replace('_android_', '_')} =", " $n =")
            }
            if (d) sb << "        $d\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=com.zennelio.tubar
"""
log.info("aapt: app res + ${libs.size()} library res dirs packaged into $apk")
