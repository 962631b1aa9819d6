#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Unzips the AARs that Maven copied to target/aars (main) and target/aars-test (test only): their
classes go to target/classes (test-only ones to target/test-aar-classes), their res/ is copied
with the fixes that Debian's aapt1 needs, then aapt makes R for the app and for every library
package whose code reads R, and the resources APK that Robolectric loads.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP = "hsa.free.files.compressor.unarchiver"
FRAMEWORK = sys.argv[1]
T = sys.argv[2]
# R classes written by hand in src/main/java: their packages are not generated again.
HAND_WRITTEN_R = {"androidx.cardview", "androidx.lifecycle.runtime", "com.talroza.apero.languageopen"}


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith(".class") and not n.startswith("META-INF/"):
                z.extract(n, dest)


def fix_values(text):
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"', r"<attr \1", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dest):
    ids = set()
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            data = open(os.path.join(src, d, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if d.startswith("values"):
                    text = fix_values(text)
                ids.update(re.findall(r'"@\+id/([A-Za-z0-9_]+)"', text))
                data = text.encode("utf-8")
            open(os.path.join(dest, d, f), "wb").write(data)
    if ids:
        os.makedirs(os.path.join(dest, "values"), exist_ok=True)
        with open(os.path.join(dest, "values", "aapt1-ids.xml"), "w") as f:
            f.write("<resources>\n%s</resources>\n" % "".join(
                '<item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def main():
    for d in ("aar-res", "generated-sources/r", "test-aar-classes"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    main_aars = {os.path.basename(p): p for p in glob.glob(os.path.join(T, "aars", "*.aar"))}
    test_aars = {os.path.basename(p): p for p in glob.glob(os.path.join(T, "aars-test", "*.aar"))}
    res_dirs, packages = [], set()
    for name, path in sorted({**test_aars, **main_aars}.items()):
        test_only = name not in main_aars
        dest = os.path.join(T, "test-aar-classes" if test_only else "classes")
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            reads_r = False
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    jar = z.open(n)
                    blob = io.BytesIO(jar.read())
                    unzip_jar(blob, dest)
                    with zipfile.ZipFile(blob) as cj:
                        needle = (package.replace(".", "/") + "/R$").encode()
                        reads_r = reads_r or any(needle in cj.read(c) for c in cj.namelist() if c.endswith(".class"))
            if test_only or not any(n.startswith("res/") for n in names):
                continue
            tmp = os.path.join(T, "aar-res", name[:-4])
            z.extractall(os.path.join(T, "aar-unzipped", name[:-4]), [n for n in names if n.startswith("res/")])
            copy_res(os.path.join(T, "aar-unzipped", name[:-4], "res"), tmp)
            res_dirs.append(tmp)
            if reads_r and package not in HAND_WRITTEN_R:
                packages.add(package)
    gen = os.path.join(T, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--custom-package", APP,
            "--extra-packages", ":".join(sorted(packages)), "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP)


if __name__ == "__main__":
    main()
