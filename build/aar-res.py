#!/usr/bin/env python3
"""Prepares the AARs' res/ folders for Debian's aapt, which links against an older framework:
keeps the folders with no locale and no API level above the framework's, and drops the uses of
android: attributes that the framework lacks. Usage: aar-res.py <unpacked res root> <out root>"""
import os, re, shutil, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
API = 29

def framework_attrs():
    # The framework's public attribute names, read from its compiled public.xml table is not at hand
    # in a plain form; aapt dumps them.
    import subprocess
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out))

def keep(folder):
    parts = folder.split('-')[1:]
    for p in parts:
        m = re.fullmatch(r'v(\d+)', p)
        if m and int(m.group(1)) > API:
            return False
        if re.fullmatch(r'[a-z]{2,3}|r[A-Z]{2}|b\+.*', p) and p not in ('land', 'port', 'night', 'ldrtl', 'ldltr'):
            return False
    return True

def main(src, out):
    known = framework_attrs()
    unknown = lambda m: m.group(1) not in known
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    declared = set()

    def local_attr(m):
        name = 'android_' + m.group(1)
        fmt = '' if name in declared else ' format="float"'
        declared.add(name)
        return '<attr name="%s"%s/>' % (name, fmt)
    for lib in os.listdir(src):
        values = os.path.join(src, lib, 'res', 'values', 'values.xml')
        if os.path.exists(values):
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(values, encoding='utf-8').read()))
    for lib in sorted(os.listdir(src)):
        res = os.path.join(src, lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        for folder in os.listdir(res):
            if not keep(folder):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                target = os.path.join(out, lib, folder, name)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if not name.endswith('.xml'):
                    shutil.copy(path, target)
                    continue
                text = open(path, encoding='utf-8').read()
                # In a styleable, an attribute the framework lacks becomes a local one with the same
                # R field name (e.g. ColorStateListItem_android_lStar), which the libraries' code reads.
                text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: local_attr(m) if unknown(m) else m.group(0), text)
                text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                text = re.sub(r'<item name="android:(\w+)">[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), text)
                text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
                text = re.sub(r'<macro [^>]*>[^<]*</macro>', '', text)
                text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                for _ in range(3):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
                open(target, 'w', encoding='utf-8').write(text)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
