#!/usr/bin/env python3
"""The build's source and resource step (run by Maven in generate-sources).

1. Copies src/main/java to <build>/src-main, leaving out the files that buildtools/excluded.txt names
   (one Ant pattern a line, relative to src/main/java; '#' starts a comment).
2. Unpacks each AAR that Maven copied (<build>/aars, test-only ones in <build>/aars-test): classes.jar and
   libs/*.jar into <build>/classes (<build>/test-classes), res/ into <build>/aar/<name>/res with the
   rewrites Debian's aapt v1 needs.
3. Runs aapt over src/main/res and every AAR's res: writes <build>/resources.ap_ and, from its R.txt, the R
   classes of the app's packages, then one R class per library package from that AAR's R.txt with the app's final ids.
4. Writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile, jetify

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.pelratix.zhiu'
# Packages whose code names an R class that the app's own resources fill.
APP_R_PACKAGES = ['com.pelratix.zhiu.base', 'com.pelratix.zhiu.biz', 'com.pelratix.zhiu.main',
                  'com.pelratix.zhiu.im', 'com.pelratix.zhiu.web', 'com.pelratix.zhiu.wallet',
                  'com.tencent.qcloud.tuikit.tuichat', 'com.tencent.qcloud.tuikit.tuicallengine',
                  'com.tencent.qcloud.tuicore', 'net.lanrorel.mojito', 'com.yy.mobile.rollingtextview',
                  'com.dylanc.viewbinding.base', 'com.dylanc.longan']


def ant_regex(pattern):
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '$')


def copy_sources():
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(BUILD, 'src-main')
    with open(os.path.join(ROOT, 'buildtools/excluded.txt')) as f:
        patterns = [ant_regex(l.split('#')[0].strip()) for l in f if l.split('#')[0].strip()]
    wanted = set()
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if not any(p.match(rel) for p in patterns):
                wanted.add(rel)
    for d, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


def fix_values(text):
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    return text


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(BUILD, 'aar', name)
    stamp = os.path.join(out, '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= max(os.path.getmtime(aar), os.path.getmtime(jetify.__file__)) and os.path.isdir(classes_dir):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))] \
        if os.path.isdir(os.path.join(out, 'libs')) else [os.path.join(out, 'classes.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith('META-INF/') or member.startswith('META-INF/services/') or member.endswith('.kotlin_module'):
                        jetify.fix(z.extract(member, classes_dir))
    res = os.path.join(out, 'res')
    for d, _, files in os.walk(res):
        for f in files:
            p = os.path.join(d, f)
            if not f.endswith('.xml'):
                continue
            with open(p, encoding='utf-8') as fh:
                text = fh.read()
            new = fix_values(text) if os.path.basename(d).startswith('values') else text.replace('"@id/', '"@+id/')
            if new != text:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
    open(stamp, 'w').close()
    return out


def read_rtxt(path):
    entries = []
    if os.path.exists(path):
        with open(path) as f:
            for line in f:
                parts = line.split(None, 3)
                if len(parts) == 4:
                    entries.append(parts)
    return entries


def write_r_class(package, entries, final):
    by_type = {}
    for kind, rtype, name, _ in entries:
        value = final.get((rtype, name))
        if value is not None:
            by_type.setdefault(rtype, {})[name] = (kind, value)
    if not by_type:
        return
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            lines.append('    public static final %s %s = %s;' % (kind, name, value.strip()))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(BUILD, 'generated-sources/r', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def manifest_package(manifest):
    with open(manifest, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def resources(aar_dirs):
    gen = os.path.join(BUILD, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    rtxt_dir = os.path.join(BUILD, 'rtxt')
    os.makedirs(rtxt_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    # aapt writes R.txt only beside the R.java of -J; the R classes are written below from R.txt.
    cmd += ['-J', rtxt_dir, '-F', os.path.join(BUILD, 'resources.ap_'), '--output-text-symbols', rtxt_dir]
    subprocess.run(cmd, check=True)
    table = read_rtxt(os.path.join(rtxt_dir, 'R.txt'))
    final = {(t, n): v for _, t, n, v in table}
    done = set([APP_PACKAGE] + APP_R_PACKAGES)
    for package in done:
        write_r_class(package, table, final)
    for d in aar_dirs:
        package = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        if package and package not in done:
            done.add(package)
            write_r_class(package, read_rtxt(os.path.join(d, 'R.txt')), final)


def main():
    copy_sources()
    aar_dirs = []
    classes = os.path.join(BUILD, 'classes')
    os.makedirs(classes, exist_ok=True)
    main_aars = set()
    aars = os.path.join(BUILD, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        main_aars.add(name)
        aar_dirs.append(unpack_aar(os.path.join(aars, name), classes))
    test_classes = os.path.join(BUILD, 'test-classes')
    os.makedirs(test_classes, exist_ok=True)
    test_aars = os.path.join(BUILD, 'aars-test')
    for name in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []:
        if name not in main_aars:
            unpack_aar(os.path.join(test_aars, name), test_classes)
    resources(aar_dirs)
    config = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(BUILD, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
