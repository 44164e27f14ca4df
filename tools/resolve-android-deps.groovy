// Resolves android-deps/android-dependencies.txt the way Gradle would, with Maven's own resolver
// (so the same registry, mirror and offline settings apply), and unpacks the result:
// every jar and every AAR's classes.jar (+ libs/*.jar) into target/classes, each AAR's res/,
// R.txt, AndroidManifest.xml and assets/ into target/aar/<group>__<artifact>/.
// Gradle rules followed: POM dependency types are ignored (AAR POMs often call AARs jars),
// strict ranges such as [1.6.1] count as their version, the highest version of a group:artifact
// wins, and a POM's dependencyManagement entries of its own group act as constraints.
// aapt 1 can't read some newer resource forms, so the extracted res get mechanical fix-ups.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def listFile = new File(base, 'android-dependencies.txt')
def lock = new File(target, 'android-deps.lock')
def classesDir = new File(target, 'classes')
def aarDir = new File(target, 'aar')
def stamp = listFile.text + new File(base, '../tools/resolve-android-deps.groovy').text.hashCode()
def stampFile = new File(target, 'android-deps.stamp')
if (lock.exists() && stampFile.exists() && stampFile.text == stamp.hashCode().toString()) {
    log.info('android-deps: up to date')
    return
}

RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

def roots = []
def excludes = []
listFile.eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith('#')) return
    if (line.startsWith('exclude ')) excludes << line.substring(8).trim()
    else roots << line
}
def excluded = { String g, String a -> excludes.any { it == "$g:$a" || it == "$g:*" } }
def clean = { String v ->
    if (v == null) return null
    v = v.replaceAll(/[\[\]\(\)]/, '')
    v.split(',').find { it.trim() }?.trim()
}
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }

def descriptors = [:]
def descriptor = { String gav ->
    if (!descriptors.containsKey(gav)) {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(gav.split(':')[0], gav.split(':')[1], 'pom', gav.split(':')[2]), repos, null)
        descriptors[gav] = system.readArtifactDescriptor(repoSession, req)
    }
    descriptors[gav]
}

def versions = new LinkedHashMap<String, String>()
def pulledBy = [:]
roots.each { def p = it.split(':'); versions["${p[0]}:${p[1]}".toString()] = p[2]; pulledBy["${p[0]}:${p[1]}".toString()] = 'android-dependencies.txt' }
boolean changed = true
while (changed) {
    changed = false
    for (def ga in new ArrayList(versions.keySet())) {
        def gav = "$ga:${versions[ga]}".toString()
        def group = ga.split(':')[0]
        def result = descriptor(gav)
        result.dependencies.each { d ->
            def a = d.artifact
            if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
            if (excluded(a.groupId, a.artifactId)) return
            def dga = "${a.groupId}:${a.artifactId}".toString()
            def v = clean(a.version)
            if (v && newer(v, versions[dga])) { versions[dga] = v; pulledBy[dga] = gav; changed = true }
        }
        result.managedDependencies.each { d ->
            def a = d.artifact
            def dga = "${a.groupId}:${a.artifactId}".toString()
            def v = clean(a.version)
            if (a.groupId == group && versions.containsKey(dga) && v && newer(v, versions[dga])) {
                versions[dga] = v; pulledBy[dga] = "$gav (constraint)"; changed = true
            }
        }
    }
}

def resolveFile = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception ignored) {
        null
    }
}

target.mkdirs()
classesDir.deleteDir(); classesDir.mkdirs()
aarDir.deleteDir(); aarDir.mkdirs()
def seen = [:]
def lockLines = []
def unzipClasses = { ZipFile zip, String origin ->
    zip.entries().each { e ->
        def n = e.name
        if (e.directory || n == 'module-info.class' || n.endsWith('/module-info.class')) return
        if (n.startsWith('META-INF/') && (n.endsWith('.SF') || n.endsWith('.RSA') || n.endsWith('.DSA') || n == 'META-INF/MANIFEST.MF')) return
        if (n.endsWith('.class') && seen.containsKey(n) && seen[n] != origin) log.debug("android-deps: $n in ${seen[n]} and $origin")
        seen[n] = origin
        def out = new File(classesDir, n)
        out.parentFile.mkdirs()
        out.withOutputStream { os -> os << zip.getInputStream(e) }
    }
}
versions.each { ga, v ->
    def (g, a) = ga.split(':')
    def pom = resolveFile(g, a, v, 'pom')
    def packaging = pom ? ((pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/).with { it.find() ? it.group(1) : 'jar' }) : 'jar'
    if (packaging == 'pom') { lockLines << "$ga:$v:pom <- ${pulledBy[ga]}"; return }
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def file = resolveFile(g, a, v, ext) ?: resolveFile(g, a, v, ext == 'aar' ? 'jar' : 'aar')
    // Failing here writes no stamp, so the next build resolves again instead of going on without it.
    if (file == null) throw new IllegalStateException("android-deps: $ga:$v (from ${pulledBy[ga]}) could not be resolved as aar or jar")
    lockLines << "$ga:$v:${file.name.endsWith('.aar') ? 'aar' : 'jar'} <- ${pulledBy[ga]}"
    // The app declares its own Kotlin standard library.
    if (g == 'org.jetbrains.kotlin' && (a.startsWith('kotlin-stdlib') || a == 'kotlin-reflect')) return
    if (file.name.endsWith('.jar')) {
        new ZipFile(file).withCloseable { unzipClasses(it, ga) }
        return
    }
    def out = new File(aarDir, "${g}__${a}")
    new ZipFile(file).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            def n = e.name
            if (n == 'classes.jar' || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                def tmp = File.createTempFile('aar', '.jar')
                tmp.withOutputStream { os -> os << zip.getInputStream(e) }
                new ZipFile(tmp).withCloseable { unzipClasses(it, ga) }
                tmp.delete()
            } else if (n.startsWith('res/') || n.startsWith('assets/') || n == 'R.txt' || n == 'AndroidManifest.xml') {
                def f = new File(out, n)
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
    }
}

// ---- aapt 1 fix-ups of the libraries' resources ----
def frameworkAttrs = [] as Set
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def dump = ['aapt', 'dump', 'resources', frameworkRes].execute()
def dumpOut = new StringBuilder()
dump.consumeProcessOutput(dumpOut, new StringBuilder())
dump.waitFor()
(dumpOut =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/).each { frameworkAttrs << it[1] }
if (frameworkAttrs.isEmpty()) throw new IllegalStateException("No attributes read from $frameworkRes: is aapt installed?")

aarDir.eachDir { lib ->
    def res = new File(lib, 'res')
    if (!res.exists()) return
    res.eachDir { dir ->
        def m = dir.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() >= 30) dir.deleteDir()
    }
    def macros = [:]
    res.eachDirMatch(~/values.*/) { dir ->
        dir.eachFileMatch(~/.*\.xml/) { f ->
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
    def inlineMacros = { String text ->
        for (int i = 0; i < 10 && text.contains('@macro/'); i++) {
            text = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        }
        text
    }
    res.eachDir { dir ->
        dir.eachFileMatch(~/.*\.xml/) { f ->
            def text = f.text
            def orig = text
            text = inlineMacros(text)
            if (dir.name.startsWith('values')) {
                text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                text = text.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                text = text.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
                // android: attributes the Android 10 framework lacks
                text = text.replaceAll(/(?s)<attr name="android:(\w+)"\s*\/>/) { all, n -> n in frameworkAttrs ? all : '' }
                text = text.replaceAll(/(?s)<item name="android:(\w+)">[^<]*<\/item>/) { all, n -> n in frameworkAttrs ? all : '' }
                text = text.replaceAll(/(?s)<item name="android:(\w+)"\s*\/>/) { all, n -> n in frameworkAttrs ? all : '' }
                // one attr twice in a declare-styleable
                text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { block ->
                    def names = [] as Set
                    block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { all, n -> names.add(n) ? all : '' }
                }
            } else {
                text = text.replace('"@id/', '"@+id/')
                text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in frameworkAttrs ? all : '' }
            }
            if (text != orig) f.text = text
        }
    }
}

lock.text = lockLines.join('\n') + '\n'
stampFile.text = stamp.hashCode().toString()
log.info("android-deps: ${versions.size()} artifacts resolved, listed in $lock")
