#!/usr/bin/env python3
"""Android's part of the Maven build, run by exec-maven-plugin in generate-sources.

Maven puts no AAR on a class path, so this takes classes.jar out of each AAR that
dependency:copy-dependencies left in target/aar (compile) and target/aar-test (test
only) and unpacks it into target/classes or target/test-classes. It then runs Debian's
aapt over src/main/res and each AAR's res: aapt writes R.java for the app and for each
AAR package with resources, and the resource APK that Robolectric's binary mode reads
(named in com/android/tools/test_config.properties)."""
import io, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar_dir, classes_dir):
    """Unpacks classes.jar and res/ of each AAR; returns (package, res dir) of those with res."""
    found = []
    if not os.path.isdir(aar_dir):
        return found
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(target, "aar-res", name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            names = aar.namelist()
            if "classes.jar" in names:
                with zipfile.ZipFile(io.BytesIO(aar.read("classes.jar"))) as jar:
                    for entry in jar.namelist():
                        if entry.endswith(".class"):
                            jar.extract(entry, classes_dir)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if res:
                shutil.rmtree(out, ignore_errors=True)
                for n in res:
                    aar.extract(n, out)
                manifest = aar.read("AndroidManifest.xml").decode("utf-8")
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                found.append((package, os.path.join(out, "res")))
    return found


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    libraries = unpack(os.path.join(target, "aar"), classes)
    unpack(os.path.join(target, "aar-test"), test_classes)

    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "app-resources.apk")
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", manifest, "-I", framework, "-J", gen, "-F", apk,
               "-S", os.path.join(root, "src", "main", "res")]
    for _, res in libraries:
        command += ["-S", res]
    if libraries:
        command += ["--extra-packages", ":".join(sorted({p for p, _ in libraries}))]
    subprocess.run(command, check=True)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.zalmetor.app\n")


if __name__ == "__main__":
    main()
