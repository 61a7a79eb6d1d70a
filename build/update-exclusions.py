#!/usr/bin/env python3
"""Computes build/excluded-sources.txt: the files under src/main/java that don't compile.

The Maven build compiles src/main/java minus that list, plus stubs/ and the generated R sources:
Kotlin first (the Java files for reference), then javac with Kotlin's classes on the classpath.
This script does the same, round after round: every file with an error joins the list, until a
round has no error. Within a run the list only grows.

    python3 build/update-exclusions.py                # start from the current list
    python3 build/update-exclusions.py --from-scratch # start from an empty list
    python3 build/update-exclusions.py --shrink       # first bring back listed files that now compile
    python3 build/update-exclusions.py --write        # write build/excluded-sources.txt
                                                      # (default: target/excluded-sources.computed.txt)

Speed: while Kotlin still fails, javac runs at the same time without Kotlin's classes, its errors
that only miss a Kotlin class not counted. After each round, files that name a class of a file just
listed (by import, by qualified name, or by simple name in the same package) join the list at once
(--no-propagate turns this off); the last round always compiles for real, so the result compiles.
"""
import argparse
import os
import re
import shutil
import sys
import tempfile
import time
from concurrent.futures import ThreadPoolExecutor

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import compilelib as cl  # noqa: E402

# ---- references between files, for --propagate ----

_COMMENTS = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
_J_PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
_J_TOP = re.compile(r"^(?:(?:public|abstract|final|sealed|non-sealed|strictfp|static)\s+)*"
                    r"(?:class|interface|enum|record|@interface)\s+(\w+)", re.M)
_DECL_ANY = re.compile(r"\b(?:class|interface|enum|record|object)\s+(\w+)")
_IMPORT = re.compile(r"^\s*import\s+(static\s+)?([\w.`]+)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$", re.M)
_IDENT = re.compile(r"(?<![\w$.])[A-Za-z_$][\w$]*")   # not a member after a dot
_ENUM_CONST = re.compile(r"^\s*([A-Za-z_$][\w$]*)\s*[,;(]", re.M)


class FileInfo:
    __slots__ = ("path", "pkg", "decls", "imports", "star", "idents", "all_idents", "text", "local_decls")

    def __init__(self, path):
        self.path = path
        try:
            raw = open(path, encoding="utf-8", errors="replace").read()
        except OSError:
            raw = ""
        text = _COMMENTS.sub(" ", raw)
        self.text = text
        m = _J_PKG.search(text)
        self.pkg = m.group(1) if m else ""
        if path.endswith(".kt"):
            d = cl.KotlinDecls([path])
            self.decls = {n.rpartition(".")[2] for n in d.fqns}
        else:
            self.decls = set(_J_TOP.findall(text))
        self.local_decls = set(_DECL_ANY.findall(text)) | set(_ENUM_CONST.findall(text))
        self.imports = {}     # simple name -> fqn of single-type imports (class part of static imports)
        self.star = set()     # packages (or classes) imported on demand
        for st, name, star in _IMPORT.findall(text):
            name = name.replace("`", "")
            if star:
                self.star.add(name)
            elif st:
                cls = name.rpartition(".")[0]
                self.imports.setdefault(cls.rpartition(".")[2], cls)
            else:
                self.imports[name.rpartition(".")[2]] = name
        self.idents = set(_IDENT.findall(text))
        self.all_idents = set(re.findall(r"[A-Za-z_$][\w$]*", text))

    def fqns(self):
        return {(self.pkg + "." + n) if self.pkg else n for n in self.decls}


def propagate(infos, included, newly_gone_files):
    """Files in `included` that name a class declared only by files no longer included.
    Returns the set of files to exclude too (transitively)."""
    declared = {}
    for f in included:
        for q in infos[f].fqns():
            declared.setdefault(q, set()).add(f)
    out = set()
    frontier = set(newly_gone_files)
    while frontier:
        gone = set()
        for f in frontier:
            for q in infos[f].fqns():
                if not declared.get(q):
                    gone.add(q)
        frontier = set()
        if not gone:
            break
        by_simple = {}
        for q in gone:
            by_simple.setdefault(q.rpartition(".")[2], set()).add(q)
        for f in list(included):
            if f in out:
                continue
            fi = infos[f]
            hit = False
            for simple in fi.all_idents & set(by_simple):
                for q in by_simple[simple]:
                    pkg = q.rpartition(".")[0]
                    imp = fi.imports.get(simple)
                    if imp == q:
                        hit = True
                    elif (imp is None and simple in fi.idents and simple not in fi.local_decls
                          and simple not in fi.decls):
                        if pkg == fi.pkg or pkg in fi.star:
                            hit = True
                    if not hit and ("." + simple) in fi.text and re.search(r"\b" + re.escape(q) + r"\b", fi.text):
                        hit = True
                    if hit:
                        break
                if hit:
                    break
            if hit:
                out.add(f)
                frontier.add(f)
        for f in frontier:
            included.discard(f)
            for q in infos[f].fqns():
                declared.get(q, set()).discard(f)
    return out


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--from-scratch", action="store_true", help="start from an empty list")
    ap.add_argument("--shrink", action="store_true",
                    help="first bring back listed files that compile in a full compile, then iterate")
    ap.add_argument("--write", action="store_true", help="write build/excluded-sources.txt")
    ap.add_argument("--output", default=os.path.join(cl.TARGET, "excluded-sources.computed.txt"),
                    help="where the list goes without --write (default target/excluded-sources.computed.txt)")
    ap.add_argument("--no-propagate", action="store_true", help="don't exclude the users of excluded classes "
                    "ahead of the compiler")
    ap.add_argument("--no-mvn", action="store_true", help="don't run mvn for target/classpath.txt")
    ap.add_argument("--hang", type=int, default=20, help="seconds before javac's checking of one class is "
                    "taken as an error-recovery blow-up (which happens only on errors): that file is listed, and "
                    "javac runs again with its bodies unchecked so the others are checked (default 20)")
    ap.add_argument("--max-rounds", type=int, default=60)
    a = ap.parse_args()

    t0 = time.time()
    classpath, cp_desc = cl.compile_classpath(run_mvn=not a.no_mvn)
    cl.log("classpath: " + cp_desc)
    cl.kotlinc_classpath()
    cl.driver_classes()
    java, kt = cl.main_sources()
    sj, sk = cl.stub_sources()
    gen = cl.generated_sources()
    fixed_java = sj + gen          # always compiled: can't be listed
    fixed_kt = sk
    all_main = {cl.rel(f): f for f in java + kt}

    start = set() if a.from_scratch else set(cl.read_list(cl.EXCLUDED_TXT))
    gone_entries = sorted(p for p in start if p not in all_main)
    if gone_entries:
        cl.log("%d listed path(s) no longer exist and are dropped, e.g. %s" % (len(gone_entries), gone_entries[0]))
    excluded = {p for p in start if p in all_main}
    work = tempfile.mkdtemp(prefix="exclusions-")
    for d in ("k", "j", "j2"):
        os.makedirs(os.path.join(work, d))

    def compile_round(inc_kt, inc_java, kotlin_first, on_hang="strip"):
        """Returns (kotlin errors, java errors, hung, kotlin_clean, seconds)."""
        kout = os.path.join(work, "k", "out")
        t = time.time()
        kt_files = [all_main[p] for p in inc_kt] + fixed_kt
        java_files = [all_main[p] for p in inc_java] + fixed_java
        kerr, hung = [], []
        kclean = not kt_files
        if kt_files:
            with ThreadPoolExecutor(2) as ex:
                kf = ex.submit(cl.run_kotlinc, kt_files, java_files, classpath, kout, os.path.join(work, "k"))
                jf = None
                if not kotlin_first:
                    jf = ex.submit(cl.run_javac, java_files, classpath, os.path.join(work, "j", "out"),
                                   os.path.join(work, "j"), a.hang, (), "8g", on_hang)
                kerr, krc, _ = kf.result()
                kclean = krc == 0 and not kerr
                if jf:
                    jerr, hung, _ = jf.result()
            if not kclean:
                if jf is None:
                    return kerr, [], [], False, time.time() - t
                decls = cl.KotlinDecls(kt_files)
                jerr = [e for e in jerr if not decls.only_misses_kotlin(e)]
                return kerr, jerr, hung, False, time.time() - t
        cp = (kout + os.pathsep + classpath) if kt_files else classpath
        jerr, hung, _ = cl.run_javac(java_files, cp, os.path.join(work, "j2", "out"), os.path.join(work, "j2"),
                                     a.hang, (), "8g", on_hang)
        return kerr, jerr, hung, kclean, time.time() - t

    if a.shrink and excluded:
        cl.log("shrink: full compile of every file, to find listed files without errors ...")
        inc_kt = sorted(p for p in all_main if p.endswith(".kt"))
        inc_java = sorted(p for p in all_main if p.endswith(".java"))
        kerr, jerr, hung, _, secs = compile_round(inc_kt, inc_java, kotlin_first=False)
        bad = {cl.rel(e.path) for e in kerr + jerr if e.path} | {cl.rel(h) for h in hung}
        back = {p for p in excluded if p not in bad}
        cl.log("shrink: %d of %d listed files had no error (%.0f s); they are tried again" % (
            len(back), len(excluded), secs))
        excluded -= back

    infos = {}
    if not a.no_propagate:
        for p, f in all_main.items():
            infos[p] = FileInfo(f)

        def propagate_from(newly):
            inc = set(all_main) - excluded
            return propagate({p: infos[p] for p in all_main}, inc, newly)
        if excluded:
            more = propagate_from(set(excluded))
            if more:
                cl.log("round 0: %d more files name classes of listed files" % len(more))
                excluded |= more

    outside_errors = []
    rnd = 0
    ok = False
    while rnd < a.max_rounds:
        rnd += 1
        inc = sorted(set(all_main) - excluded)
        inc_kt = [p for p in inc if p.endswith(".kt")]
        inc_java = [p for p in inc if p.endswith(".java")]
        kerr, jerr, hung, kclean, secs = compile_round(inc_kt, inc_java, kotlin_first=False)
        new = set()
        outside = []
        for e in kerr + jerr:
            r = cl.rel(e.path) if e.path else ""
            if r in all_main:
                new.add(r)
            else:
                outside.append(e)
        for h in hung:
            new.add(cl.rel(h))
        new -= excluded
        prop = set()
        if new and not a.no_propagate:
            excluded |= new
            prop = propagate_from(new)
            excluded |= prop
        else:
            excluded |= new
        cl.log("round %d: compiled %d included (%d Kotlin, %d Java); kotlin %s, %d Kotlin + %d Java errors%s; "
               "+%d files with errors%s -> %d included, %d excluded (%.0f s)" % (
                   rnd, len(inc), len(inc_kt), len(inc_java),
                   "clean" if kclean else "failing", len(kerr), len(jerr),
                   (", %d hung" % len(hung)) if hung else "", len(new),
                   (", +%d users of them" % len(prop)) if prop else "", len(all_main) - len(excluded),
                   len(excluded), secs))
        if outside and not new:
            outside_errors = outside
            break
        if not new and not kerr and not jerr and not hung:
            ok = True
            break

    included = len(all_main) - len(excluded)
    out_path = cl.EXCLUDED_TXT if a.write else a.output
    os.makedirs(os.path.dirname(out_path), exist_ok=True)
    with open(out_path, "w") as f:
        for p in sorted(excluded):
            f.write(p + "\n")
    print("%s after %d round(s) in %.0f s: %d files included, %d excluded (of %d under src/main/java)." % (
        "fixpoint reached" if ok else "NO FIXPOINT", rnd, time.time() - t0, included, len(excluded), len(all_main)))
    print("list written to " + cl.rel(out_path))
    if outside_errors:
        print("errors outside src/main/java (stubs/ or generated sources) that no listing can remove:")
        for e in outside_errors[:40]:
            print("  %s:%d: %s" % (cl.rel(e.path) if e.path else "", e.line, e.first_line()))
    shutil.rmtree(work, ignore_errors=True)
    sys.exit(0 if ok else 2)


if __name__ == "__main__":
    main()
