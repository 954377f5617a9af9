#!/usr/bin/env python3
"""Prepares the Maven build: AARs, resources, R classes and the listed sources.

Run by the build (exec-maven-plugin, generate-sources) with the build folder as argument:
1. unpacks each AAR of <build>/aars, and puts its classes.jar and libs/*.jar into <build>/classes;
2. copies each AAR's res/ into <build>/aar-res, leaving out what Debian's aapt v1 can't read;
3. links the app's res and manifest with the AARs' res by aapt into <build>/resources.ap_ and the
   app's R.java; every other R package (the AARs' and the project's own modules') gets an R whose
   inner classes extend the app's, so that all share one set of ids;
4. copies the source files that buildlist/*.txt name (glob patterns under src/main/java, a line
   starting with ! leaves files out; -DextraList adds one more list) and stubs/src into <build>/src;
5. writes com/android/tools/test_config.properties for Robolectric.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
# A work-in-progress list (-DextraList=path) read beside buildlist/*.txt, for a part not yet in the build.
EXTRA = [a for a in sys.argv[2:] if a.strip()]
APP_PACKAGE = 'ru.zalvevel.corpapp'
# R packages of the project's own modules, all served by the app's resources.
OWN_R_PACKAGES = ['ru.zalvevel.slp', 'ru.zalvevel.corpapp.core.ui', 'ru.zalvevel.corpapp.feature.auth_1c',
                  'ru.zalvevel.corpapp.core.model', 'ru.zalvevel.corpapp.core.common', 'ru.zalvevel.slp.core']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
CLASSES = os.path.join(BUILD, 'classes')
SRC = os.path.join(BUILD, 'src')


def unpack_aars():
    packages, res_dirs = [], []
    aar_dir = os.path.join(BUILD, 'aars')
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(BUILD, 'aar', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.startswith('META-INF/') and not member.startswith('META-INF/services/') \
                                and not member.endswith('.kotlin_module'):
                            continue
                        if not os.path.exists(os.path.join(CLASSES, member)):
                            z.extract(member, CLASSES)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        packages.append(package)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(filter_res(res, os.path.join(BUILD, 'aar-res', name[:-4])))
    return packages, res_dirs


def too_new(folder):
    """Folders for API 30 and newer, which framework-res of API 29 can't serve."""
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30


def filter_res(res, out):
    if os.path.isdir(out):
        return out
    macros, percents = {}, {}
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith('.xml'):
                text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                percents.update(re.findall(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', text))
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(out, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'@dimen/([\w.]+)', lambda m: percents.get(m.group(1), m.group(0)), text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            text = re.sub(r'<dimen name="[^"]+">[-\d.]+%</dimen>', '', text)
            text = re.sub(r'<item name="[^"]+" format="float" type="dimen">[-\d.]+%</item>', '', text)
            open(dst, 'w', encoding='utf-8').write(text)
    return out


def link(packages, res_dirs):
    gen = os.path.join(BUILD, 'gen-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(BUILD, 'resources.ap_'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for r in res_dirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    text = text.replace('public static final class', 'public static class')
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
    if m and 'int ColorStateListItem_android_lStar' not in text:
        text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
    kinds = re.findall(r'public static class (\w+) \{', text)
    dst = os.path.join(SRC, *APP_PACKAGE.split('.'))
    os.makedirs(dst, exist_ok=True)
    open(os.path.join(dst, 'R.java'), 'w', encoding='utf-8').write(text)
    for package in sorted(set(packages + OWN_R_PACKAGES)):
        if package == APP_PACKAGE:
            continue
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        folder = os.path.join(SRC, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write(
            'package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def listed_sources():
    include, exclude = [], []
    lists = os.path.join(ROOT, 'buildlist')
    files = [os.path.join(lists, n) for n in sorted(os.listdir(lists)) if n.endswith('.txt')]
    for name in files + [os.path.join(ROOT, e) for e in EXTRA]:
        for line in open(name, encoding='utf-8'):
            line = line.strip()
            if not line or line.startswith('#'):
                continue
            (exclude if line.startswith('!') else include).append(line.lstrip('!'))

    def matches(path, patterns):
        for p in patterns:
            if fnmatch.fnmatchcase(path, p) or (p.endswith('/**') and path.startswith(p[:-2])):
                return True
        return False

    base = os.path.join(ROOT, 'src/main/java')
    count = 0
    for folder, _, files in os.walk(base):
        for f in files:
            path = os.path.relpath(os.path.join(folder, f), base)
            if matches(path, include) and not matches(path, exclude):
                dst = os.path.join(SRC, path)
                if dst.endswith('.2.java') or dst.endswith('.2.kt'):
                    continue
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(os.path.join(folder, f), dst)
                count += 1
    stubs = os.path.join(ROOT, 'stubs/src')
    if os.path.isdir(stubs):
        shutil.copytree(stubs, SRC, dirs_exist_ok=True)
    print('prepare: %d listed source files' % count)


def test_config():
    folder = os.path.join(CLASSES, 'com/android/tools')
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(BUILD, 'no-assets')))
        f.write('android_resource_apk=%s\n' % os.path.join(BUILD, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    shutil.rmtree(SRC, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    packages, res_dirs = unpack_aars()
    link(packages, res_dirs)
    listed_sources()
    test_config()
