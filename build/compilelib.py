"""Shared helpers of build/report.py and build/update-exclusions.py (not part of the build).

Finds the sources, the compile classpath, the Kotlin compiler, and runs kotlinc and javac the way
the Maven build does, returning the errors per file.
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile
import time
from collections import Counter, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs")
TARGET = os.path.join(ROOT, "target")
TOOLS_POM = os.path.join(ROOT, "build", "report-tools", "pom.xml")
DRIVER_SRC = os.path.join(ROOT, "build", "report-tools", "JavacDriver.java")
CACHE = os.path.join(TARGET, "report-tools")
CLASSPATH_TXT = os.path.join(TARGET, "classpath.txt")
GEN_R = os.path.join(TARGET, "generated-sources", "r")
EXCLUDED_TXT = os.path.join(ROOT, "build", "excluded-sources.txt")
AREAS_TSV = os.path.join(os.path.dirname(ROOT), "shared", "areas.tsv")

KOTLIN_VERSION = "2.2.21"
JAVA = os.path.join(os.environ["JAVA_HOME"], "bin", "java") if os.environ.get("JAVA_HOME") else "java"
ADD_EXPORTS = ["--add-exports=jdk.compiler/com.sun.tools.javac.%s=ALL-UNNAMED" % p
               for p in ("api", "code", "tree", "util")]
JAVAC_OPTS = ["-proc:none", "-encoding", "UTF-8", "-nowarn", "-Xmaxerrs", "1000000", "-Xmaxwarns", "0",
              "--release", "17",
              # one file's errors (syntax ones too) must not stop the checking of the others
              "-XDshould-stop.ifError=FLOW"]


def log(msg):
    print(msg, file=sys.stderr, flush=True)


def rel(path):
    """Path as the lists and areas.tsv write it: relative to src/main/java; others relative to the root."""
    p = os.path.abspath(path)
    if p.startswith(SRC + os.sep):
        return p[len(SRC) + 1:]
    if p.startswith(ROOT + os.sep):
        return p[len(ROOT) + 1:]
    return p


def _walk(top, exts):
    out = []
    if not os.path.isdir(top):
        return out
    for d, dirs, files in os.walk(top):
        dirs.sort()
        for f in sorted(files):
            if f.endswith(exts):
                out.append(os.path.join(d, f))
    return out


def main_sources():
    """(java files, kotlin files) under src/main/java, absolute paths."""
    files = _walk(SRC, (".java", ".kt"))
    return [f for f in files if f.endswith(".java")], [f for f in files if f.endswith(".kt")]


def stub_sources():
    files = _walk(STUBS, (".java", ".kt"))
    return [f for f in files if f.endswith(".java")], [f for f in files if f.endswith(".kt")]


def generated_sources():
    return _walk(GEN_R, (".java",))


def _mvn(args, cwd=ROOT):
    cmd = ["mvn", "-q", "-B"] + args
    r = subprocess.run(cmd, cwd=cwd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return r.returncode, r.stdout


def _cached_classpath(name, profile_args):
    os.makedirs(CACHE, exist_ok=True)
    f = os.path.join(CACHE, name)
    if os.path.exists(f):
        cp = open(f).read().strip()
        if cp and all(os.path.exists(j) for j in cp.split(os.pathsep)):
            return cp
    rc, out = _mvn(["-f", TOOLS_POM] + profile_args + ["dependency:build-classpath", "-Dmdep.outputFile=" + f])
    if rc != 0 or not os.path.exists(f):
        raise SystemExit("could not resolve %s through %s:\n%s" % (name, TOOLS_POM, out[-3000:]))
    return open(f).read().strip()


def kotlinc_classpath():
    """kotlin-compiler-embeddable and its runtime dependencies (resolved once, cached under target/)."""
    return _cached_classpath("kotlinc-%s.classpath" % KOTLIN_VERSION, [])


def compile_classpath(run_mvn=True):
    """(classpath, description). target/classpath.txt from the Maven build (refreshed by
    `mvn -q generate-sources` when missing or older than pom.xml); a provisional one otherwise."""
    pom = os.path.join(ROOT, "pom.xml")
    if os.path.exists(pom) and run_mvn:
        stale = (not os.path.exists(CLASSPATH_TXT)
                 or os.path.getmtime(CLASSPATH_TXT) < os.path.getmtime(pom))
        if stale:
            log("running mvn -q generate-sources (target/classpath.txt missing or older than pom.xml) ...")
            rc, out = _mvn(["generate-sources"])
            if rc != 0:
                log("mvn generate-sources failed (rc %d); last lines:\n%s" % (rc, out[-2000:]))
    if os.path.exists(CLASSPATH_TXT):
        cp = open(CLASSPATH_TXT).read().strip()
        missing = [j for j in cp.split(os.pathsep) if j and not os.path.exists(j)]
        if missing:
            log("warning: %d classpath entries of target/classpath.txt are missing, e.g. %s" % (len(missing), missing[0]))
        return cp, "target/classpath.txt (%d entries)" % len(cp.split(os.pathsep))
    cp = _cached_classpath("provisional.classpath", ["-P", "!compiler,provisional"])
    return cp, "PROVISIONAL (android-all, kotlin-stdlib, coroutines only: target/classpath.txt is missing)"


def driver_classes():
    """Compiles build/report-tools/JavacDriver.java once into target/report-tools/driver."""
    out = os.path.join(CACHE, "driver")
    cls = os.path.join(out, "JavacDriver.class")
    if not os.path.exists(cls) or os.path.getmtime(cls) < os.path.getmtime(DRIVER_SRC):
        os.makedirs(out, exist_ok=True)
        javac = os.path.join(os.path.dirname(JAVA), "javac") if os.sep in JAVA else "javac"
        subprocess.run([javac] + ADD_EXPORTS + ["-d", out, DRIVER_SRC], check=True)
    return out


class Error:
    __slots__ = ("path", "line", "code", "msg", "tool")

    def __init__(self, path, line, code, msg, tool):
        self.path, self.line, self.code, self.msg, self.tool = path, line, code, msg, tool

    def symbol(self):
        m = re.search(r"symbol:\s+(\w+)\s+([\w$.]+)", self.msg)
        return (m.group(1), m.group(2)) if m else (None, None)

    def location(self):
        m = re.search(r"location:\s+(\w+)\s+([\w$.]+)", self.msg)
        return (m.group(1), m.group(2)) if m else (None, None)

    def first_line(self):
        return self.msg.split("\n", 1)[0]


def _write_lines(path, lines):
    with open(path, "w") as f:
        for l in lines:
            f.write(l + "\n")


_KT_ERR = re.compile(r"^(/\S.*?|[^\s:]\S*?\.(?:kt|java)):(\d+):(\d+): error: (.*)$")


def run_kotlinc(kt_files, java_refs, classpath, outdir, workdir, heap="8g"):
    """kotlinc over kt_files, with the Java files for reference. Returns (errors, rc, seconds)."""
    t0 = time.time()
    if os.path.isdir(outdir):
        shutil.rmtree(outdir)
    os.makedirs(outdir)
    argfile = os.path.join(workdir, "kotlinc.args")

    def q(s):
        return '"' + s.replace("\\", "\\\\").replace('"', '\\"') + '"'
    _write_lines(argfile, [q(a) for a in ["-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17",
                                          "-Xnullability-annotations=@android.annotation:warn",
                                          "-module-name", "main", "-cp", classpath, "-d", outdir]
                           + list(kt_files) + list(java_refs)])
    logf = os.path.join(workdir, "kotlinc.log")
    with open(logf, "w") as lf:
        rc = subprocess.run([JAVA, "-Xmx" + heap, "-Xss16m", "-cp", kotlinc_classpath(),
                             "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile],
                            cwd=workdir, stdout=lf, stderr=subprocess.STDOUT).returncode
    errors = []
    cur = None
    for line in open(logf, errors="replace"):
        line = line.rstrip("\n")
        m = _KT_ERR.match(line)
        if m:
            cur = Error(os.path.abspath(os.path.join(workdir, m.group(1))), int(m.group(2)), "kotlin",
                        m.group(4), "kotlinc")
            errors.append(cur)
        elif line.startswith("error: ") or line.startswith("exception: "):
            cur = Error("", 0, "kotlin.global", line, "kotlinc")
            errors.append(cur)
        elif re.match(r"^\S.*:\d+:\d+: (warning|info): ", line) or line.startswith("warning: "):
            cur = None
    if rc != 0 and not errors:
        tail = open(logf, errors="replace").read()[-2000:]
        errors.append(Error("", 0, "kotlin.global", "kotlinc exited %d without a located error: %s" % (rc, tail),
                            "kotlinc"))
    return errors, rc, time.time() - t0


def run_javac(java_files, classpath, outdir, workdir, hang=20, strip=(), heap="8g", on_hang="strip"):
    """javac (in-process, through build/report-tools/JavacDriver) over java_files.

    on_hang="strip": a file whose checking does not end within `hang` s is compiled again with its
    bodies left unchecked (its declarations still serve the others) and counted with one error.
    on_hang="return": stop and return it, to let the caller decide.
    Returns (errors, hung files, seconds)."""
    t0 = time.time()
    strip = set(strip)
    hung = []
    drv = driver_classes()
    while True:
        if os.path.isdir(outdir):
            shutil.rmtree(outdir)
        os.makedirs(outdir)
        files = [f for f in java_files if os.path.exists(f)]
        files_txt = os.path.join(workdir, "javac.files")
        strip_txt = os.path.join(workdir, "javac.strip")
        out_tsv = os.path.join(workdir, "javac.tsv")
        _write_lines(files_txt, files)
        _write_lines(strip_txt, sorted(strip))
        cmd = ([JAVA, "-Xmx" + heap, "-Xss64m"] + ADD_EXPORTS
               + ["-cp", drv, "JavacDriver", "--hang", str(hang), "--out", out_tsv, "--files", files_txt,
                  "--strip", strip_txt] + JAVAC_OPTS + ["-cp", classpath, "-d", outdir,
                                                        "-sourcepath", os.path.join(workdir, "no-sourcepath")])
        rc = subprocess.run(cmd, cwd=workdir).returncode
        errors = []
        hang_file = None
        for line in open(out_tsv, errors="replace"):
            parts = line.rstrip("\n").split("\t", 3)
            if parts[0] == "HANG":
                hang_file = parts[1]
                continue
            if len(parts) < 4:
                continue
            msg = parts[3].replace("\\n", "\n").replace("\\t", "\t").replace("\\\\", "\\")
            errors.append(Error(parts[0], int(parts[1] or 0), parts[2], msg, "javac"))
        if hang_file:
            hung.append(hang_file)
            log("  javac: checking %s did not end within %d s" % (rel(hang_file), hang))
            if on_hang == "strip":
                strip.add(hang_file)
                continue
            return errors, hung, time.time() - t0
        if rc not in (0, 1) and not errors:
            errors.append(Error("", 0, "javac.global", "javac driver exited %d" % rc, "javac"))
        return errors, hung, time.time() - t0


# ---- Kotlin declarations, to tell Java errors that only miss a Kotlin class ----

_KT_PKG = re.compile(r"^\s*package\s+([\w.`]+)", re.M)
_KT_TOP = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|private|protected|data|sealed|abstract|open|enum|annotation|"
                     r"inline|value|final|expect|actual|fun|external|inner)\s+)*(class|interface|object)\s+`?(\w+)", re.M)
_KT_FACADE = re.compile(r"^(?:@\S+\s+)*(?:(?:public|internal|private|inline|suspend|const|lateinit|operator|infix|"
                        r"tailrec|external|expect|actual)\s+)*(fun|val|var)\b", re.M)
_KT_JVMNAME = re.compile(r"@file:JvmName\(\s*\"(\w+)\"\s*\)")


class KotlinDecls:
    def __init__(self, kt_files):
        self.fqns = set()      # package.Name of top-level classes and file facades
        self.simple = set()    # their simple names
        self.packages = set()  # packages that Kotlin files declare (and their parents)
        for f in kt_files:
            try:
                text = open(f, encoding="utf-8", errors="replace").read()
            except OSError:
                continue
            m = _KT_PKG.search(text)
            pkg = m.group(1).replace("`", "") if m else ""
            p = pkg
            while p:
                self.packages.add(p)
                p = p.rpartition(".")[0]
            names = [n for _, n in _KT_TOP.findall(text)]
            if _KT_FACADE.search(text):
                jm = _KT_JVMNAME.search(text)
                base = os.path.basename(f)[:-3]
                names.append(jm.group(1) if jm else base[:1].upper() + base[1:] + "Kt")
            for n in names:
                self.simple.add(n)
                self.fqns.add(pkg + "." + n if pkg else n)

    def only_misses_kotlin(self, e):
        """True when javac's error only says that a Kotlin-declared class or package can't be found."""
        if e.code == "compiler.err.doesnt.exist":
            m = re.match(r"package ([\w.$]+) does not exist", e.first_line())
            if not m:
                return False
            p = m.group(1)
            if p in self.packages or p in self.fqns:
                return True
            # Outer.Inner of a Kotlin class
            while "." in p:
                p = p.rpartition(".")[0]
                if p in self.fqns:
                    return True
            return False
        if e.code.startswith("compiler.err.cant.resolve"):
            kind, name = e.symbol()
            if kind not in ("class", "variable") or not name:
                return False
            lkind, lname = e.location()
            if lkind == "package" and lname:
                return (lname + "." + name) in self.fqns
            return name in self.simple
        return False


# ---- areas.tsv ----

def load_areas():
    areas = {}
    if os.path.exists(AREAS_TSV):
        with open(AREAS_TSV) as f:
            next(f, None)
            for line in f:
                parts = line.rstrip("\n").split("\t")
                if len(parts) >= 2:
                    areas[parts[0]] = parts[1]
    return areas


def area_of(relpath, areas, _cache={}):
    """Area of a file; a file moved or written since areas.tsv was made takes the area of the
    nearest listed file in its folder (by name), else '(new/unlisted)'."""
    if relpath in areas:
        return areas[relpath]
    base = os.path.basename(relpath)
    stem = re.split(r"[$.]", base)[0]
    d = os.path.dirname(relpath)
    for ext in (".java", ".kt"):
        cand = os.path.join(d, stem + ext)
        if cand in areas:
            return areas[cand]
    if relpath.startswith("stubs/"):
        return "(stubs)"
    if relpath.startswith("target/"):
        return "(generated)"
    return "(new/unlisted)"


def read_list(path):
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path):
        s = line.strip()
        if s and not s.startswith("#"):
            out.append(s)
    return out
