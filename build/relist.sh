#!/usr/bin/env bash
# Keeps build/left-out.txt true: takes the files under the given prefixes (paths relative to src/main/java, e.g.
# app/startup/ co/; none: every file) off the list, then compiles round after round and puts back each file that
# fails, with its first error, until the build compiles.  MVN may name another maven command.
set -u
cd "$(dirname "$0")/.."
python3 - "$@" <<'PY'
import sys
pre = sys.argv[1:]
lines = open('build/left-out.txt').readlines()
keep = [l for l in lines if l.lstrip().startswith('#') or not l.strip() or (pre and not any(l.split()[0].startswith(p) for p in pre))]
open('build/left-out.txt', 'w').writelines(keep)
PY
for i in $(seq 1 40); do
  ${MVN:-mvn -o} -q compile > target/relist.log 2>&1 && break
  python3 - <<'PY' || { grep -E 'ERROR|error:' target/relist.log | head -30; exit 1; }
import re
log = re.sub(r'\x1b\[[0-9;]*m', '', open('target/relist.log', encoding='utf-8', errors='replace').read())
first = {}
for m in re.finditer(r'^\[ERROR\] (?:file:)?\S*?/target/app-src/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) ?(.*)$', log, re.M):
    first.setdefault(m.group(1), m.group(2).strip())
if not first:
    raise SystemExit(2)
with open('build/left-out.txt', 'a') as f:
    f.writelines(f"{p}  # {r[:150]}\n" for p, r in sorted(first.items()))
PY
done
python3 - <<'PY'
lines = open('build/left-out.txt').readlines()
head = [l for l in lines if l.lstrip().startswith('#') or not l.strip()]
body = {}
for l in lines:
    if l.strip() and not l.lstrip().startswith('#'):
        body.setdefault(l.split()[0], l if l.endswith('\n') else l + '\n')
open('build/left-out.txt', 'w').writelines(head + [body[k] for k in sorted(body)])
print(f"left out {len(body)}")
PY
