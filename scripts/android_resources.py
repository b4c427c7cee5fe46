#!/usr/bin/env python3
"""Does what the Android Gradle plugin would do for this Maven build (see README).

Unpacks the classes of every AAR dependency onto the class path (test-only AARs into
test-classes), collects each AAR's res/ in a form that Debian's aapt 10 accepts, and runs aapt
to write R (for the app, lorvano.threaddit.presentationlayer and every AAR package) and the
resource APK that Robolectric loads.

usage: android_resources.py <project dir> <build dir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, framework = sys.argv[1:4]
APP_PACKAGES = ["lorvano.threaddit.presentationlayer"]


def unpack_jar(data, out):
    from io import BytesIO
    with zipfile.ZipFile(BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/"):
                continue
            if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                continue
            dest = os.path.join(out, entry)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(entry))


def api_level(folder):
    match = re.search(r"-v(\d+)$", folder)
    return int(match.group(1)) if match else 0


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text, macros


def copy_res(src, dest):
    macros = {}
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, "*")):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text, found = rewrite_values(text)
                macros.update(found)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
    if macros:
        for path in glob.glob(os.path.join(dest, "*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def aars(scope):
    return sorted(glob.glob(os.path.join(target, "aars", scope, "*.aar")))


res_root = os.path.join(target, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)
main_names = {os.path.basename(p) for p in aars("main")}
res_dirs, packages = [], []
for scope, out in (("main", "classes"), ("test", "test-classes")):
    for path in aars(scope):
        name = os.path.basename(path)
        if scope == "test" and name in main_names:
            continue
        with zipfile.ZipFile(path) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                    unpack_jar(aar.read(entry), os.path.join(target, out))
            if scope != "main":
                continue
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res:
                continue
            raw = os.path.join(res_root, "raw", name)
            for entry in res:
                aar.extract(entry, raw)
        dest = os.path.join(res_root, name[:-4])
        copy_res(os.path.join(raw, "res"), dest)
        res_dirs.append(dest)
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    command += ["-A", assets]
command += ["--extra-packages", ":".join(sorted(set(packages + APP_PACKAGES))),
            "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
sys.exit(subprocess.call(command))
