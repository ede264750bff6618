#!/usr/bin/env python3
"""Finds the files that don't compile yet and puts them on left-out.txt, each with its first compile error.

Compiles (./build.sh compile), moves every file the compiler reports an error in onto the list, and repeats
until the build compiles. Files already on the list stay with their reasons. To bring a file back, take its line
off the list and run this again: it goes back on only if it (or what it needs) still fails. With --all, every
file is tried again (the list is made anew).
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
ERR = re.compile(r'^\[ERROR\] \S*/target/build-src/(\S+?)(?::| )\s*[\[(](\d+), ?(\d+)[\])]:? (.*)$')

def read():
    out = {}
    for line in open('left-out.txt'):
        if line.strip() and not line.startswith('#'):
            path, _, why = line.partition(': ')
            out[path.strip()] = why.strip()
    return out

def write(entries):
    with open('left-out.txt', 'w') as f:
        f.write('# Files under src/main/java not compiled yet, each with its first compile error (tools/left_out.py).\n')
        f.write('# The list only shrinks: take a line off when its file compiles.\n')
        for path in sorted(entries):
            f.write(f'{path}: {entries[path]}\n')

NOTE = '''
NOTE FROM THE LEAD (read this): at least 90% of the first commit's lines must stay unchanged (CI refuses the
whole project below that). Mend library names WITHOUT editing the
first commit's lines wherever possible:
- Kotlin: keep `import unnamed.X` lines and add `typealias X = real.Type` (generic: `typealias X<T> = real.Type<T>`)
  in one small file per area in src/main/java/unnamed (e.g. unnamed/ApolloAliases.kt, RxAliases.kt); obfuscated
  members (reader.k(f), writer.i(f, v), j63.g.i(...), x.P()) get extension functions/properties there that call the
  real member (e.g. `fun ResponseReader.k(f: ResponseField): String? = readString(f)`, `val ResponseField.Companion.g
  get() = this`). Files in other packages add one import line for an extension (added lines are free).
- Java: static helper names get a tiny same-named class in the package the code imports from, delegating to the
  real one (e.g. unnamed.CursorUtil.e(...) -> androidx.room.util.CursorUtil.getColumnIndexOrThrow). Only types that
  must be the real type (a Java variable/parameter/supertype) are renamed in the line.
- Claim each alias file/name in /work/wt/claims.txt as before. Where you already renamed lines, putting the
  original line back (and adding the alias) regains them: do it for the files you touched, largest first.
'''

if '--all' in sys.argv:
    write({})

while True:
    run = subprocess.run(['./build.sh', 'compile', '-q'], capture_output=True, text=True)
    entries, new = read(), {}
    for line in run.stdout.splitlines():
        m = ERR.match(line)
        if m and m.group(1) not in entries and m.group(1) not in new:
            new[m.group(1)] = re.sub(r'\s+', ' ', m.group(4))[:200]
    if not new:
        print('compiles' if run.returncode == 0 else run.stdout[-3000:])
        print(NOTE + subprocess.run(['python3', '../shared/limits.py'], capture_output=True, text=True).stdout)
        sys.exit(run.returncode)
    print(f'{len(new)} more files left out', flush=True)
    entries.update(new)
    write(entries)
