#!/usr/bin/env python3
"""Android steps that Maven has no plugin for; run by the pom in generate-sources.

usage: android.py <framework-res.apk>
1. Unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,test}: its
   classes.jar and libs/*.jar go to target/classes (test-only AARs to target/test-classes), its
   res/ is kept for aapt.
2. Runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and every AAR
   package into target/generated-sources/r, and the resource APKs Robolectric reads.
3. Copies the app sources to target/app-sources, leaving out the compiler output that is
   kept in the tree but not compiled (src/main/java/app/nav, screens/ComposableSingletons.kt).
4. Writes com/android/tools/test_config.properties, which is how Robolectric finds the app.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
NOT_COMPILED = ('app/nav/', 'com/melnemex/simuladorlotofacil/screens/ComposableSingletons.kt')
TEST_ACTIVITY = '<activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>'


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aar', name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                for e in z.namelist():
                    if e.endswith('/'):
                        continue
                    dest = e
                    if e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                        dest = f'META-INF/{name}-{os.path.basename(e)}'
                    path = os.path.join(classes, dest)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(z.read(e))
        fix_res(os.path.join(out, 'res'))
    return out


def fix_res(res):
    """Debian's aapt rejects <id name=".."/>; API-29 framework-res lacks android:lStar."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def package_of(aar_dir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, 'AndroidManifest.xml')).read())
    return m.group(1)


def aapt(framework, manifest, res_dirs, packages, apk, r_dir=None):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', os.path.join(ROOT, 'src/main/assets'), '-I', framework, '-F', apk]
    if r_dir:
        cmd += ['-m', '-J', r_dir, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)


def main(framework):
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars/main/*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars/test/*.aar')))
                 if os.path.basename(a) not in main_names]
    dirs = [unpack(a, classes) for a in main_aars] + [unpack(a, test_classes) for a in test_aars]

    res_dirs = [os.path.join(ROOT, 'src/main/res')] + [
        os.path.join(d, 'res') for d in dirs if os.path.isdir(os.path.join(d, 'res'))]
    packages = sorted({package_of(d) for d in dirs
                       if os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt'))})
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    r_dir = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    aapt(framework, manifest, res_dirs, packages, os.path.join(TARGET, 'resources.ap_'), r_dir)

    # Tests may host composables in a bare ComponentActivity (createComposeRule).
    test_manifest = os.path.join(TARGET, 'test-manifest/AndroidManifest.xml')
    os.makedirs(os.path.dirname(test_manifest), exist_ok=True)
    open(test_manifest, 'w').write(open(manifest).read().replace('</application>', TEST_ACTIVITY + '\n    </application>'))
    test_apk = os.path.join(TARGET, 'test-resources.ap_')
    aapt(framework, test_manifest, res_dirs, packages, test_apk)

    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'app-sources')
    shutil.rmtree(out, ignore_errors=True)
    for path in glob.glob(os.path.join(src, '**', '*'), recursive=True):
        rel = os.path.relpath(path, src)
        if os.path.isfile(path) and not rel.startswith(NOT_COMPILED[0]) and rel != NOT_COMPILED[1]:
            os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
            shutil.copy2(path, os.path.join(out, rel))

    config = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write(f'android_merged_manifest={test_manifest}\n'
                f'android_merged_resources={os.path.join(ROOT, "src/main/res")}\n'
                f'android_merged_assets={os.path.join(ROOT, "src/main/assets")}\n'
                f'android_resource_apk={test_apk}\n'
                'android_custom_package=com.melnemex.simuladorlotofacil\n')


if __name__ == '__main__':
    main(sys.argv[1])
