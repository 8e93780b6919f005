#!/usr/bin/env python3
"""Android step of the Maven build, run in generate-sources after the AARs were copied.

Unpacks each AAR's classes into the class output, compiles the resources of the app and of the
libraries with Debian's aapt v1 into target/resources.apk (what Robolectric loads), pins the app's
ids to the committed R.java through a generated public.xml, and writes each library's R class
from its own R.txt with the merged values.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

T = 'target'
R_JAVA = 'src/main/java/es/lordevel/samuel/camerax_mvvm/R.java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Attributes newer than the API 29 framework-res that aapt links against: dropped from the
# resources, but their ids stay in the library R classes that read them.
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def unpack(kind, classes_dir):
    """Unzips each AAR once; its classes and libs/*.jar go to classes_dir. Returns the folders."""
    folders = []
    for aar in sorted(glob.glob(f'{T}/aars/{kind}/*.aar')):
        name = os.path.basename(aar)[:-4]
        if kind == 'test' and os.path.exists(f'{T}/aars/main/{name}.aar'):
            continue
        out = f'{T}/aar/{name}'
        if not os.path.exists(out + '/.done'):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in glob.glob(out + '/classes.jar') + glob.glob(out + '/libs/*.jar'):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir)
            if os.path.isdir(out + '/res'):
                fix_library_res(out + '/res')
            open(out + '/.done', 'w').close()
        folders.append(out)
    return folders


def fix_library_res(res):
    """Rewrites what aapt v1 can't read in a library's resources."""
    for folder in os.listdir(res):
        version = re.search(r'-v(\d+)$', folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(f'{res}/{folder}')
    texts = {}
    for path in glob.glob(res + '/*/*.xml'):
        with open(path, encoding='utf-8') as f:
            texts[path] = f.read()
    macros = {}
    for text in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for path, text in texts.items():
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        while '@macro/' in new:
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', new)
        new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:[^"]+")', r'\1\2', new)
        new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        for attr in NEWER_FRAMEWORK_ATTRS:
            new = re.sub(rf'\s*<attr name="android:{attr}"\s*/>', '', new)
            new = re.sub(rf'\s*<item name="android:{attr}">[^<]*</item>', '', new)
            new = re.sub(rf'\s+android:{attr}="[^"]*"', '', new)
        if '/values' not in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def committed_ids():
    """(type, name) -> id of every entry of the committed R.java."""
    with open(R_JAVA, encoding='utf-8') as f:
        source = f.read()
    ids = {}
    for kind, body in re.findall(r'class (\w+) \{(.*?)\n  \}', source, re.S):
        for name, value in re.findall(r'int (\w+) = (\d+);', body):
            ids[(kind, name)] = int(value)
    return ids


def app_res(ids):
    """The app's res as aapt takes it: public.xml from R.java, navigation graphs under xml."""
    out = f'{T}/res/app'
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree('src/main/res', out, ignore=shutil.ignore_patterns('navigation'))
    lines = []
    for (kind, name), value in sorted(ids.items(), key=lambda item: item[1]):
        resource = name.replace('_', '.') if kind == 'style' else name
        lines.append(f'  <public type="{kind}" name="{resource}" id="0x{value:08x}"/>')
        if kind == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
    os.makedirs(out + '/xml', exist_ok=True)
    for graph in glob.glob('src/main/res/navigation/*.xml'):
        name = os.path.basename(graph)[:-4]
        shutil.copy(graph, f'{out}/xml/navigation_{name}.xml')
        lines.append(f'  <item type="navigation" name="{name}">@xml/navigation_{name}</item>')
    with open(out + '/values/public.xml', 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    return out


def read_symbols(path):
    """(type, name) -> (java type, value) of an R.txt."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def add_newer_framework_attrs(entries, merged):
    """Puts the attributes aapt could not see back into their styleable arrays, in id order."""
    arrays = [name for (kind, name), (java, _) in entries.items() if kind == 'styleable' and java == 'int[]']
    for (kind, name) in [key for key in entries if key not in merged and key[0] == 'styleable']:
        attr = name.rsplit('_android_', 1)[-1]
        owners = [a for a in arrays if name.startswith(a + '_android_')]
        if attr not in NEWER_FRAMEWORK_ATTRS or not owners:
            continue
        owner = max(owners, key=len)
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', merged[('styleable', owner)][1])]
        children = {child: values[int(merged[('styleable', child)][1])] for (k, child) in entries
                    if k == 'styleable' and child.startswith(owner + '_') and ('styleable', child) in merged
                    and merged[('styleable', child)][0] == 'int' and max(len(a) for a in arrays if child.startswith(a + '_')) == len(owner)}
        children[name] = NEWER_FRAMEWORK_ATTRS[attr]
        ordered = sorted(set(children.values()))
        merged[('styleable', owner)] = ('int[]', '{ ' + ', '.join(f'0x{v:08x}' for v in ordered) + ' }')
        for child, value in children.items():
            merged[('styleable', child)] = ('int', str(ordered.index(value)))


def library_r_classes(libraries, merged, out):
    """Writes one R class a library package, with the merged values, into out."""
    packages = {}
    for lib in libraries:
        symbols = lib + '/R.txt'
        if not os.path.exists(symbols) or not os.path.getsize(symbols):
            continue
        with open(lib + '/AndroidManifest.xml', encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        packages.setdefault(package, {}).update(read_symbols(symbols))
    sources = []
    for package, entries in packages.items():
        values = dict(merged)
        add_newer_framework_attrs(entries, values)
        kinds = {}
        for (kind, name), (java, _) in sorted(entries.items()):
            if (kind, name) in values:
                value = values[(kind, name)][1]
                kinds.setdefault(kind, []).append(f'    public static {java} {name} = {value};')
        path = f'{out}/{package.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for kind, fields in kinds.items():
                f.write(f'  public static final class {kind} {{\n' + '\n'.join(fields) + '\n  }\n')
            f.write('}\n')
        sources.append(path)
    return sources


def newest(paths):
    stamps = [os.path.getmtime(os.path.join(d, n)) for p in paths for d, _, files in os.walk(p) for n in files]
    return max(stamps + [os.path.getmtime(p) for p in paths if os.path.isfile(p)])


def main():
    libraries = unpack('main', f'{T}/classes')
    unpack('test', f'{T}/test-classes')
    apk = f'{T}/resources.apk'
    inputs = ['src/main/res', 'src/main/AndroidManifest.xml', R_JAVA, 'pom.xml', __file__, f'{T}/aars/main']
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs):
        return
    ids = committed_ids()
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--min-sdk-version', '24',
               '--target-sdk-version', '34', '-M', 'src/main/AndroidManifest.xml', '-S', app_res(ids)]
    for lib in libraries:
        if os.path.isdir(lib + '/res'):
            command += ['-S', lib + '/res']
    gen = f'{T}/aapt'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command += ['-I', FRAMEWORK, '-F', apk + '.tmp', '-J', gen, '--output-text-symbols', gen]
    subprocess.run(command, check=True)
    merged = read_symbols(gen + '/R.txt')
    wrong = [f'{kind}/{name}' for (kind, name), value in ids.items()
             if merged.get((kind, name), ('', '0'))[1] != f'0x{value:08x}']
    if wrong:
        sys.exit('aapt gave other ids than the committed R.java: ' + ', '.join(wrong))
    sources = library_r_classes(libraries, merged, gen + '/libR')
    subprocess.run(['javac', '-nowarn', '--release', '17', '-d', f'{T}/classes'] + sources, check=True)
    os.replace(apk + '.tmp', apk)


if __name__ == '__main__':
    main()
