#!/usr/bin/env python3
"""Writes the R class of each AAR package (called by build/android-build.sh).

aapt (Android 10's) makes one R holding every resource of the app and of all AARs. A library's own R
needs only the symbols its R.txt lists, with the values of the app's R: this writes that R.java for each
AAR (its manifest package, its R.txt), taking the values from the app's R.java.
usage: lib-r.py APP_R_JAVA OUT_DIR AAR_DIR...
"""
import os
import re
import sys

app_r, out_dir, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

# the app's R: type -> name -> Java declaration ("int x=0x7f..." or "int[] x={...}")
text = open(app_r, encoding="utf-8").read()
text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
values = {}
for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, flags=re.S):
    fields = values.setdefault(m.group(1), {})
    for f in re.finditer(r"public static (?:final )?(int(?:\[\])?) (\w+)\s*=\s*(.*?);", m.group(2), flags=re.S):
        fields[f.group(2)] = (f.group(1), " ".join(f.group(3).split()))

missing = 0
for aar in aar_dirs:
    rtxt = os.path.join(aar, "R.txt")
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    pm = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    if not pm or pm.group(1) == "com.jalvomex.eld":
        continue
    pkg = pm.group(1)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split()
        if len(parts) < 3:
            continue
        types.setdefault(parts[1], {})[parts[2]] = parts[0]
    if not types:
        continue
    path = os.path.join(out_dir, *pkg.split("."), "R.java")
    # an R another AAR of the same package already wrote: add to it
    if os.path.exists(path):
        prev = open(path, encoding="utf-8").read()
        for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", prev, flags=re.S):
            for d, n in re.findall(r"public static final (int(?:\[\])?) (\w+) = ", m.group(2)):
                types.setdefault(m.group(1), {})[n] = d
    out = ["package %s;\n\n// Made by build/lib-r.py from %s's R.txt and the app's R.\npublic final class R {\n" % (pkg, os.path.basename(aar.rstrip("/")))]
    for t in sorted(types):
        out.append("    public static final class %s {\n" % t)
        for name in sorted(types[t]):
            v = values.get(t, {}).get(name)
            if v is None:
                missing += 1
                v = (types[t][name], "{}" if types[t][name] == "int[]" else "0")
            out.append("        public static final %s %s = %s;\n" % (v[0], name, v[1]))
        out.append("    }\n")
    out.append("}\n")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as w:
        w.write("".join(out))
if missing:
    print("lib-r.py: %d symbols of the AARs' R.txt are not in the app's R (written as 0)" % missing)
