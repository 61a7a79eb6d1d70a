// Runs javac (the JDK's own compiler, through javax.tools) for build/report.py and
// build/update-exclusions.py, and writes every error as one tab-separated line:
//   absolute path, line, diagnostic code, message (newlines as \n).
// javac's error recovery can take exponential time on deeply nested calls whose methods don't
// resolve (e.g. 15 nested calls of a missing method). A watchdog notes a top-level class whose
// attribution takes longer than --hang seconds, writes "HANG<TAB>path" and ends the run (exit 3).
// Files named in --strip are compiled with their method bodies and initialisers replaced by
// `throw null;`, so others still see their declarations; their own errors from attribution on
// are dropped and one line with code "driver.stripped" stands for them.
// Not part of the build: a tool of the two scripts only.
import com.sun.source.util.JavacTask;
import com.sun.source.util.TaskEvent;
import com.sun.source.util.TaskListener;
import com.sun.tools.javac.api.BasicJavacTask;
import com.sun.tools.javac.code.TypeTag;
import com.sun.tools.javac.tree.JCTree;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.tree.TreeScanner;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.List;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticListener;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The static fields are the only state shared with the watchdog thread; stripBodies and hasCall
 * edit parsed trees before attribution.
 */
public class JavacDriver {
    /**
     * Absolute path of the file whose class is being attributed, or null between classes.
     */
    static volatile String current;
    /**
     * Set before current, so a watchdog that reads a new path also reads its start time.
     */
    static volatile long since;

    public static void main(String[] args) throws Exception {
        int hang = 30;
        Path out = null;
        Path filesList = null;
        Set<String> strip = new HashSet<>();
        java.util.List<String> opts = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--hang": hang = Integer.parseInt(args[++i]); break;
                case "--out": out = Paths.get(args[++i]); break;
                case "--files": filesList = Paths.get(args[++i]); break;
                // Entries are compared with absolute paths built from file URIs, so they must be
                // written in that form; repeated options add up.
                case "--strip": strip.addAll(readLines(Paths.get(args[++i]))); break;
                default: opts.add(args[i]);
            }
        }
        java.util.List<Path> paths = new ArrayList<>();
        for (String l : readLines(filesList)) paths.add(Paths.get(l));
        final PrintWriter w = new PrintWriter(Files.newBufferedWriter(out, StandardCharsets.UTF_8));
        // A path enters this set when its first class starts attribution, so parse and enter
        // errors reported earlier are still written.
        final Set<String> silenced = ConcurrentHashMap.newKeySet();
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager fm = jc.getStandardFileManager(null, Locale.ROOT, StandardCharsets.UTF_8);
        DiagnosticListener<JavaFileObject> dl = d -> {
            if (d.getKind() != Diagnostic.Kind.ERROR) return;
            // Errors without a source get an empty path field.
            String p = d.getSource() == null ? "" : Paths.get(d.getSource().toUri()).toString();
            if (silenced.contains(p)) return;
            // The watchdog writes to the same writer, so every line is written under its lock.
            synchronized (w) {
                w.println(p + "\t" + d.getLineNumber() + "\t" + d.getCode() + "\t" + esc(d.getMessage(Locale.ROOT)));
            }
        };
        // Holds javac's output that is not a diagnostic; it is written as one driver.output line
        // at the end.
        StringWriter other = new StringWriter();
        JavacTask task = (JavacTask) jc.getTask(other, fm, dl, opts, null, fm.getJavaFileObjectsFromPaths(paths));
        Context ctx = ((BasicJavacTask) task).getContext();
        final int hangSeconds = hang;
        task.addTaskListener(new TaskListener() {
            public void started(TaskEvent e) {
                // ANALYZE starts once per class, before its attribution, so stripping here takes
                // effect in time.
                if (e.getKind() != TaskEvent.Kind.ANALYZE) return;
                String p = Paths.get(e.getSourceFile().toUri()).toString();
                // The add is false for a file's later classes, so each stripped file is rewritten
                // and reported once.
                if (strip.contains(p) && silenced.add(p)) {
                    stripBodies(ctx, (JCTree.JCCompilationUnit) e.getCompilationUnit());
                    synchronized (w) {
                        w.println(p + "\t0\tdriver.stripped\tjavac's error recovery did not end within "
                                + hangSeconds + " s here; bodies not checked");
                    }
                }
                since = System.nanoTime();
                current = p;
            }
            public void finished(TaskEvent e) {
                if (e.getKind() == TaskEvent.Kind.ANALYZE) current = null;
            }
        });
        Thread dog = new Thread(() -> {
            while (true) {
                // With --hang 30 and 500 ms polls, a stuck class is reported 30 to 30.5 seconds
                // after it started.
                try { Thread.sleep(500); } catch (InterruptedException ie) { return; }
                String c = current;
                if (c != null && System.nanoTime() - since > hangSeconds * 1_000_000_000L) {
                    synchronized (w) { w.println("HANG\t" + c); w.flush(); }
                    // halt does not wait for the compile thread, which may still be looping; the
                    // flush above keeps the lines already written.
                    Runtime.getRuntime().halt(3);
                }
            }
        });
        dog.setDaemon(true);
        dog.start();
        boolean ok;
        try {
            ok = task.call();
        } catch (RuntimeException ex) {
            synchronized (w) { w.println("\t0\tdriver.crash\t" + esc(ex.toString())); }
            ok = false;
        }
        synchronized (w) {
            String o = other.toString().trim();
            if (!o.isEmpty()) w.println("\t0\tdriver.output\t" + esc(o));
            w.flush();
        }
        // Exit 0 means no errors, 1 means errors or a crash, and 3 above means a hang.
        Runtime.getRuntime().halt(ok ? 0 : 1);
    }

    /**
     * A throw of null fits any method: a null literal may be thrown, and the body then ends
     * abruptly, so no return value is missing whatever the return type.
     */
    static void stripBodies(Context ctx, JCTree.JCCompilationUnit unit) {
        TreeMaker make = TreeMaker.instance(ctx);
        new TreeScanner() {
            @Override public void visitMethodDef(JCTree.JCMethodDecl m) {
                if (m.body != null) {
                    // New nodes take the body's start position, so diagnostics on them point into
                    // the stripped method.
                    make.at(m.body.pos);
                    m.body.stats = List.of(make.Throw(make.Literal(TypeTag.BOT, null)));
                }
            }
            @Override public void visitClassDef(JCTree.JCClassDecl c) {
                // Initialiser blocks are emptied; a field keeps its initialiser unless hasCall
                // finds a call in it, so constants such as int N = 3 stay visible to other files.
                for (JCTree def : c.defs) {
                    if (def instanceof JCTree.JCBlock) ((JCTree.JCBlock) def).stats = List.nil();
                    else if (def instanceof JCTree.JCVariableDecl && hasCall(((JCTree.JCVariableDecl) def).init))
                        ((JCTree.JCVariableDecl) def).init = null;
                }
                // Member classes are stripped the same way; classes inside method bodies go with
                // the bodies, as visitMethodDef does not descend.
                super.visitClassDef(c);
            }
        }.scan(unit);
    }

    /**
     * A call such as List.of() or new Foo() gives true; 1 + 2, null, or new int[3], an array
     * creation rather than JCNewClass, give false.
     */
    static boolean hasCall(JCTree t) {
        if (t == null) return false;
        boolean[] found = {false};
        new TreeScanner() {
            @Override public void visitApply(JCTree.JCMethodInvocation x) { found[0] = true; }
            @Override public void visitNewClass(JCTree.JCNewClass x) { found[0] = true; }
            @Override public void visitLambda(JCTree.JCLambda x) { found[0] = true; }
            @Override public void visitReference(JCTree.JCMemberReference x) { found[0] = true; }
        }.scan(t);
        return found[0];
    }

    static java.util.List<String> readLines(Path p) throws Exception {
        java.util.List<String> r = new ArrayList<>();
        for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) if (!l.isBlank()) r.add(l.trim());
        return r;
    }

    static String esc(String s) {
        // Backslashes are doubled first so the later escapes are not doubled again; carriage
        // returns are dropped, so a CRLF break becomes a literal backslash-n.
        return s.replace("\\", "\\\\").replace("\t", "\\t").replace("\r", "").replace("\n", "\\n");
    }
}
