#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Unpacks every resolved AAR (target/aars.txt, written by maven-dependency-plugin), puts its
classes into target/classes, compiles the app's res/ with the AARs' res/ through Debian's aapt
into one resource package (target/resources.ap_, which Robolectric loads) and one R for the app,
then writes an R for each library package with its own symbols and the merged ids.
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = "target"
AARS = os.path.join(TARGET, "aars")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AARS, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        values = os.path.join(out, "res")
        for root, _, files in os.walk(values):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    path = os.path.join(root, f)
                    text = open(path, encoding="utf-8").read()
                    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                    if fixed != text:
                        open(path, "w", encoding="utf-8").write(fixed)
    for jar in [os.path.join(out, "classes.jar")] + [os.path.join(out, "libs", j) for j in
                                                      (os.listdir(os.path.join(out, "libs")) if os.path.isdir(os.path.join(out, "libs")) else [])]:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") and not member.startswith("META-INF"):
                        z.extract(member, CLASSES)
    return out


def package_of(aar_dir):
    manifest = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def read_symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, merged):
    types = {}
    for (kind, name), _ in symbols.items():
        if (kind, name) in merged:
            types.setdefault(kind, []).append((name,) + merged[(kind, name)])
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(types):
        lines.append("    public static final class %s {" % kind)
        for name, jtype, value in sorted(types[kind]):
            value = value.replace("{", "{ ").replace("}", " }") if jtype == "int[]" else value
            lines.append("        public static final %s %s = %s;" % (jtype, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    aars = [a for a in open(os.path.join(TARGET, "aars.txt")).read().strip().split(os.pathsep) if a]
    dirs = [unpack(a) for a in aars]
    res_dirs = [os.path.join(d, "res") for d in dirs if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res"))]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols_dir = os.path.join(TARGET, "symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.abspath(os.path.join(TARGET, "resources.ap_"))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    command += ["-J", GEN, "--output-text-symbols", symbols_dir, "-F", apk]
    subprocess.run(command, check=True)
    merged = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for d in dirs:
        r_txt = os.path.join(d, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt):
            write_r(package_of(d), read_symbols(r_txt), merged)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)


if __name__ == "__main__":
    sys.exit(main())
