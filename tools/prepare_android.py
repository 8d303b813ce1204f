#!/usr/bin/env python3
"""Build step that stands in for the Android Gradle plugin (run by Maven in generate-sources).

- unpacks the classes of every AAR dependency (target/aars-main.txt -> target/classes,
  target/aars-test.txt less the main ones -> target/test-classes);
- copies each AAR's res/ with the rewrites Debian's aapt v1 needs (see shared notes);
- runs aapt on src/main/res (first) and the AARs' res: the resource package target/app.ap_ and R.txt;
- writes com.zendetor.job.R, com.jalravex.rugaolib.R and every library's R from that R.txt, and BuildConfig;
- writes com/android/tools/test_config.properties so that Robolectric finds the manifest and resources.

Usage: prepare_android.py BASEDIR TARGETDIR [FLAVOR]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.zendetor.job'
APPLICATION_ID = 'com.telvolio.kcdkfss'
EXTRA_R_PACKAGES = ['com.jalravex.rugaolib']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647
MAX_API = 29

base, target = sys.argv[1], sys.argv[2]
flavor = sys.argv[3] if len(sys.argv) > 3 else ''
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
work = os.path.join(target, 'android')
gen = os.path.join(target, 'generated-sources', 'r')


def aar_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            tmp = os.path.join(work, 'tmp.jar')
            with open(tmp, 'wb') as out:
                out.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    # classes, and the Kotlin module files through which kotlinc finds top-level functions
                    if entry.endswith('/') or not (entry.endswith('.class') or entry.endswith('.kotlin_module')):
                        continue
                    if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                        continue
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as out:
                        out.write(j.read(entry))


def api_of(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def copy_res(aar, dest):
    """Copies the AAR's res/ into dest with aapt v1's rewrites; returns (package, R.txt text)."""
    package, rtxt = None, ''
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'AndroidManifest.xml':
                package = re.search(r'package="([^"]+)"', z.read(name).decode()).group(1)
            elif name == 'R.txt':
                rtxt = z.read(name).decode()
            elif name.startswith('res/') and not name.endswith('/'):
                parts = name.split('/')
                if len(parts) != 3 or api_of(parts[1]) > MAX_API:
                    continue
                path = os.path.join(dest, parts[1], parts[2])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as out:
                    out.write(z.read(name))
    return package, rtxt


def rewrite_res(dirs):
    macros = {}
    files = []
    for d in dirs:
        for folder in os.listdir(d):
            for f in os.listdir(os.path.join(d, folder)):
                if f.endswith('.xml'):
                    files.append((folder, os.path.join(d, folder, f)))
    texts = {}
    for folder, path in files:
        text = open(path, encoding='utf-8').read()
        if folder.startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        texts[path] = text
    for path, text in texts.items():
        for name, value in macros.items():
            text = text.replace('@macro/' + name, value)
        with open(path, 'w', encoding='utf-8') as out:
            out.write(text)


def parse_rtxt(text):
    """R.txt -> ordered dict type -> list of (java type, name, value text)."""
    table = {}
    for line in text.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
        if m:
            table.setdefault(m.group(2), []).append((m.group(1), m.group(3), m.group(4).strip()))
    return table


def add_lstar(table):
    """aapt v1 cannot compile android:lStar; give ColorStateListItem its real id back."""
    styleables = table.get('styleable', [])
    for i, (kind, name, value) in enumerate(styleables):
        if kind == 'int[]' and name == 'ColorStateListItem':
            ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
            if LSTAR in ids:
                return
            pos = sum(1 for v in ids if v < LSTAR)
            ids.insert(pos, LSTAR)
            styleables[i] = (kind, name, '{ ' + ', '.join('0x%08x' % v for v in ids) + ' }')
            for j, (k2, n2, v2) in enumerate(styleables):
                if k2 == 'int' and n2.startswith('ColorStateListItem_') and int(v2) >= pos:
                    styleables[j] = (k2, n2, str(int(v2) + 1))
            styleables.append(('int', 'ColorStateListItem_android_lStar', str(pos)))
            return


def write_r(package, table, names=None, final=True):
    mod = 'public static final' if final else 'public static'
    out = ['package %s;' % package, '', 'public final class R {']
    for rtype, entries in table.items():
        out.append('  public static final class %s {' % rtype)
        for kind, name, value in entries:
            if names is not None and (rtype, name) not in names:
                continue
            out.append('    %s %s %s = %s;' % (mod, kind, name, value))
        out.append('  }')
    out.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out) + '\n')


def main():
    os.makedirs(work, exist_ok=True)
    main_aars = aar_list('aars-main.txt')
    test_aars = [a for a in aar_list('aars-test.txt') if a not in main_aars]
    stamp = os.path.join(work, 'aars.stamp')
    key = '\n'.join(main_aars + ['--'] + test_aars)
    res_root = os.path.join(work, 'aar-res')
    if not os.path.exists(stamp) or open(stamp).read() != key or not os.path.exists(os.path.join(classes, 'androidx')):
        shutil.rmtree(res_root, ignore_errors=True)
        libs = []
        for i, aar in enumerate(main_aars):
            unpack_classes(aar, classes)
            dest = os.path.join(res_root, '%02d' % i)
            package, rtxt = copy_res(aar, dest)
            libs.append((package, rtxt))
            if not os.path.isdir(dest):
                os.makedirs(dest)
        for aar in test_aars:
            unpack_classes(aar, test_classes)
        rewrite_res([os.path.join(res_root, d) for d in sorted(os.listdir(res_root))])
        with open(os.path.join(work, 'libs.txt'), 'w') as f:
            for package, rtxt in libs:
                f.write('@@ %s\n%s\n' % (package, rtxt))
        with open(stamp, 'w') as f:
            f.write(key)

    manifest = os.path.join(work, 'AndroidManifest.xml')
    text = open(os.path.join(base, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8').read()
    with open(manifest, 'w', encoding='utf-8') as f:
        f.write(text.replace('package="%s"' % APP_PACKAGE, 'package="%s"' % APPLICATION_ID))

    rdir = os.path.join(work, 'rtxt')
    os.makedirs(rdir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '-J', rdir, '--output-text-symbols', rdir,
           '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-F', os.path.join(target, 'app.ap_'),
           '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '--rename-manifest-package', APPLICATION_ID]
    res = os.path.join(base, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    for d in sorted(os.listdir(res_root)):
        if os.listdir(os.path.join(res_root, d)):
            cmd += ['-S', os.path.join(res_root, d)]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    table = parse_rtxt(open(os.path.join(rdir, 'R.txt')).read())
    add_lstar(table)
    shutil.rmtree(gen, ignore_errors=True)
    write_r(APP_PACKAGE, table)
    for package in EXTRA_R_PACKAGES:
        write_r(package, table)
    chunks = open(os.path.join(work, 'libs.txt')).read().split('@@ ')[1:]
    done = {APP_PACKAGE}
    for chunk in chunks:
        package, _, rtxt = chunk.partition('\n')
        if package in done:
            continue
        done.add(package)
        names = {(t, n) for t, entries in parse_rtxt(rtxt).items() for _, n, _ in entries}
        write_r(package, table, names, final=False)

    bc = os.path.join(gen, *APP_PACKAGE.split('.'), 'BuildConfig.java')
    with open(bc, 'w') as f:
        f.write('package %s;\n\npublic final class BuildConfig {\n'
                '  public static final boolean DEBUG = true;\n'
                '  public static final String APPLICATION_ID = "%s";\n'
                '  public static final String BUILD_TYPE = "debug";\n'
                '  public static final String FLAVOR = "%s";\n'
                '  public static final int VERSION_CODE = 1;\n'
                '  public static final String VERSION_NAME = "1.0";\n'
                '  /** The server; a run points the app elsewhere with the system property app.baseUrl. */\n'
                '  public static final String BASE_URL = "https://jobs.example/";\n'
                '}\n' % (APP_PACKAGE, APPLICATION_ID, flavor))

    props = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.join(target, 'app.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    main()
