#!/usr/bin/env python3
"""Developer tool: compiles src/main/java (or a part of it) outside Maven and reports each file's errors.

The Maven build compiles src/main/java less build-tools/excluded.txt. This tool answers two questions:
  errors   which errors each file has when the list is ignored (or with --list), at once:
           python3 build-tools/diagnose.py errors [--all] [--out DIR]
  try      which of the given excluded files (paths under src/main/java, or @file with one a line)
           compile now together with everything already in; prints the ones that do, and the errors
           of the others; with --apply it takes the ones that compile off excluded.txt:
           python3 build-tools/diagnose.py try app/foo/A.kt app/foo/B.java [--apply]
           python3 build-tools/diagnose.py try --part foundation[,entry] [more files]
           python3 build-tools/diagnose.py try --all      (every excluded file)
  res      regenerates the R classes and the resource apk after a change in src/main/res (runs aapt)
  test     runs `mvn test` in its own build directory, one of the compile slots:
           python3 build-tools/diagnose.py test NAME [-Dtest=SomeTest] [other mvn options]
  check    compiles what is in the build now (src/main/java less excluded.txt) and prints any errors
  fixpoint recomputes the list from scratch (every file that does not compile, and every file that
           needs one of those), and writes it to excluded.txt:
           python3 build-tools/diagnose.py fixpoint
Needs target/ from one `mvn generate-sources` (AARs, R classes). Compiles run one at a time per machine
(a lock), each in its own directory under target/diag/.
"""
import fcntl, os, re, shutil, subprocess, sys, tempfile, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, "src/main/java")
LIST = os.path.join(TOP, "build-tools/excluded.txt")
DIAG = os.path.join(TOP, "target/diag")
M2 = os.path.expanduser("~/.m2/repository")
KOTLIN = "2.2.21"
KOTLINC_CP = [f"{M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
              f"{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
              f"{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar",
              f"{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"]
COMPOSE = f"{M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/{KOTLIN}/kotlin-compose-compiler-plugin-embeddable-{KOTLIN}.jar"


def all_sources():
    out = []
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return sorted(out)


def read_list():
    if not os.path.exists(LIST):
        return []
    return [l.split("#")[0].strip() for l in open(LIST) if l.split("#")[0].strip()]


def write_list(paths):
    head = [l for l in open(LIST) if l.startswith("#")] if os.path.exists(LIST) else []
    with open(LIST, "w") as f:
        f.writelines(head)
        f.writelines(p + "\n" for p in sorted(set(paths)) if os.path.exists(os.path.join(SRC, p)))


def part_of(rel, rules=[]):
    if not rules:
        for l in open(os.path.join(TOP, "../shared/parts.txt")):
            if l.strip() and not l.startswith("#"):
                p = l.split()
                rules.append((p[0], p[1] if len(p) > 1 else ""))
    for part, pre in rules:
        if rel.startswith(pre):
            return part


def lib_classpath():
    """AAR classes.jar files (extracted once) + the plain jars Maven resolves for compile."""
    cpfile = os.path.join(DIAG, "cp.txt")
    aars = os.path.join(TOP, "target/android/aars")
    if not os.path.isdir(aars):
        sys.exit("run `mvn generate-sources` first")
    os.makedirs(DIAG, exist_ok=True)
    jardir = os.path.join(DIAG, "aarjars")
    with open(os.path.join(DIAG, ".cp-lock"), "a") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime(os.path.join(TOP, "pom.xml")):
            subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                            "-Dmdep.includeTypes=jar", f"-Dmdep.outputFile={cpfile}"], cwd=TOP, check=True)
            tmp = jardir + ".new"
            shutil.rmtree(tmp, ignore_errors=True)
            os.makedirs(tmp)
            for a in sorted(os.listdir(aars)):
                with zipfile.ZipFile(os.path.join(aars, a)) as z:
                    for n in z.namelist():
                        if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                            with open(os.path.join(tmp, a + "-" + n.replace("/", "_")), "wb") as o:
                                o.write(z.read(n))
            old = jardir + ".old"
            shutil.rmtree(old, ignore_errors=True)
            if os.path.exists(jardir):
                os.rename(jardir, old)
            os.rename(tmp, jardir)
            shutil.rmtree(old, ignore_errors=True)
            os.utime(cpfile)
    return open(cpfile).read().strip().split(":") + [os.path.join(jardir, j) for j in sorted(os.listdir(jardir))]


class slot:
    """At most SLOTS compiles at once on this machine (each takes up to 6 GB)."""
    SLOTS = 3

    def __enter__(self):
        import time
        while True:
            for i in range(self.SLOTS):
                self.f = open(os.path.join(DIAG, f".slot{i}"), "a")
                try:
                    fcntl.flock(self.f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                    return self
                except OSError:
                    self.f.close()
            time.sleep(2)

    def __exit__(self, *a):
        self.f.close()


def compile_set(files, name, always_java=False):
    """Compiles the given sources (+ stubs/ + generated R); returns {rel path: [error lines]} and ok flag."""
    work = os.path.join(DIAG, name)
    shutil.rmtree(work, ignore_errors=True)
    src = os.path.join(work, "src")
    for rel in files:
        if not os.path.exists(os.path.join(SRC, rel)):
            continue   # moved or deleted meanwhile
        os.makedirs(os.path.dirname(os.path.join(src, rel)), exist_ok=True)
        shutil.copyfile(os.path.join(SRC, rel), os.path.join(src, rel))
    rdir = os.path.join(work, "r")
    with open(os.path.join(DIAG, ".gen-lock"), "a") as lock:
        fcntl.flock(lock, fcntl.LOCK_SH)
        shutil.copytree(os.path.join(TOP, "target/generated-sources/r"), rdir)
    roots = [src, os.path.join(TOP, "stubs"), rdir]
    roots = [r for r in roots if os.path.isdir(r)]
    cp = lib_classpath()
    kout, jout = os.path.join(work, "kotlin-classes"), os.path.join(work, "java-classes")
    os.makedirs(kout)
    os.makedirs(jout)
    errors = {}

    def note(path, line):
        path = os.path.join(TOP, path)
        rel = os.path.relpath(path, src) if path.startswith(src + "/") else os.path.relpath(path, TOP)
        errors.setdefault(rel, []).append(line)

    kts = [r for r in roots if any(f.endswith(".kt") for _, _, fs in os.walk(r) for f in fs)]
    with slot():
        if kts:
            cmd = ["java", "-Xmx6g", "-Xss8m", "-cp", ":".join(KOTLINC_CP), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                   "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-Xplugin=" + COMPOSE,
                   "-classpath", ":".join(cp), "-d", kout] + roots
            p = subprocess.run(cmd, capture_output=True, text=True, cwd=TOP)
            for line in (p.stdout + p.stderr).splitlines():
                m = re.match(r"^(?:e: )?(?:file://)?([^: ]+\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$", line)
                if m and ("error" in line or line.startswith("e: ")):
                    note(m.group(1), f"{m.group(2)}:{m.group(3)} {m.group(4)}")
                elif line.startswith(("e: ", "error: ", "exception: ")):
                    errors.setdefault("(kotlinc)", []).append(line)
            if p.returncode != 0 and not errors:
                errors["(kotlinc)"] = (p.stdout + p.stderr).splitlines()[-40:]
        if errors and not always_java:
            return errors, False
        javas = [os.path.join(dp, f) for r in roots for dp, _, fs in os.walk(r) for f in fs if f.endswith(".java")]
        argfile = os.path.join(work, "javac-files.txt")
        open(argfile, "w").write("\n".join(javas))
        cmd = ["javac", "-J-Xmx6g", "-d", jout, "-cp", ":".join([kout] + cp), "-proc:none", "-nowarn", "-encoding", "UTF-8",
               "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "-implicit:none", "--release", "17", "@" + argfile]
        p = subprocess.run(cmd, capture_output=True, text=True, cwd=TOP)
    lines = p.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"^([^: ]+\.java):(\d+): error: (.*)$", line)
        if m:
            sym = next((l.strip() for l in lines[i + 1:i + 4] if l.strip().startswith("symbol:")), "")
            note(m.group(1), f"{m.group(2)} {m.group(3)}" + (f" ({sym})" if sym else ""))
    if p.returncode != 0 and not errors:
        errors["(javac)"] = p.stderr.splitlines()[-40:]
    return errors, not errors


def report(errors, path):
    with open(path, "w") as f:
        for rel in sorted(errors):
            f.write(f"== {rel}\n")
            for e in errors[rel]:
                f.write(f"   {e}\n")


def fixpoint(included, name, protect=()):
    """Drops files with errors until the rest compiles. Returns (compiling set, dropped {file: errors})."""
    included, dropped = set(included), {}
    while True:
        errors, ok = compile_set(sorted(included), name)
        if ok:
            return included, dropped
        bad = {f for f in errors if f in included}
        if not bad:
            raise SystemExit("errors outside src/main/java:\n" + "\n".join(f"{k}: {v[:3]}" for k, v in errors.items()))
        for f in bad:
            dropped[f] = errors[f]
        if len(bad) <= 30:
            print("    dropped:", " ".join(sorted(bad)), flush=True)
        print(f"  {len(included)} files: {len(bad)} with errors"
              + (f" ({len(bad & set(protect))} of them already in the build)" if protect else ""), flush=True)
        included -= bad


def main():
    args = sys.argv[1:]
    if not args:
        sys.exit(__doc__)
    cmd = args.pop(0)
    os.makedirs(DIAG, exist_ok=True)
    if cmd == "errors":
        files = all_sources() if "--all" in args else sorted(set(all_sources()) - set(read_list()))
        errors, ok = compile_set(files, "errors", always_java=True)
        out = os.path.join(DIAG, "errors.txt")
        report(errors, out)
        print(f"{len(files)} files, {len([f for f in errors if not f.startswith('(')])} with errors; see {out}")
    elif cmd == "try":
        apply = "--apply" in args
        args = [a for a in args if a != "--apply"]
        excluded = read_list()
        if args and args[0] == "--part":
            cand = [f for f in excluded if part_of(f) in args[1].split(",")] + args[2:]
        elif args and args[0] == "--all":
            cand = excluded
        else:
            cand = []
            for a in args:
                cand += [l.strip() for l in open(a[1:])] if a.startswith("@") else [a]
        cand = [c for c in cand if c]
        base = set(all_sources()) - set(excluded)
        committed = set(os.path.relpath(os.path.join(TOP, f), SRC) for f in subprocess.run(
            ["git", "ls-files", "src/main/java"], cwd=TOP, capture_output=True, text=True).stdout.split())
        name = "try-" + str(os.getpid())
        ok, dropped = fixpoint(base | set(cand), name, protect=base & committed)
        broken = sorted((base & committed) - ok)
        unready = sorted(base - committed - ok)   # new files not on the list yet that don't compile
        if broken:
            print("FILES IN THE BUILD THAT DON'T COMPILE NOW (their part must mend them):",
                  *[f"{f}  [{part_of(f)}]" for f in broken], sep="\n  ")
        if unready:
            print("new files that don't compile yet (put on excluded.txt with --apply):", *unready, sep="\n  ")
        good = sorted(set(cand) & ok)
        print(f"{len(good)} of {len(cand)} compile now:", *good, sep="\n  ")
        report({f: e for f, e in dropped.items()}, os.path.join(DIAG, name, "errors.txt"))
        print("errors of the others:", os.path.join(DIAG, name, "errors.txt"))
        if apply and (good or unready):
            with open(os.path.join(DIAG, ".list-lock"), "a") as lock:
                fcntl.flock(lock, fcntl.LOCK_EX)
                now = read_list()
                write_list((set(now) - set(good)) | set(unready))
            print(f"excluded.txt: {len(now)} -> {len((set(now) - set(good)) | set(unready))}")
    elif cmd == "res":
        with open(os.path.join(DIAG, ".gen-lock"), "a") as lock:
            fcntl.flock(lock, fcntl.LOCK_EX)
            p = subprocess.run(["mvn", "-B", "-q", "generate-sources"], cwd=TOP, capture_output=True, text=True)
        print("\n".join(l for l in (p.stdout + p.stderr).splitlines() if "nothing matches overlay" not in l and " at " not in l))
        sys.exit(p.returncode)
    elif cmd == "test":
        name, extra = args[0], args[1:]
        for d in ("classes", "test-classes", "included-sources", "maven-status"):   # no stale classes
            shutil.rmtree(os.path.join(TOP, f"target-{name}", d), ignore_errors=True)
        with slot():
            p = subprocess.run(["mvn", "-B", f"-Dbuild.dir={TOP}/target-{name}", "-Dkotlin.compiler.daemon=false",
                                "-Dsurefire.failIfNoSpecifiedTests=false"] + extra + ["test"], cwd=TOP)
        sys.exit(p.returncode)
    elif cmd == "check":
        files = sorted(set(all_sources()) - set(read_list()))
        errors, ok = compile_set(files, "check-" + str(os.getpid()))
        for rel in sorted(errors):
            print("== " + rel, *errors[rel][:20], sep="\n   ")
        print(f"{len(files)} files in the build: " + ("all compile" if ok else f"{len(errors)} with errors"))
        sys.exit(0 if ok else 1)
    elif cmd == "fixpoint":
        ok, dropped = fixpoint(all_sources(), "fixpoint")
        write_list(set(all_sources()) - ok)
        report(dropped, os.path.join(DIAG, "fixpoint", "errors.txt"))
        print(f"{len(ok)} compile; {len(all_sources()) - len(ok)} in excluded.txt")
    else:
        sys.exit(__doc__)


if __name__ == "__main__":
    main()
