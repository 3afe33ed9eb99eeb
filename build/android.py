#!/usr/bin/env python3
"""The Android build steps Maven lacks, run by the pom in phase initialize.

1. Each AAR that Maven copied to target/aars (target/aars-test for the test-only ones) has its
   classes.jar and libs/*.jar unpacked into target/classes (target/test-classes), so that the
   compilers and Robolectric find them.
2. Each AAR's res folder is copied to target/aar-res and adapted to what Debian's aapt 1 (API 29)
   accepts; the project's own src/main/res is never changed.
3. aapt links the app's res, the libraries' res and the manifest against framework-res.apk into
   target/resources.ap_ and writes the libraries' R classes; the app keeps its own R.java.
4. Robolectric is told about the resources and the manifest (test_config.properties).

Usage: android.py PROJECT_DIR BUILD_DIR
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.example.talkingtranslator"
MAX_API = 29

project, build = sys.argv[1], sys.argv[2]


def unpack_classes(aar_dir, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    stamp_dir = os.path.join(build, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    aars = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        aars.append(os.path.join(aar_dir, name))
        stamp = os.path.join(stamp_dir, os.path.basename(classes_dir) + "-" + name)
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for member in jar.namelist():
                            if (member.endswith(".class") and not member.startswith("META-INF/versions/")
                                    or member.endswith(".kotlin_module")):
                                jar.extract(member, classes_dir)
        open(stamp, "w").close()
    return aars


def framework_public():
    out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/(\S+): flags=0x40000000", out):
        names.add(m.group(1) + "/" + m.group(2))
    return names


PUBLIC = framework_public()


def known_attr(name):
    return "attr/" + name in PUBLIC


def api_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def known_ref(m):
    return m.group(2) + "/" + m.group(3) in PUBLIC


REF = re.compile(r"([?@])android:(?:(\w+)/)?([\w.]+)")


def unknown_refs(text):
    """Framework references (@android:type/name, ?android:attr/name) that API 29 lacks."""
    bad = []
    for m in REF.finditer(text):
        kind = m.group(2) or "attr"
        if kind + "/" + m.group(3) not in PUBLIC:
            bad.append(m.group(0))
    return bad


standins = {}  # stand-in attr name -> android attr name, for declare-styleables


def adapt_values(text, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="fraction">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                name = a.group(1)
                if name in seen and line.rstrip().endswith("/>"):
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
                if name.startswith("android:") and not known_attr(name[8:]):
                    standin = "aapt_compat_" + name[8:]
                    standins[standin] = name[8:]
                    line = line.replace('"' + name + '"', '"' + standin + '"')
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)

    def item(m):
        name = m.group(1)
        if name.startswith("android:") and not known_attr(name[8:]):
            return ""
        if unknown_refs(m.group(0)):
            return ""
        return m.group(0)

    text = re.sub(r'<item name="([^"]+)"[^>]*>[^<]*</item>', item, text)
    text = re.sub(r'<item name="([^"]+)"[^>]*/>', item, text)
    return text


def adapt_xml(text):
    text = text.replace("@id/", "@+id/").replace("@+id/android:", "@android:id/")

    def attribute(m):
        name = m.group(1)
        if not known_attr(name) or unknown_refs(m.group(2)):
            return ""
        return m.group(0)

    return re.sub(r'\s+android:(\w+)="([^"]*)"', attribute, text)


def copy_library_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not entries:
            return None
        manifest = z.read("AndroidManifest.xml").decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        macros, fractions = {}, set()
        for e in entries:
            if e.endswith(".xml") and "/values" in e:
                text = z.read(e).decode()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                for m in re.finditer(r'<dimen name="([^"]+)">[^<]*%</dimen>', text):
                    fractions.add(m.group(1))
        for e in entries:
            folder = e.split("/")[1]
            if api_of(folder) > MAX_API:
                continue
            data = z.read(e)
            target = os.path.join(dest, e)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if e.endswith(".xml"):
                text = data.decode()
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
                text = re.sub(r"@dimen/([\w.]+)", lambda m: "@%s/%s" % (
                    "fraction" if m.group(1) in fractions else "dimen", m.group(1)), text)
                text = adapt_values(text, macros) if folder.startswith("values") else adapt_xml(text)
                data = text.encode()
            with open(target, "wb") as f:
                f.write(data)
    return package


def main():
    classes = os.path.join(build, "classes")
    test_classes = os.path.join(build, "test-classes")
    aars = unpack_classes(os.path.join(build, "aars"), classes)
    main_names = {os.path.basename(a) for a in aars}
    test_dir = os.path.join(build, "aars-test")
    if os.path.isdir(test_dir):
        for name in os.listdir(test_dir):
            if name in main_names:
                os.remove(os.path.join(test_dir, name))
    unpack_classes(test_dir, test_classes)

    res_root = os.path.join(build, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    for aar in aars:
        dest = os.path.join(res_root, os.path.basename(aar)[:-4])
        package = copy_library_res(aar, dest)
        if package:
            res_dirs.append(os.path.join(dest, "res"))
            if package not in packages and package != APP_PACKAGE:
                packages.append(package)
    if standins:
        os.makedirs(os.path.join(res_root, "standins", "res", "values"), exist_ok=True)
        with open(os.path.join(res_root, "standins", "res", "values", "attrs.xml"), "w") as f:
            f.write("<resources>\n" + "".join('    <attr name="%s" format="string"/>\n' % s
                                             for s in sorted(standins)) + "</resources>\n")
        res_dirs.append(os.path.join(res_root, "standins", "res"))

    r_dir = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(project, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(project, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", r_dir, "--extra-packages", ":".join(packages),
            "-F", os.path.join(build, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    os.remove(os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java"))
    for root, _, files in os.walk(r_dir):
        for name in files:
            path = os.path.join(root, name)
            with open(path) as f:
                text = f.read()
            for standin, attr in standins.items():
                text = re.sub(r"_%s\b" % standin, "_android_" + attr, text)
            with open(path, "w") as f:
                f.write(text)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
