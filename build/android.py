#!/usr/bin/env python3
"""The Android steps Maven has no plugin for, run in generate-sources.

1. Copies src/main/java to BUILD/app-src, less the given R.java files (aapt makes R) and the files named in
   build/left-out.txt (first-commit files that don't compile yet; one path or glob a line, '#' starts a comment).
2. Unpacks the AARs that maven-dependency-plugin copied to BUILD/aar-files: their classes go to BUILD/classes (on the
   compile and test class path), their res/ is patched so that Debian's aapt 1 takes it.
3. Runs aapt on src/main/AndroidManifest.xml and src/main/res with the AARs' res: BUILD/resources.ap_ (which
   Robolectric loads) and the R classes of the app packages and of every library package, in BUILD/generated-sources/r.
Usage: android.py BUILD_DIR FRAMEWORK_RES_APK [LEFT_OUT_LIST]
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

build, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
left_out_list = sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, 'build/left-out.txt')
java = os.path.join(base, 'src/main/java')
APP_PACKAGES = ['com.pk.im', 'cn.pk.mylibrary']
GIVEN_R = {'com/zalvalio/ornaments/R.java', 'com/pk/im/R.java'}


def left_out():
    with open(left_out_list, encoding='utf-8') as f:
        return [l.split('#')[0].strip() for l in f if l.split('#')[0].strip()]


def copy_sources():
    dest = os.path.join(build, 'app-src')
    shutil.rmtree(dest, ignore_errors=True)
    for package in ('com/zalvalio', 'com/pk', 'cn/pk'):  # no class of an earlier build's sources stays
        shutil.rmtree(os.path.join(build, 'classes', package), ignore_errors=True)
    patterns = left_out()
    for root, _, files in os.walk(java):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), java).replace(os.sep, '/')
            if rel in GIVEN_R or any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, name), os.path.join(dest, rel))


FIXES = [  # rewrites of the AARs' values/ that aapt 1 with the API 29 framework res refuses as they are
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>'), r'<attr name="\1"/>'),
    (re.compile(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>'), r'<attr name="\1"/>'),
    (re.compile(r'<attr name="android:lStar"\s*/>'), r'<attr name="android_lStar" format="float"/>'),
    (re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>'), r'<item type="dimen" format="fraction" name="\1">\2</item>'),
]


def unpack_aars():
    """Returns the package of every AAR that has resources (they get an R class)."""
    aar_dir, classes = os.path.join(build, 'aar'), os.path.join(build, 'classes')
    packages, ids = [], set()
    for aar in sorted(f for f in os.listdir(os.path.join(build, 'aar-files')) if f.endswith('.aar')):
        out = os.path.join(aar_dir, aar[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(build, 'aar-files', aar)) as z:
                for n in z.namelist():
                    if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or n.startswith(('res/', 'libs/')) and not n.endswith('/'):
                        z.extract(n, out)
            libs = os.path.join(out, 'libs')
            jars = [os.path.join(out, 'classes.jar')] + (sorted(os.path.join(libs, j) for j in os.listdir(libs)) if os.path.isdir(libs) else [])
            for jar in jars:
                if jar.endswith('.jar') and os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            keep = not n.startswith('META-INF/') or n.endswith('.kotlin_module')
                            if keep and not n.endswith('/') and not os.path.exists(os.path.join(classes, n)):
                                z.extract(n, classes)
            res = os.path.join(out, 'res')
            if os.path.isdir(res):
                for d in os.listdir(res):
                    if re.search(r'-v3[0-9]', d):
                        shutil.rmtree(os.path.join(res, d))
                for root, _, files in os.walk(res):
                    for f in files:
                        if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                            p = os.path.join(root, f)
                            text = open(p, encoding='utf-8').read()
                            new = text
                            for rx, rep in FIXES:
                                new = rx.sub(rep, new)
                            if new != text:
                                open(p, 'w', encoding='utf-8').write(new)
            open(stamp, 'w').close()
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for line in open(rtxt, encoding='utf-8'):
                m = re.match(r'int id (\S+) ', line)
                if m:
                    ids.add(m.group(1))
    values = os.path.join(build, 'aar-ids/res/values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'aar_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids))
        f.write('</resources>\n')
    return packages


def aapt(packages):
    aar_dir = os.path.join(build, 'aar')
    res_dirs = [os.path.join(base, 'src/main/res')]
    res_dirs += [os.path.join(aar_dir, d, 'res') for d in sorted(os.listdir(aar_dir)) if os.path.isdir(os.path.join(aar_dir, d, 'res'))]
    res_dirs.append(os.path.join(build, 'aar-ids/res'))
    r_dir = os.path.join(build, 'generated-sources/r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', framework,
           '-F', os.path.join(build, 'resources.ap_'), '-J', r_dir, '-m',
           '--extra-packages', ':'.join(APP_PACKAGES + sorted(set(packages)))]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)


copy_sources()
aapt(unpack_aars())
