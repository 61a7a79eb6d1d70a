#!/usr/bin/env python3
"""Full-compile report: a yardstick, not part of CI.

Compiles EVERY source file under src/main/java (the excluded ones too), stubs/ (if present) and the
generated R sources, and prints the errors per file and per area of shared/areas.tsv, with totals.

    python3 build/report.py                 # summary per area, totals
    python3 build/report.py --files         # also every file with errors
    python3 build/report.py --write         # also write the per-file list to target/report.txt
    python3 build/report.py --no-mvn        # don't run `mvn generate-sources` for target/classpath.txt

Kotlin: K2JVMCompiler (kotlin-compiler-embeddable, resolved through build/report-tools/pom.xml) over
all .kt files with the Java files for reference. Java: javac over all .java files. Both run at once.
"""
import argparse
import os
import sys
import tempfile
import time
from collections import Counter, defaultdict
from concurrent.futures import ThreadPoolExecutor

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import compilelib as cl  # noqa: E402


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--files", action="store_true", help="print every file with errors")
    ap.add_argument("--write", nargs="?", const=os.path.join(cl.TARGET, "report.txt"), default=None,
                    metavar="PATH", help="write the per-file list (default target/report.txt)")
    ap.add_argument("--no-mvn", action="store_true", help="don't run mvn for target/classpath.txt")
    ap.add_argument("--no-stubs", action="store_true", help="leave stubs/ out")
    ap.add_argument("--hang", type=int, default=20, help="seconds before javac's checking of one class is "
                    "taken as an error-recovery blow-up (default 20)")
    ap.add_argument("--errors", metavar="PATH", help="write every error (file:line: message) to PATH")
    a = ap.parse_args()

    t0 = time.time()
    classpath, cp_desc = cl.compile_classpath(run_mvn=not a.no_mvn)
    cl.kotlinc_classpath()
    cl.driver_classes()
    java, kt = cl.main_sources()
    sj, sk = ([], []) if a.no_stubs else cl.stub_sources()
    gen = cl.generated_sources()
    all_java = java + sj + gen
    all_kt = kt + sk
    excluded = set(cl.read_list(cl.EXCLUDED_TXT))

    work = tempfile.mkdtemp(prefix="report-")
    kwork, jwork = os.path.join(work, "k"), os.path.join(work, "j")
    os.makedirs(kwork)
    os.makedirs(jwork)
    cl.log("compiling %d Kotlin and %d Java files (kotlinc and javac at once) ..." % (len(all_kt), len(all_java)))
    with ThreadPoolExecutor(2) as ex:
        kf = ex.submit(cl.run_kotlinc, all_kt, all_java, classpath, os.path.join(kwork, "out"), kwork)
        jf = ex.submit(cl.run_javac, all_java, classpath, os.path.join(jwork, "out"), jwork, a.hang)
        kerr, krc, ksec = kf.result()
        jerr, hung, jsec = jf.result()

    dropped = 0
    kotlin_clean = krc == 0 and not kerr
    if kotlin_clean and all_kt:
        # Kotlin compiled: javac sees its classes, as in the Maven build
        cl.log("kotlinc compiled clean: javac again with its classes on the classpath ...")
        jerr, hung, jsec2 = cl.run_javac(all_java, os.path.join(kwork, "out") + os.pathsep + classpath,
                                         os.path.join(jwork, "out"), jwork, a.hang)
        jsec += jsec2
    else:
        decls = cl.KotlinDecls(all_kt)
        kept = []
        for e in jerr:
            if decls.only_misses_kotlin(e):
                dropped += 1
            else:
                kept.append(e)
        jerr = kept

    errors = kerr + jerr
    per_file = Counter()
    for e in errors:
        per_file[cl.rel(e.path) if e.path else "(no file)"] += 1
    areas = cl.load_areas()
    all_files = [cl.rel(f) for f in all_kt + all_java]
    area_files = Counter(cl.area_of(f, areas) for f in all_files)
    area_err = Counter()
    area_bad = Counter()
    for f, n in per_file.items():
        ar = cl.area_of(f, areas) if f != "(no file)" else "(no file)"
        area_err[ar] += n
        area_bad[ar] += 1
    wall = time.time() - t0

    lines = []
    lines.append("Full-compile report (a yardstick, not CI): every file under src/main/java, the excluded ones "
                 "too%s, and the generated R sources." % ("" if a.no_stubs else ", stubs/"))
    lines.append("classpath: " + cp_desc)
    lines.append("Kotlin: kotlinc %s over the .kt files, Java files given for reference. kotlinc writes no classes "
                 "while any Kotlin file fails: %s" % (cl.KOTLIN_VERSION,
                 "it compiled clean, so javac saw its classes." if kotlin_clean else
                 "javac errors that only say a class/package declared in Kotlin can't be found are not counted "
                 "(%d dropped)." % dropped))
    lines.append("Java: javac -proc:none -XDshould-stop.ifError=FLOW: every file is checked despite others' "
                 "errors, but an error in a declaration hides the errors of code that uses it (one cascade is "
                 "reported once), so fixing files can reveal new errors elsewhere.")
    if hung:
        lines.append("javac's error recovery did not end within %d s in %d file(s); their bodies were left "
                     "unchecked and each counts 1 error: %s" % (a.hang, len(hung),
                                                                  ", ".join(cl.rel(h) for h in hung)))
    lines.append("")
    lines.append("%-28s %7s %9s %8s" % ("area", "files", "w/errors", "errors"))
    for ar in sorted(set(area_files) | set(area_err), key=lambda x: (-area_err[x], x)):
        lines.append("%-28s %7d %9d %8d" % (ar, area_files[ar], area_bad[ar], area_err[ar]))
    nfiles = len(all_files)
    nbad = sum(1 for f in per_file if f != "(no file)")
    lines.append("%-28s %7d %9d %8d" % ("TOTAL", nfiles, nbad, len(errors)))
    lines.append("")
    lines.append("Kotlin: %d files, %d with errors, %d errors (%.0f s).  Java: %d files (%d generated R), "
                 "%d with errors, %d errors (%.0f s)." % (
                     len(all_kt), len({e.path for e in kerr if e.path}), len(kerr), ksec, len(all_java), len(gen),
                     len({e.path for e in jerr if e.path}), len(jerr), jsec))
    in_excl = sum(1 for f in per_file if f in excluded)
    lines.append("files that compile: %d of %d.  Files with errors listed in build/excluded-sources.txt: %d of %d; "
                 "not listed: %d." % (nfiles - nbad, nfiles, in_excl, len(excluded), nbad - in_excl))
    lines.append("wall time: %.0f s" % wall)

    per_file_lines = ["%6d  %-24s %s" % (n, cl.area_of(f, areas), f)
                      for f, n in sorted(per_file.items(), key=lambda x: (-x[1], x[0]))]
    print("\n".join(lines))
    if a.files:
        print("\nerrors per file:")
        print("\n".join(per_file_lines))
    if a.write:
        os.makedirs(os.path.dirname(a.write), exist_ok=True)
        with open(a.write, "w") as f:
            f.write("\n".join(lines) + "\n\nerrors per file (count, area, path):\n" + "\n".join(per_file_lines) + "\n")
        print("per-file list written to " + cl.rel(a.write))
    if a.errors:
        with open(a.errors, "w") as f:
            for e in errors:
                f.write("%s:%d: [%s] %s\n" % (cl.rel(e.path) if e.path else "", e.line, e.tool,
                                              e.msg.replace("\n", " | ")))
    try:
        import shutil
        shutil.rmtree(work)
    except OSError:
        pass


if __name__ == "__main__":
    main()
